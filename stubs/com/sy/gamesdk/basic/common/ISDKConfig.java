package com.sy.gamesdk.basic.common;

/** Stand-in for the game SDK's interface (the game SDK is not rebuilt). */
public interface ISDKConfig {
    String getAppConfig();

    String getPreAppConfig();
}
