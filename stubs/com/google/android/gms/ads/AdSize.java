// Stand-in for the AdMob SDK's AdSize: an ad service that no registry here serves.
package com.google.android.gms.ads;

public class AdSize {
    /**
     * BANNER carries no width or height here, unlike AdMob's 320x50.
     */
    public static final AdSize BANNER = new AdSize();
}
