// Stand-in for the StartApp SDK's Banner: an ad service that no registry here serves. It is a
// plain View for the launcher's layout; no ad is fetched or drawn.
package com.startapp.android.publish.banner;

import android.content.Context;
import android.view.View;

public class Banner extends View {

    public Banner(Context context) {
        super(context);
    }

    public void showBanner() {
    }
}
