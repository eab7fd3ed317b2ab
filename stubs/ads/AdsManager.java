// Stand-in for the ad service, which is not rebuilt here: no banner or native ad shows, and an
// interstitial answers at once and reports itself closed, so the caller's flow goes on.
package ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.zalrino.cattranslate.ui.recording.AdCallback;

import nativead.NativeAdTemplate;

public class AdsManager {
    public static AdsManager instance;

    public void initialize() {
    }

    public static void showBanner(AdsManager manager, Activity activity, FrameLayout container, String adUnitId, AdCallback callback) {
    }

    public static void loadBanner(AdsManager manager, Activity activity, FrameLayout container, String adUnitId, AdCallback callback) {
    }

    public static void showNative(AdsManager manager, Activity activity, FrameLayout container, String adUnitId, NativeAdTemplate template) {
    }

    public void loadInterstitial(Activity activity, String adUnitId, int retries, int interval) {
    }

    public void showInterstitial(Activity activity, String adUnitId, AdCallback callback) {
        callback.onAdLoaded();
        callback.onAdClosed();
    }
}
