// Stand-in for the AdMob SDK's banner AdView: an ad service that no registry here serves. It is a
// plain View for the launcher's layout; no ad is fetched or drawn.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Fetches nothing here, unlike AdMob, which requests a banner.
     */
    public void loadAd(AdRequest request) {
    }
}
