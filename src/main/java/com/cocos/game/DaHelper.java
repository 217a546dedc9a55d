/*
 * Wraps the TDAnalytics SDK in static methods that take plain strings, mostly JSON text, for the
 * game to call. It shares one instance that holds the activity. Init must run before InitSetting,
 * because InitSetting passes that stored activity to TDAnalytics.init. Bad or incomplete JSON is
 * caught and printed, so those calls never throw.
 */
package com.cocos.game;

import cn.thinkingdata.analytics.TDAnalytics;

import org.json.JSONObject;

public class DaHelper {
    final static String KEY_APP_ID = "appId";
    final static String KEY_SERVER_URL = "serverUrl";

    private DaHelper() {
    }

    /**
     * Holder class: the instance is built only when shared() first touches this class, and class
     * initialization makes sure it is built once.
     */
    private static class SDKWrapperInstance {
        private static final DaHelper mInstance = new DaHelper();
    }

    public static DaHelper shared() {
        return SDKWrapperInstance.mInstance;
    }

    private AppActivity mActivity;


    public void Init(AppActivity activity) {
        mActivity = activity;
    }

    /**
     * Needs string keys appId and serverUrl. If either is missing, getString throws, the catch
     * prints it, and TDAnalytics stays uninitialized.
     */
    public static void InitSetting(String info) {
        try {
            JSONObject data = new JSONObject(info);
            String appId = data.getString(KEY_APP_ID);
            String serverUrl = data.getString(KEY_SERVER_URL);
            TDAnalytics.init(shared().mActivity, appId, serverUrl);
            TDAnalytics.userSet(new JSONObject());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void login(String id) {
        TDAnalytics.login(id);
    }

    public static void setUserProp(String user) {
        try {
            TDAnalytics.setSuperProperties(new JSONObject(user));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty prop becomes "{}". For example, triggerEvent("win", "") tracks "win" with
     * {"eventName":"win"}, and a prop that already has eventName has it overwritten by name.
     */
    public static void triggerEvent(String name, String prop) {
        try {
            if (prop.length() <= 0) {
                prop = "{}";
            }
            JSONObject props = new JSONObject(prop);
            props.put("eventName", name);
            TDAnalytics.track(name, props);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getDeviceId() {
        return TDAnalytics.getDeviceId();
    }
}
