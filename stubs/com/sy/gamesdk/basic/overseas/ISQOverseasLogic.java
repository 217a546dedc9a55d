/* Stand-in for the game SDK's interface (the game SDK is not rebuilt). */
package com.sy.gamesdk.basic.overseas;

public interface ISQOverseasLogic {
    void manageAccount(String info);

    void openCustomerService(String info);

    void showRewardedAd(String info);

    void reportCustomEvent(String info);

    void showGameHallHome(String info);

    void showGameHallBanner(String info);

    void showGameHallBoard(String info);

    boolean setSDKLanguage(String info);

    void startAppReview(String info);

    void gameInitStart(String info);

    void gameInitSuccess(String info);

    void gameSplashScreenStart(String info);

    void gameSplashScreenSuccess(String info);

    void gameHotfixStart(String info);

    void gameHotfixSuccess(String info);

    void gameServerPageSuccess(String info);

    void gameRolePageSuccess(String info);

    void roleLogout(String info);

    void completeTutorial(String info);

    String getUserInfo();

    void queryProductDetails(String info);
}
