/* Stand-in for the game SDK's interface (the game SDK is not rebuilt). */
package com.sy.gamesdk.basic.common;

public interface ISDKConfig {
    String getAppConfig();

    String getPreAppConfig();
}
