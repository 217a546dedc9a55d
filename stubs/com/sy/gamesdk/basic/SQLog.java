/* Stand-in for the game SDK's logger (the game SDK is not rebuilt). */
package com.sy.gamesdk.basic;

import android.util.Log;

public class SQLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
