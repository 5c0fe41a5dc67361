// Stand-in for the StartApp SDK's SplashConfig: an ad service that no registry here serves.
package com.startapp.android.publish.splash;

public class SplashConfig {

    public enum Theme { GLOOMY }

    public enum MaxAdDisplayTime { SHORT }

    /**
     * These setters ignore their argument and only return this, unlike StartApp's.
     */
    public SplashConfig setTheme(Theme theme) {
        return this;
    }

    public SplashConfig setAppName(String appName) {
        return this;
    }

    public SplashConfig setMaxAdDisplayTime(MaxAdDisplayTime time) {
        return this;
    }
}
