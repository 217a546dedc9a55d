/*
 * Launcher activity: gives the base activity a business SDK that only logs its calls, then, after
 * the base set-up, starts analytics and crash reporting with itself as context.
 */
package com.cocos.game;

import android.os.Bundle;

import com.sy.gamesdk.basic.ISQBusinessSDK;
import com.sy.gamesdk.basic.StandInSQBusinessSDK;
import com.sy.sdk.SQCocos2dxActivity;

/** The game's launcher activity. */
public class AppActivity extends SQCocos2dxActivity {
    @Override
    public ISQBusinessSDK createSQCommonSdk() {
        // Every SDK call lands in the log under the tag SQBusinessSDK, where the tests read it
        // back.
        return new StandInSQBusinessSDK();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaHelper.shared().Init(this);
        QSentryHelper.shared().init(this);
    }
}
