/*
 * Routes method-name and argument string pairs, logged first, to one static handler registered via
 * setCallNativeSdkInterface; a later registration replaces the earlier one.
 */
package com.sy.sdk.bridge;

import android.util.Log;

public class Bridge {
    private static final String TAG = "sqsdk_cocos";

    public static void setCallNativeSdkInterface(CallNativeSdkInterface callNativeSdkInterface) {
        Bridge.mCallNativeSdkInterface = callNativeSdkInterface;
    }

    private static CallNativeSdkInterface mCallNativeSdkInterface;

    public interface CallNativeSdkInterface {
        void onCallMethod(String method, String args);
    }

    public static void dispatchCocosMethod(String method, String args) {
        Log.i(TAG, "method  " + method + " args " + args);
        // A handler must be registered before dispatching, since with none set this call throws
        // NullPointerException.
        mCallNativeSdkInterface.onCallMethod(method, args);
    }
}
