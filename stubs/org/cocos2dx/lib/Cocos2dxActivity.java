/*
 * Stand-in for the Cocos engine's activity (the engine and its native library are not rebuilt):
 * it only hands the activity to CocosHelper.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

import com.cocos.lib.CocosHelper;

public class Cocos2dxActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CocosHelper.init(this);
    }
}
