/*
 * Plain stand-in for the game SDK (sign-in, billing and ads are not rebuilt): it logs each call
 * with its name and argument, buys nothing, answers empty to getters and hands the framework's
 * objects back unchanged. The resource, asset and class loader look-ups run on every use and are
 * not logged.
 */
package com.sy.gamesdk.basic;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Arrays;

public class StandInSQBusinessSDK implements ISQBusinessSDK {
    private static final String TAG = "SQBusinessSDK";

    private static void log(String name, Object arg) {
        SQLog.d(TAG, name + " " + arg);
    }

    @Override
    public String getAppConfig() {
        log("getAppConfig", "");
        return "";
    }

    @Override
    public String getPreAppConfig() {
        log("getPreAppConfig", "");
        return "";
    }

    @Override
    public String getUserInfo() {
        log("getUserInfo", "");
        return "";
    }

    @Override
    public boolean setSDKLanguage(String info) {
        log("setSDKLanguage", info);
        return false;
    }

    @Override
    public void pay(String info) {
        SQLog.w(TAG, "pay " + info + ": stand-in, nothing bought");
    }

    @Override
    public void init(String info) {
        log("init", info);
    }

    @Override
    public void login(String info) {
        log("login", info);
    }

    @Override
    public void changeAccount(String info) {
        log("changeAccount", info);
    }

    @Override
    public void share(String info) {
        log("share", info);
    }

    @Override
    public void createRole(String info) {
        log("createRole", info);
    }

    @Override
    public void upgradeRole(String info) {
        log("upgradeRole", info);
    }

    @Override
    public void submitRole(String info) {
        log("submitRole", info);
    }

    @Override
    public void openWebUrl(String info) {
        log("openWebUrl", info);
    }

    @Override
    public void performFeature(String info) {
        log("performFeature", info);
    }

    @Override
    public void showExitDialog(String info) {
        log("showExitDialog", info);
    }

    @Override
    public void nativeLog(String msg) {
        log("nativeLog", msg);
    }

    @Override
    public void showUserAgreementDialog(String info) {
        log("showUserAgreementDialog", info);
    }

    @Override
    public void showAgeAppropriateDialog(String info) {
        log("showAgeAppropriateDialog", info);
    }

    @Override
    public void showAuthResultCheckDialog(String info) {
        log("showAuthResultCheckDialog", info);
    }

    @Override
    public void performFeatureBBS(String info) {
        log("performFeatureBBS", info);
    }

    @Override
    public void performFeatureVPlayer(String info) {
        log("performFeatureVPlayer", info);
    }

    @Override
    public void openVideoLive(String info) {
        log("openVideoLive", info);
    }

    @Override
    public void closeVideoLive(String info) {
        log("closeVideoLive", info);
    }

    @Override
    public void openRadioLive(String info) {
        log("openRadioLive", info);
    }

    @Override
    public void closeRadioLive(String info) {
        log("closeRadioLive", info);
    }

    @Override
    public void manageAccount(String info) {
        log("manageAccount", info);
    }

    @Override
    public void openCustomerService(String info) {
        log("openCustomerService", info);
    }

    @Override
    public void showRewardedAd(String info) {
        log("showRewardedAd", info);
    }

    @Override
    public void reportCustomEvent(String info) {
        log("reportCustomEvent", info);
    }

    @Override
    public void showGameHallHome(String info) {
        log("showGameHallHome", info);
    }

    @Override
    public void showGameHallBanner(String info) {
        log("showGameHallBanner", info);
    }

    @Override
    public void showGameHallBoard(String info) {
        log("showGameHallBoard", info);
    }

    @Override
    public void startAppReview(String info) {
        log("startAppReview", info);
    }

    @Override
    public void gameInitStart(String info) {
        log("gameInitStart", info);
    }

    @Override
    public void gameInitSuccess(String info) {
        log("gameInitSuccess", info);
    }

    @Override
    public void gameSplashScreenStart(String info) {
        log("gameSplashScreenStart", info);
    }

    @Override
    public void gameSplashScreenSuccess(String info) {
        log("gameSplashScreenSuccess", info);
    }

    @Override
    public void gameHotfixStart(String info) {
        log("gameHotfixStart", info);
    }

    @Override
    public void gameHotfixSuccess(String info) {
        log("gameHotfixSuccess", info);
    }

    @Override
    public void gameServerPageSuccess(String info) {
        log("gameServerPageSuccess", info);
    }

    @Override
    public void gameRolePageSuccess(String info) {
        log("gameRolePageSuccess", info);
    }

    @Override
    public void roleLogout(String info) {
        log("roleLogout", info);
    }

    @Override
    public void completeTutorial(String info) {
        log("completeTutorial", info);
    }

    @Override
    public void queryProductDetails(String info) {
        log("queryProductDetails", info);
    }

    @Override
    public String writeBytesToFile(String imgName, byte[] data) {
        log("writeBytesToFile", imgName + " " + data.length + " bytes");
        return "";
    }

    @Override
    public void screenshotNotify(byte[] rgb) {
        log("screenshotNotify", rgb.length + " bytes");
    }

    @Override
    public Resources getResources(Resources resources) {
        return resources;
    }

    @Override
    public AssetManager getAssets(AssetManager assets) {
        return assets;
    }

    @Override
    public ClassLoader getClassLoader(ClassLoader classLoader) {
        return classLoader;
    }

    @Override
    public Context attachBaseContext(Context baseContext) {
        log("attachBaseContext", baseContext);
        return baseContext;
    }

    @Override
    public void startActivity(Intent intent) {
        log("startActivity", intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        log("startActivityForResult", intent + " " + requestCode);
    }

    @Override
    public void onStart() {
        log("onStart", "");
    }

    @Override
    public void onResume() {
        log("onResume", "");
    }

    @Override
    public void onPause() {
        log("onPause", "");
    }

    @Override
    public void onStop() {
        log("onStop", "");
    }

    @Override
    public void onDestroy() {
        log("onDestroy", "");
    }

    @Override
    public void onRestart() {
        log("onRestart", "");
    }

    @Override
    public void onBackPressed() {
        log("onBackPressed", "");
    }

    @Override
    public void getAgeAppropriateIcon() {
        log("getAgeAppropriateIcon", "");
    }

    @Override
    public void onNewIntent(Intent intent) {
        log("onNewIntent", intent);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        log("onWindowFocusChanged", hasFocus);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        log("onConfigurationChanged", newConfig);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        log("onActivityResult", requestCode + " " + resultCode + " " + data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        log("onRequestPermissionsResult", requestCode + " " + Arrays.toString(permissions) + " " + Arrays.toString(grantResults));
    }
}
