/*
 * Runs the game inside an Android activity that shows two banner ads along the bottom edge and
 * full-screen ads requested by the game. onCreate sets the full-screen window flags, builds the
 * game view, loads an interstitial and a banner, starts the StartApp SDK, stacks everything in a
 * RelativeLayout and starts a polling thread. Every 800 ms that thread posts showAds to the UI
 * thread, which reads SevgilinYok.ekran. A value of 2 shows the interstitial and 1 shows a
 * StartApp ad, and either case resets the value to 0. onDestroy interrupts the thread to stop the
 * polling.
 */
package neden.sevgilin.yok.android;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.banner.Banner;
import com.startapp.android.publish.splash.SplashConfig;

import neden.sevgilin.yok.SevgilinYok;

public class AndroidLauncher extends AndroidApplication {
	private AdView adView;
	private InterstitialAd interstitial;
	private StartAppAd startAppAd =new StartAppAd(this);
	AdRequest adRequest;
    Banner banner;
    Thread adPollThread;

	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        RelativeLayout rClayout= new RelativeLayout(this);
        // Must run before setContentView, because Android rejects requestWindowFeature once
        // content has been set.
        setGameView();

		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();

		// initializeForView returns the game view instead of setting it as the content, so the
		// view can share a layout with the ads.
		View gameView=initializeForView(new SevgilinYok(),config);

		interstitial=new InterstitialAd(this);
		interstitial.setAdUnitId("ADMOB_INTERSTITIAL_UNIT_ID");
        adRequest=new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);

        adView= new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("ADMOB_BANNER_UNIT_ID");
        // The request built last stays in the field, and showAds reuses it for every reload.
        adRequest=new AdRequest.Builder().build();
		adView.loadAd(adRequest);

        //Startapp



        StartAppSDK.init(this, "STARTAPP_DEVELOPER_ID", "STARTAPP_APP_ID", true);


        startAppAd.load();

        //inline banner

        banner= new Banner(startAppAd.getContext());

        banner.showBanner();
        // The StartApp banner is pinned bottom-left at a fixed height of 100 px; the other banner
        // is pinned bottom-right at its natural size.
        RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, 100);
		lp1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		lp1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

		// Children added later draw on top, so adding the game view first keeps both banners above
		// it.
		rClayout.addView(gameView);
        rClayout.addView(banner,lp1);
        rClayout.addView(adView,lp);

		setContentView(rClayout);

		//slider
        StartAppAd.showSlider(this);

        //splash
        StartAppAd.showSplash(this,savedInstanceState,new SplashConfig().setTheme(SplashConfig.Theme.GLOOMY).setAppName("Neden Sevgilin Yok").setMaxAdDisplayTime(SplashConfig.MaxAdDisplayTime.SHORT));



    // Polls every 800 ms for the lifetime of the activity. The loop ends when onDestroy interrupts
    // the thread.
    adPollThread= new Thread(){
        @Override
        public void run() {
            while (true){
                try {
                    // An interrupt from onDestroy, during the sleep or before it, throws here, and
                    // the return ends the thread.
                    sleep(800);
                    showAds();

                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }


            }

        }
    };
    adPollThread.start();

	}
    @Override
    protected void onDestroy() {
        adPollThread.interrupt();
        super.onDestroy();
    }
    public void setGameView() {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
    }
    public void showAds(){
		// The poll thread is not the UI thread, so the ad calls are posted to the UI thread.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {

                //startapp load

                startAppAd.load();

				//AdMob ads
				if(!interstitial.isLoaded()){
					interstitial.loadAd(adRequest);
				}
				// Resetting ekran to 0 means each value the game writes triggers only one show.
				if(SevgilinYok.ekran==2){
					interstitial.show();
					interstitial.loadAd(adRequest);
					SevgilinYok.ekran=0;
				}
				if(SevgilinYok.ekran==1){
                    startAppAd.show();
                    startAppAd.load();
                    SevgilinYok.ekran=0;


                }
			}
		});
	}


}
