/* Stand-in for the game SDK's interface (the game SDK is not rebuilt). */
package com.sy.gamesdk.basic.china;

public interface ISQChinaLogic {
    void showUserAgreementDialog(String info);

    void getAgeAppropriateIcon();

    void showAgeAppropriateDialog(String info);

    void showAuthResultCheckDialog(String info);

    void performFeatureBBS(String info);

    void performFeatureVPlayer(String info);

    void openVideoLive(String info);

    void closeVideoLive(String info);

    void openRadioLive(String info);

    void closeRadioLive(String info);
}
