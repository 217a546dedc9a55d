package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.sy.sdk.bridge.Bridge;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /** What the game SDK was called with, a line a call, as its stand-in logs them. */
    private static List<String> sdkCalls() {
        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SQBusinessSDK")) {
            // The regex drops a trailing @ and hex digits, the identity part of Object.toString,
            // so "attachBaseContext android.app.ContextImpl@1a2b" compares as "attachBaseContext
            // android.app.ContextImpl".
            calls.add(item.msg.replaceAll("@\\p{XDigit}+$", ""));
        }
        return calls;
    }

    @Test
    public void gameStartsAndEveryLifecycleCallbackReachesTheSdk() {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class);
        AppActivity activity = controller.create().start().resume().pause().stop().destroy().get();

        assertEquals(List.of("attachBaseContext android.app.ContextImpl", "onStart ", "onResume ",
                "onPause ", "onStop ", "onDestroy "), sdkCalls());
        // The crash helper is expected to keep the very activity passed to its init.
        assertSame(activity, QSentryHelper.shared().getActivity());
    }

    @Test
    public void bridgeCallReachesTheSdkMethodWithItsArgument() {
        Robolectric.buildActivity(AppActivity.class).setup();
        ShadowLog.clear();

        Bridge.dispatchCocosMethod("createRole", "{\"roleId\": \"7\"}");
        Bridge.dispatchCocosMethod("getAgeAppropriateIcon", "");

        assertEquals(List.of("createRole {\"roleId\": \"7\"}", "getAgeAppropriateIcon "), sdkCalls());
    }

    @Test
    public void emptyUnknownAndTwoParameterCallsAreOnlyLogged() {
        Robolectric.buildActivity(AppActivity.class).setup();
        ShadowLog.clear();

        Bridge.dispatchCocosMethod("", "{}");
        Bridge.dispatchCocosMethod("noSuchMethod", "{}");
        // writeBytesToFile takes two parameters, so this dispatch is expected to log an error and
        // not reach the SDK.
        Bridge.dispatchCocosMethod("writeBytesToFile", "shot.png");

        assertEquals(List.of(), sdkCalls());
        List<String> errors = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SQCocos2dxActivity")) {
            // Debug lines are skipped and only the first word of each warning or error is kept, so
            // the check holds whatever detail follows.
            if (item.type != android.util.Log.DEBUG) {
                errors.add(item.msg.replaceAll(" .*", ""));
            }
        }
        assertEquals(List.of("methodName为空，不执行调用", "没有找到", "反射寻找"), errors);
    }
}
