// Stand-in for the StartApp SDK's StartAppAd: an ad service that no registry here serves. No ad
// is fetched or drawn.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.startapp.android.publish.splash.SplashConfig;

public class StartAppAd {
    private final Context context;

    public StartAppAd(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void load() {
    }

    /**
     * Shows nothing here, unlike StartApp, which displays a loaded ad.
     */
    public void show() {
    }

    public static void showSlider(Activity activity) {
    }

    public static void showSplash(Activity activity, Bundle savedInstanceState, SplashConfig config) {
    }
}
