/*
 * Runs the Android launcher under Robolectric and checks its layout and its ad calls. Every
 * InterstitialAd and StartAppAd built inside the test is a Mockito mock, so the test can count
 * show() calls. SevgilinYok.ekran, the static field the game sets to ask for an ad, picks which ad
 * showAds shows, and it must drop back to 0 after each request.
 */
package neden.sevgilin.yok.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mockConstruction;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedConstruction;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import neden.sevgilin.yok.SevgilinYok;

/**
 * instrumentedPackages lets Robolectric apply the shadow to AndroidGraphics, which lives outside
 * the Android SDK.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AndroidLauncherTest.ShadowAndroidGraphics.class,
        instrumentedPackages = "com.badlogic.gdx.backends.android")
public class AndroidLauncherTest {

    /** Stands in for the device's OpenGL ES 2.0 check, whose EGL natives Robolectric lacks. */
    @Implements(className = "com.badlogic.gdx.backends.android.AndroidGraphics", isInAndroidSdk = false)
    public static class ShadowAndroidGraphics {
        @Implementation
        protected boolean checkGL20() {
            return true;
        }
    }

    @Test
    public void launcherShowsTheGameWithTwoBannersAndEachRequestedAdOnce() {
        try (MockedConstruction<InterstitialAd> interstitials = mockConstruction(InterstitialAd.class);
             MockedConstruction<StartAppAd> startAppAds = mockConstruction(StartAppAd.class,
                     (ad, context) -> when(ad.getContext()).thenReturn((Context) context.arguments().get(0)))) {
            // setup() takes the activity through create, start and resume, so the layout and the
            // ad objects exist afterwards.
            AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();

            ViewGroup layout = (ViewGroup) ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0);
            // The content view's first child must hold the game's view, then a Banner, then an
            // AdView, in that order.
            assertEquals(3, layout.getChildCount());
            assertSame(((AndroidGraphics) launcher.getGraphics()).getView(), layout.getChildAt(0));
            assertTrue(layout.getChildAt(1) instanceof Banner);
            assertTrue(layout.getChildAt(2) instanceof AdView);

            // get(0) is the first ad of each kind built during setup. If none was built, the test
            // fails here with an index error.
            InterstitialAd interstitial = interstitials.constructed().get(0);
            StartAppAd startAppAd = startAppAds.constructed().get(0);
            SevgilinYok.ekran = 2;
            launcher.showAds();
            // Work that showAds posts to the main looper runs only on idle(), so the checks come
            // after it.
            shadowOf(Looper.getMainLooper()).idle();
            verify(interstitial, times(1)).show();
            verify(startAppAd, never()).show();
            assertEquals(0, SevgilinYok.ekran);

            SevgilinYok.ekran = 1;
            launcher.showAds();
            shadowOf(Looper.getMainLooper()).idle();
            verify(startAppAd, times(1)).show();
            // ekran 1 leaves the interstitial at its earlier single show.
            verify(interstitial, times(1)).show();
            assertEquals(0, SevgilinYok.ekran);
        }
    }
}
