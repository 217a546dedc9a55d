/* Stand-in for the game SDK's interface (the game SDK is not rebuilt). */
package com.sy.gamesdk.basic.common;

public interface ISQCommonLogic {
    void init(String info);

    void login(String info);

    void changeAccount(String info);

    void pay(String info);

    void share(String info);

    void createRole(String info);

    void upgradeRole(String info);

    void submitRole(String info);

    void openWebUrl(String info);

    void performFeature(String info);

    String writeBytesToFile(String imgName, byte[] data);

    void screenshotNotify(byte[] rgb);

    void showExitDialog(String info);

    void nativeLog(String msg);
}
