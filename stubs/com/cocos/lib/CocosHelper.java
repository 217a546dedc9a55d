/*
 * Stand-in for the Cocos engine's helper (the engine is not rebuilt): the writable path is the
 * activity's files folder.
 */
package com.cocos.lib;

import android.app.Activity;

public class CocosHelper {
    private static Activity sActivity;

    public static void init(Activity activity) {
        sActivity = activity;
    }

    public static String getWritablePath() {
        return sActivity.getFilesDir().getAbsolutePath();
    }
}
