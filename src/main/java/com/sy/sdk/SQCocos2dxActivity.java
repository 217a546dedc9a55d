/*
 * Base activity for a Cocos2d-x game that routes game calls and Android hooks to an ISQBusinessSDK
 * object built by the subclass's createSQCommonSdk. onCreate registers a Bridge callback. The
 * callback looks up a method declared in this class by name through reflection and invokes it with
 * a string argument. Most void business calls are posted with runOnUiThread, while getters, file
 * and screenshot calls, queryProductDetails and nativeLog run on the caller's thread. Resources,
 * assets, class loader and base context are replaced by what the SDK object returns for the
 * superclass value. Activity starts and lifecycle callbacks are also reported to it.
 */
package com.sy.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import com.sy.gamesdk.basic.ISQBusinessSDK;
import com.sy.gamesdk.basic.SQLog;
import com.sy.gamesdk.basic.china.ISQChinaLogic;
import com.sy.gamesdk.basic.common.ISDKConfig;
import com.sy.gamesdk.basic.common.ISQCommonLogic;
import com.sy.gamesdk.basic.overseas.ISQOverseasLogic;
import com.sy.sdk.bridge.Bridge;

import java.lang.reflect.Method;

import org.cocos2dx.lib.Cocos2dxActivity;

public abstract class SQCocos2dxActivity extends Cocos2dxActivity implements ISDKConfig, ISQCommonLogic, ISQChinaLogic, ISQOverseasLogic {
    private static final String TAG = "SQCocos2dxActivity";

    /**
     * Called from this class's constructor, before any subclass field initializers run and before
     * a base context is attached. An implementation must not rely on its own instance fields or on
     * this activity's context.
     */
    public abstract ISQBusinessSDK createSQCommonSdk();

    private final ISQBusinessSDK mSQCommonSdk;

    public SQCocos2dxActivity() {
        // The framework calls attachBaseContext and getResources only after construction, so the
        // field is already set when those overrides use it.
        mSQCommonSdk = createSQCommonSdk();
    }

    public ISQBusinessSDK getSQCommonSdk() {
        return mSQCommonSdk;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The anonymous callback keeps a reference to this activity, and later Bridge calls land
        // in callSDKMethod.
        Bridge.setCallNativeSdkInterface(new Bridge.CallNativeSdkInterface() {
            @Override
            public void onCallMethod(String methodName, String args) {
                SQCocos2dxActivity.this.callSDKMethod(methodName, args);
            }
        });
    }

    /**
     * Matches only by name, among methods declared in this class itself, so inherited and subclass
     * methods are not found. The first matching name wins. For example, methodName "pay" with JSON
     * args invokes pay(args), which posts mSQCommonSdk.pay to the UI thread. A null or empty name
     * is logged and ignored.
     */
    private void callSDKMethod(String methodName, String args) {
        SQLog.d(TAG, "调用SDK方法入口 methodName：" + methodName + " args: " + args);
        if (TextUtils.isEmpty(methodName)) {
            SQLog.w(TAG, "methodName为空，不执行调用");
            return;
        }

        try {
            for (Method method : SQCocos2dxActivity.class.getDeclaredMethods()) {
                if (method.getName().equals(methodName)) {
                    if (method.getParameterCount() > 0) {
                        // args is passed as the single argument. A matched method whose parameters
                        // are not exactly one String makes invoke throw IllegalArgumentException,
                        // which the catch below logs.
                        method.invoke(this, args);
                    } else {
                        method.invoke(this);
                    }
                    return;
                }
            }
            // Reached only when no declared method has that name.
            SQLog.e(TAG, "没有找到 SDK 对应方法");
        } catch (Exception e) {
            SQLog.e(TAG, "反射寻找 SDK 对应方法报错 " + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void init(final String info) {
        // runOnUiThread runs the task at once when already on the UI thread and otherwise posts
        // it, so the SDK's init runs on the UI thread either way.
        runOnUiThread(() -> mSQCommonSdk.init(info));
    }

    @Override
    public void login(final String info) {
        runOnUiThread(() -> mSQCommonSdk.login(info));
    }

    @Override
    public void changeAccount(final String info) {
        runOnUiThread(() -> mSQCommonSdk.changeAccount(info));
    }

    @Override
    public void pay(final String info) {
        runOnUiThread(() -> mSQCommonSdk.pay(info));
    }

    @Override
    public void share(final String info) {
        runOnUiThread(() -> mSQCommonSdk.share(info));
    }

    @Override
    public void createRole(final String info) {
        runOnUiThread(() -> mSQCommonSdk.createRole(info));
    }

    @Override
    public void upgradeRole(final String info) {
        runOnUiThread(() -> mSQCommonSdk.upgradeRole(info));
    }

    @Override
    public void submitRole(final String info) {
        runOnUiThread(() -> mSQCommonSdk.submitRole(info));
    }

    @Override
    public void openWebUrl(final String info) {
        runOnUiThread(() -> mSQCommonSdk.openWebUrl(info));
    }

    @Override
    public void performFeature(final String info) {
        runOnUiThread(() -> mSQCommonSdk.performFeature(info));
    }

    /**
     * Returns a value, so it calls the SDK directly on the caller's thread instead of posting.
     */
    @Override
    public String getAppConfig() {
        return mSQCommonSdk.getAppConfig();
    }

    @Override
    public String getPreAppConfig() {
        return mSQCommonSdk.getPreAppConfig();
    }

    /**
     * Like the other calls from here through getUserInfo that return a value or take raw bytes,
     * this runs synchronously on the calling thread.
     */
    @Override
    public String writeBytesToFile(String imgName, byte[] data) {
        return mSQCommonSdk.writeBytesToFile(imgName, data);
    }

    @Override
    public void screenshotNotify(byte[] rgb) {
        mSQCommonSdk.screenshotNotify(rgb);
    }

    @Override
    public void showExitDialog(final String info) {
        runOnUiThread(() -> mSQCommonSdk.showExitDialog(info));
    }

    @Override
    public void showUserAgreementDialog(String info) {
        runOnUiThread(() -> mSQCommonSdk.showUserAgreementDialog(info));
    }

    @Override
    public void getAgeAppropriateIcon() {
        // The method reference binds the final mSQCommonSdk now, which is the same object the
        // lambdas would read.
        runOnUiThread(mSQCommonSdk::getAgeAppropriateIcon);
    }

    @Override
    public void showAgeAppropriateDialog(final String info) {
        runOnUiThread(() -> mSQCommonSdk.showAgeAppropriateDialog(info));
    }

    @Override
    public void showAuthResultCheckDialog(final String info) {
        runOnUiThread(() -> mSQCommonSdk.showAuthResultCheckDialog(info));
    }

    @Override
    public void performFeatureBBS(String info) {
        runOnUiThread(() -> mSQCommonSdk.performFeatureBBS(info));
    }

    @Override
    public void performFeatureVPlayer(String info) {
        runOnUiThread(() -> mSQCommonSdk.performFeatureVPlayer(info));
    }

    @Override
    public void openVideoLive(String info) {
        runOnUiThread(() -> mSQCommonSdk.openVideoLive(info));
    }

    @Override
    public void closeVideoLive(String info) {
        runOnUiThread(() -> mSQCommonSdk.closeVideoLive(info));
    }

    @Override
    public void openRadioLive(String info) {
        runOnUiThread(() -> mSQCommonSdk.openRadioLive(info));
    }

    @Override
    public void closeRadioLive(String info) {
        runOnUiThread(() -> mSQCommonSdk.closeRadioLive(info));
    }

    @Override
    public void manageAccount(String info) {
        runOnUiThread(() -> mSQCommonSdk.manageAccount(info));
    }

    @Override
    public void openCustomerService(String info) {
        runOnUiThread(() -> mSQCommonSdk.openCustomerService(info));
    }

    @Override
    public void showRewardedAd(String info) {
        runOnUiThread(() -> mSQCommonSdk.showRewardedAd(info));
    }

    @Override
    public void reportCustomEvent(String info) {
        runOnUiThread(() -> mSQCommonSdk.reportCustomEvent(info));
    }

    @Override
    public void showGameHallHome(String info) {
        runOnUiThread(() -> mSQCommonSdk.showGameHallHome(info));
    }

    @Override
    public void showGameHallBanner(String info) {
        runOnUiThread(() -> mSQCommonSdk.showGameHallBanner(info));
    }

    @Override
    public void showGameHallBoard(String info) {
        runOnUiThread(() -> mSQCommonSdk.showGameHallBoard(info));
    }

    @Override
    public boolean setSDKLanguage(String info) {
        // Returns the SDK's result, so the call stays on the calling thread.
        return mSQCommonSdk.setSDKLanguage(info);
    }

    @Override
    public void startAppReview(String info) {
        runOnUiThread(() -> mSQCommonSdk.startAppReview(info));
    }

    @Override
    public void gameInitStart(String info) {
        runOnUiThread(() -> mSQCommonSdk.gameInitStart(info));
    }

    @Override
    public void gameInitSuccess(String info) {
        runOnUiThread(() -> mSQCommonSdk.gameInitSuccess(info));
    }

    @Override
    public void gameSplashScreenStart(String info) {
        runOnUiThread(() -> mSQCommonSdk.gameSplashScreenStart(info));
    }

    @Override
    public void gameSplashScreenSuccess(String info) {
        runOnUiThread(() -> mSQCommonSdk.gameSplashScreenSuccess(info));
    }

    @Override
    public void gameHotfixStart(String info) {
        runOnUiThread(() -> mSQCommonSdk.gameHotfixStart(info));
    }

    @Override
    public void gameHotfixSuccess(String info) {
        runOnUiThread(() -> mSQCommonSdk.gameHotfixSuccess(info));
    }

    @Override
    public void gameServerPageSuccess(String info) {
        runOnUiThread(() -> mSQCommonSdk.gameServerPageSuccess(info));
    }

    @Override
    public void gameRolePageSuccess(String info) {
        runOnUiThread(() -> mSQCommonSdk.gameRolePageSuccess(info));
    }

    @Override
    public void roleLogout(String info) {
        runOnUiThread(() -> mSQCommonSdk.roleLogout(info));
    }

    @Override
    public void completeTutorial(String info) {
        runOnUiThread(() -> mSQCommonSdk.completeTutorial(info));
    }

    @Override
    public String getUserInfo() {
        return mSQCommonSdk.getUserInfo();
    }

    @Override
    public void queryProductDetails(String info) {
        // Unlike the other void business calls, this is not posted to the UI thread.
        mSQCommonSdk.queryProductDetails(info);
    }

    @Override
    public Resources getResources() {
        // The SDK object receives the activity's normal Resources and decides what the activity
        // returns. The same pattern holds for getAssets and getClassLoader.
        return mSQCommonSdk.getResources(super.getResources());
    }

    @Override
    public AssetManager getAssets() {
        return mSQCommonSdk.getAssets(super.getAssets());
    }

    @Override
    public ClassLoader getClassLoader() {
        return mSQCommonSdk.getClassLoader(super.getClassLoader());
    }

    @Override
    public void startActivity(Intent intent) {
        // The SDK sees the intent before the superclass starts the activity.
        mSQCommonSdk.startActivity(intent);
        super.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        mSQCommonSdk.startActivityForResult(intent, requestCode);
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void attachBaseContext(Context baseContext) {
        // The SDK object may wrap or replace the base context before the superclass attaches it.
        super.attachBaseContext(mSQCommonSdk.attachBaseContext(baseContext));
    }

    @Override
    protected void onStart() {
        // In each lifecycle hook here, the superclass runs first and the SDK object is notified
        // afterwards.
        super.onStart();
        mSQCommonSdk.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mSQCommonSdk.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mSQCommonSdk.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mSQCommonSdk.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mSQCommonSdk.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mSQCommonSdk.onRestart();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mSQCommonSdk.onNewIntent(intent);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mSQCommonSdk.onWindowFocusChanged(hasFocus);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mSQCommonSdk.onConfigurationChanged(newConfig);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded after the superclass handles them, so both see every request code.
        mSQCommonSdk.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mSQCommonSdk.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onBackPressed() {
        // The SDK is notified only after the superclass has handled the back press.
        super.onBackPressed();
        mSQCommonSdk.onBackPressed();
    }

    @Override
    public void nativeLog(String msg) {
        // Runs on whatever thread calls it, with no UI-thread posting.
        mSQCommonSdk.nativeLog(msg);
    }
}
