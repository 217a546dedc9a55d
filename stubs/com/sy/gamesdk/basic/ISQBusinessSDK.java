/* Stand-in for the game SDK's interface (the game SDK is not rebuilt). */
package com.sy.gamesdk.basic;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.sy.gamesdk.basic.china.ISQChinaLogic;
import com.sy.gamesdk.basic.common.ISDKConfig;
import com.sy.gamesdk.basic.common.ISQCommonLogic;
import com.sy.gamesdk.basic.overseas.ISQOverseasLogic;

public interface ISQBusinessSDK extends ISDKConfig, ISQCommonLogic, ISQChinaLogic, ISQOverseasLogic {
    Resources getResources(Resources resources);

    AssetManager getAssets(AssetManager assets);

    ClassLoader getClassLoader(ClassLoader classLoader);

    void startActivity(Intent intent);

    void startActivityForResult(Intent intent, int requestCode);

    Context attachBaseContext(Context baseContext);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void onRestart();

    void onNewIntent(Intent intent);

    void onWindowFocusChanged(boolean hasFocus);

    void onConfigurationChanged(Configuration newConfig);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    void onBackPressed();
}
