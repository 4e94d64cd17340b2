/*
 * Singleton that loads one banner through BannerAdWrapper and attaches its view along the bottom
 * of a container or of the activity's content. Callers set the unit id and the listener, then call
 * init, which starts the load; showBannerAd attaches the view and starts refresh. A load failure
 * sets a flag so the next show rebuilds the wrapper instead of attaching it. The wrapper is static
 * and is cleared only by reloadAd.
 */
package Welletra;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

import M75N6Qx_birdsmash.StringDecoder;
import melleno.BannerAdWrapper;

public class BannerAdManager {
    private static String TAG = "";
    private static final BannerAdManager INSTANCE;

    private Activity activity = null;
    private ViewGroup container = null;
    private AdEventListener listener = null;
    private String adUnitId = "";
    /**
     * Set by the load-failure callback and cleared by each loadAd that passes the unit-id checks;
     * while it is true, showBannerAd reloads instead of showing.
     */
    private boolean loadFailed = false;

    /**
     * Banner size in pixels, set by init: the full screen width, and that width / 6.4 for the
     * height. For example, 1080 px wide gives 168 px tall, because 168.75 is truncated by the int
     * cast.
     */
    private int width;
    private int height;
    /**
     * Static, so a loaded banner persists across calls; loadAd builds a new wrapper only while
     * this is null, and reloadAd is where it is set back to null.
     */
    private static BannerAdWrapper bannerAd;

    private BannerAdManager() {
        
    }

    static {
        
        TAG = StringDecoder.decode(new byte[]{}, "");

        INSTANCE = new BannerAdManager();
    }

    public static BannerAdManager getInstance() {
        return INSTANCE;
    }

    /**
     * Call setAdUnitId first, because loadAd runs here and returns without loading if the unit id
     * fails its checks. The size is computed after the load starts, and it is read only when the
     * view is attached.
     */
    public void init(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;

        loadAd();

        width = activity.getResources().getDisplayMetrics().widthPixels;
        height = (int) (width / 6.4f);
    }

    private void loadAd() {
        // Either unit-id guard logs and returns without touching loadFailed or bannerAd.
        if (TextUtils.isEmpty(adUnitId)) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        } else if (TextUtils.equals(adUnitId, StringDecoder.decode(new byte[]{}, ""))) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        // Cleared before the existing-wrapper check, so a call that finds a wrapper still resets
        // the failure flag.
        loadFailed = false;

        if (null != bannerAd) {
            return;
        }
        bannerAd = new BannerAdWrapper(adUnitId, activity);
        // Forwards MAX events to the AdEventListener with a blank scene; expand, collapse and
        // display-failure events are dropped.
        bannerAd.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdExpanded(MaxAd maxAd) {

            }

            @Override
            public void onAdCollapsed(MaxAd maxAd) {

            }

            @Override
            public void onAdLoaded(MaxAd maxAd) {
                if (null != listener) {
                    listener.onAdLoaded("");
                }
            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {

            }


            @Override
            public void onAdLoadFailed(String s, MaxError maxError) {
                // Makes the next showBannerAd rebuild the wrapper through reloadAd instead of
                // attaching this view.
                loadFailed = true;
                Log.e(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "") + maxError.getAdLoadFailureInfo());
                if (null != listener) {
                    listener.onAdLoadFailed("");
                }
            }

            @Override
            public void onAdDisplayed(MaxAd maxAd) {
                if (null != listener) {
                    listener.onAdDisplayed("");
                }
            }

            @Override
            public void onAdHidden(MaxAd maxAd) {
                if (null != listener) {
                    listener.onAdHidden("");
                }
            }

            @Override
            public void onAdClicked(MaxAd maxAd) {
                if (null != listener) {
                    listener.onAdClicked("");
                }
            }
        });
        bannerAd.loadAd();
    }

    private boolean isAvailable() {
        return activity != null;
    }


    /**
     * A failed load turns this call into a reload, so the banner appears only on a later call.
     * Nothing happens before init, or when the view already has a parent, which keeps repeated
     * calls from adding it twice.
     */
    public void showBannerAd(int position) {
        if (loadFailed) {
            reloadAd();
            return;
        }
        if (bannerAd == null || !isAvailable()) {
            return;
        }
        // Check if this ad is already displayed
        if (bannerAd.getView().getParent() != null) {
            return;
        }

        // A FrameLayout or RelativeLayout container gets the view bottom-aligned inside it. Any
        // other container type, or no container at all, falls back to adding the view to the
        // activity's content, bottom-centred.
        if (container != null) {
            if(container instanceof FrameLayout){
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height, Gravity.BOTTOM);
                container.addView(bannerAd.getView(), params);
            } else if(container instanceof RelativeLayout){
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
                // Align to the bottom of the parent
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);

                container.addView(bannerAd.getView(), params);
            } else {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
                params.bottomMargin = 0;
                params.gravity = Gravity.BOTTOM | Gravity.CENTER;
                activity.addContentView(bannerAd.getView(), params);
            }
        } else {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
            params.bottomMargin = 0;
            params.gravity = Gravity.BOTTOM | Gravity.CENTER;
            activity.addContentView(bannerAd.getView(), params);
        }
        // Refresh starts only once the view has actually been attached.
        bannerAd.startAutoRefresh();
    }


    // Takes the banner off the screen and stops its refresh; the loaded ad stays for the next show.
    public void hideBannerAd() {
        if (null != bannerAd) {
            bannerAd.recycle();
        }
    }

    /**
     * Recycles, cleans and drops the static wrapper, then loads a new one only if init has
     * supplied an activity; before init only the teardown happens.
     */
    public void reloadAd() {
        if (null != bannerAd) {
            bannerAd.recycle();
            bannerAd.clean();
            bannerAd = null;
        }
        if (isAvailable()) {
            loadAd();
        }
    }


    public BannerAdManager setAdListener(AdEventListener adListener) {
        this.listener = adListener;
        return this;
    }

    /**
     * Setters return this for chaining; init returns void, so it ends a chain such as
     * setAdUnitId(id).setAdListener(l).init(activity, container).
     */
    public BannerAdManager setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
        return this;
    }
}
