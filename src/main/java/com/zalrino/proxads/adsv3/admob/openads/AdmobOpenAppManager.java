/*
 * Shows one kind of full-screen ad when the app comes to the foreground: an app-open ad or an
 * interstitial, chosen by openType "open" or "inter". Activity lifecycle callbacks keep
 * currentActivity up to date, and the two load methods request an ad and retry failures with
 * exponential backoff. onStart runs a fixed chain of checks before showing whatever ad is ready.
 * After an ad is dismissed, FullScreenCallback clears it and loads the next one of the same kind.
 * All of these share the instance fields isLoading, isShowingFullScreen, retryCount and the two ad
 * fields, plus the static flags that suppress showing; the single instance comes from
 * InstanceHolder.
 */
package com.zalrino.proxads.adsv3.admob.openads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import c7.e_2;
import c7.g_2;
import c7.k_2;
import c7.l_2;
import c7.n_2;

import dialogs.AdLoadingDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import network.NetworkUtils;

import tasks.DelayedShowTask;

public final class AdmobOpenAppManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * When true, onStart shows nothing, though it still calls showCallback and may start loads
     * through no other path.
     */
    public static boolean isDisabled;
    /**
     * Suppresses one show only: onStart resets it to false the first time it sees it set.
     */
    public static boolean skipNextShow;
    @SuppressLint("StaticFieldLeak")
    public static volatile AdmobOpenAppManager instance;
    /**
     * Counts consecutive failed loads and stays between 0 and 6. It also sets the backoff
     * exponent.
     */
    public double retryCount;
    /**
     * Epoch milliseconds at which the current app-open ad finished loading. onStart uses it to
     * reject ads older than four hours.
     */
    public long loadTimeMillis;
    public ShowCallback showCallback;
    /**
     * Only "open" and "inter" lead to loading or showing. Any other value, including null, makes
     * onStart just log.
     */
    public String openType;
    public FullScreenCallback fullScreenCallback;
    public PaidEventHandler paidEventListener;
    public e7.a_2 openAppAd;
    public n7.a_2 mInterstitialAd;
    public Application application;
    public Activity currentActivity;
    public String adUnitId;
    public boolean isShowingFullScreen;
    public boolean isLoading;
    /**
     * Activity classes on which no ad is shown. It must be non-null once onStart reaches an ad
     * that is ready to show.
     */
    public ArrayList excludedActivities;
    public boolean shouldShowAds = true;

    public static final class InstanceHolder {
        /**
         * The null check and the creation both run under the class lock, so at most one instance
         * is created. The inner synchronized takes the same monitor again and adds no separate
         * locking.
         */
        public static AdmobOpenAppManager getInstance() {
            Class<AdmobOpenAppManager> lock = AdmobOpenAppManager.class;
            synchronized (lock) {
                if (AdmobOpenAppManager.instance == null) {
                    synchronized (lock) {
                        AdmobOpenAppManager.instance = new AdmobOpenAppManager();
                    }
                }
            }
            AdmobOpenAppManager admobOpenAppManager = AdmobOpenAppManager.instance;
            Intrinsics.checkNotNull(admobOpenAppManager);
            return admobOpenAppManager;
        }
    }

    /**
     * One instance is created lazily on the first successful load and then attached to every later
     * ad of either kind.
     */
    public final class FullScreenCallback extends k_2 {
        @Override
        public final void b() {
            Log.d("proxads_open_admob", "AdmobOpenApp onAdClicked");
        }

        @Override
        public final void c() {
            Log.d("proxads_open_admob", "AdmobOpenApp onAdDismissedFullScreenContent");
            // Both ads are cleared so that onStart cannot show an ad that has already been used.
            // Then the next ad of the current openType is requested.
            AdmobOpenAppManager.this.openAppAd = null;
            AdmobOpenAppManager.this.mInterstitialAd = null;
            AdmobOpenAppManager.this.isShowingFullScreen = false;
            String str = AdmobOpenAppManager.this.openType;
            if (Intrinsics.areEqual(str, "open")) {
                AdmobOpenAppManager.this.loadAppOpen();
            } else if (Intrinsics.areEqual(str, "inter")) {
                AdmobOpenAppManager.this.loadInterstitial();
            }
        }

        @Override
        public final void d(c7.a_2 adError) {
            Log.d("proxads_open_admob", "AdmobOpenApp onAdFailedToShowFullScreenContent: " + adError.b);
            // Only the flag is reset and the ad field stays set, so a later onStart may try to
            // show the same ad again.
            AdmobOpenAppManager.this.isShowingFullScreen = false;
        }

        @Override
        public final void e() {
            Log.d("proxads_open_admob", "AdmobOpenApp onAdImpression");
        }

        @Override
        public final void f() {
            Log.d("proxads_open_admob", "AdmobOpenApp onAdShowedFullScreenContent");
            AdmobOpenAppManager.this.isShowingFullScreen = true;
        }
    }

    public final class PaidEventHandler implements n_2 {
        @Override
        public final void a(g_2 adValue) {
            Log.d("proxads_open_admob", "AdmobOpenApp onPaidEvent");
        }
    }

    public interface ShowCallback {
        void show(Activity activity);
    }

    private AdmobOpenAppManager() {
    }

    /**
     * Needs both a current activity and a non-empty unit id; without them it returns before
     * isLoading is set.
     */
    public final void loadInterstitial() {
        if (this.currentActivity == null || this.adUnitId == null || this.adUnitId.length() == 0) {
            return;
        }
        Activity activity = this.currentActivity;
        Intrinsics.checkNotNull(activity);
        String unitId = this.adUnitId;
        Intrinsics.checkNotNull(unitId);
        n7.a_2.b(activity, unitId, new e_2(new e_2.a_2()), new n7.b_2() {
            @Override
            public final void b(l_2 adError) {
                Log.d("proxads_open_admob", "AdmobOpenApp onAdFailedToLoad: " + adError.b);
                // The delay is 2^min(retryCount+1, 6) seconds. Starting from 0, successive
                // failures wait 2, 4, 8, 16, 32 and 64 seconds. The seventh failure finds
                // retryCount at 6, ends loading and resets the count.
                double d = 6.0;
                if (AdmobOpenAppManager.this.retryCount < 6.0) {
                    double d2 = AdmobOpenAppManager.this.retryCount + 1.0d;
                    AdmobOpenAppManager.this.retryCount = d2;
                    if (6.0 > d2) {
                        d = d2;
                    }
                    // retry with exponential backoff, capped at 2^6 seconds
                    long millis = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, d));
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(() -> {
                        Activity retryActivity = AdmobOpenAppManager.this.currentActivity;
                        String retryUnitId = AdmobOpenAppManager.this.adUnitId;
                        // The activity and unit id are read again when the retry fires. If the
                        // activity has been destroyed by then, the retry is skipped and loading
                        // ends, so a later start loads again.
                        if (retryActivity != null && retryUnitId != null) {
                            // Inside the lambda, this is the enclosing load callback, so the retry
                            // reuses it and keeps counting failures. Calling loadInterstitial here
                            // would reset retryCount to 0 instead.
                            n7.a_2.b(retryActivity, retryUnitId, new e_2(new e_2.a_2()), this);
                        } else {
                            AdmobOpenAppManager.this.isLoading = false;
                        }
                    }, millis);
                    return;
                }
                AdmobOpenAppManager.this.isLoading = false;
                AdmobOpenAppManager.this.retryCount = 0.0d;
            }

            @Override
            public final void c(Object loaded) {
                // Success ends loading, resets the retry count, attaches the shared callbacks and
                // stores the ad for onStart.
                n7.a_2 ad = (n7.a_2) loaded;
                Log.d("proxads_open_admob", "AdmobOpenApp onAdLoaded");
                AdmobOpenAppManager.this.isLoading = false;
                AdmobOpenAppManager.this.retryCount = 0.0d;
                if (AdmobOpenAppManager.this.fullScreenCallback == null) {
                    AdmobOpenAppManager.this.fullScreenCallback = AdmobOpenAppManager.this.new FullScreenCallback();
                }
                ad.c(AdmobOpenAppManager.this.fullScreenCallback);
                if (AdmobOpenAppManager.this.paidEventListener == null) {
                    AdmobOpenAppManager.this.paidEventListener = new PaidEventHandler();
                }
                ad.e(AdmobOpenAppManager.this.paidEventListener);
                AdmobOpenAppManager.this.mInterstitialAd = ad;
            }
        });
        // These run as soon as the request is issued, before either callback can fire. isLoading
        // therefore blocks onStart from showing or from starting a second load while the request
        // is pending.
        this.retryCount = 0.0d;
        this.isLoading = true;
    }

    public final void loadAppOpen() {
        if (this.application == null || this.adUnitId == null || this.adUnitId.length() == 0) {
            return;
        }
        Application application = this.application;
        Intrinsics.checkNotNull(application);
        String unitId = this.adUnitId;
        Intrinsics.checkNotNull(unitId);
        // Loads with the application rather than an activity, so loading does not depend on an
        // activity still being alive.
        e7.a_2.b(application, unitId, new e_2(new e_2.a_2()), new e7.a_2.a_3() {
            @Override
            public final void b(l_2 adError) {
                Log.d("proxads_open_admob", "AdmobOpenApp onAdFailedToLoad1: " + adError.b);
                c7.a_2 cause = adError.d;
                Log.d("proxads_open_admob", "AdmobOpenApp onAdFailedToLoad2: " + (cause != null ? cause.b : null));
                Log.d("proxads_open_admob", "AdmobOpenApp onAdFailedToLoad3: " + adError.a);
                // Uses the same backoff as loadInterstitial: delays of 2, 4, 8, 16, 32, then 64
                // seconds, then loading stops and the count resets.
                double d = 6.0;
                if (AdmobOpenAppManager.this.retryCount < 6.0) {
                    double d2 = AdmobOpenAppManager.this.retryCount + 1.0d;
                    AdmobOpenAppManager.this.retryCount = d2;
                    if (6.0 > d2) {
                        d = d2;
                    }
                    // retry with exponential backoff, capped at 2^6 seconds
                    long millis = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, d));
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(() -> {
                        Application retryApplication = AdmobOpenAppManager.this.application;
                        String retryUnitId = AdmobOpenAppManager.this.adUnitId;
                        if (retryApplication != null && retryUnitId != null) {
                            // Passing the same callback keeps the retry chain and its count.
                            // loadAppOpen is not called again, because that would reset
                            // retryCount.
                            e7.a_2.b(retryApplication, retryUnitId, new e_2(new e_2.a_2()), this);
                        }
                    }, millis);
                    return;
                }
                AdmobOpenAppManager.this.isLoading = false;
                AdmobOpenAppManager.this.retryCount = 0.0d;
            }

            @Override
            public final void c(Object loaded) {
                e7.a_2 ad = (e7.a_2) loaded;
                Log.d("proxads_open_admob", "AdmobOpenApp onAdLoaded");
                AdmobOpenAppManager.this.isLoading = false;
                AdmobOpenAppManager.this.retryCount = 0.0d;
                if (AdmobOpenAppManager.this.fullScreenCallback == null) {
                    AdmobOpenAppManager.this.fullScreenCallback = AdmobOpenAppManager.this.new FullScreenCallback();
                }
                ad.c(AdmobOpenAppManager.this.fullScreenCallback);
                if (AdmobOpenAppManager.this.paidEventListener == null) {
                    AdmobOpenAppManager.this.paidEventListener = new PaidEventHandler();
                }
                ad.d(AdmobOpenAppManager.this.paidEventListener);
                AdmobOpenAppManager.this.openAppAd = ad;
                // The load time is stored so onStart can check how fresh the ad is.
                AdmobOpenAppManager.this.loadTimeMillis = new Date().getTime();
            }
        });
        this.retryCount = 0.0d;
        this.isLoading = true;
    }

    /**
     * Throws if no activity is current. The network check comes first, and showCallback is called
     * before the skipNextShow, isDisabled, loading and showing checks, so it runs even when no ad
     * will be shown.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        Activity activity = this.currentActivity;
        Intrinsics.checkNotNull(activity);
        if (!NetworkUtils.Companion.isNetworkAvailable(activity)) {
            Log.d("proxads_open_admob", "AdmobOpenApp cannot show because device is not connected to the internet");
            return;
        }
        ShowCallback showCallback = this.showCallback;
        if (showCallback != null) {
            Activity activity2 = this.currentActivity;
            Intrinsics.checkNotNull(activity2);
            showCallback.show(activity2);
        }
        if (skipNextShow) {
            skipNextShow = false;
            return;
        }
        if (isDisabled) {
            return;
        }
        if (this.isLoading) {
            Log.d("proxads_open_admob", "AdmobOpenApp cannot show because ads are being loading");
            return;
        }
        if (this.isShowingFullScreen) {
            Log.d("proxads_open_admob", "AdmobOpenApp cannot show because ads are being showing");
            return;
        }
        String str = this.openType;
        // A missing or expired ad starts a new load and nothing is shown. For example, an ad
        // loaded 14,400,001 ms ago fails the age check, so loadAppOpen runs.
        if (Intrinsics.areEqual(str, "open")) {
            // a loaded app open ad is only shown within four hours of loading
            if (this.openAppAd != null && new Date().getTime() - this.loadTimeMillis < 14400000L) {
                if (this.currentActivity == null) {
                    return;
                }
                ArrayList excluded = this.excludedActivities;
                Intrinsics.checkNotNull(excluded);
                Activity activity3 = this.currentActivity;
                Intrinsics.checkNotNull(activity3);
                // If the activity's class is excluded or shouldShowAds is false, nothing is shown
                // and the loaded ad is kept for a later start.
                if (!excluded.contains(activity3.getClass()) && this.shouldShowAds) {
                    e7.a_2 openAppAd = this.openAppAd;
                    Intrinsics.checkNotNull(openAppAd);
                    Activity activity4 = this.currentActivity;
                    Intrinsics.checkNotNull(activity4);
                    openAppAd.e(activity4);
                    return;
                }
                return;
            }
            Log.d("proxads_open_admob", "AdmobOpenApp cannot show because ads have just started loading");
            loadAppOpen();
            return;
        }
        if (Intrinsics.areEqual(str, "inter")) {
            // A missing interstitial starts a load instead of being shown. The ad then becomes
            // available at a later onStart.
            if (this.mInterstitialAd == null) {
                Log.d("proxads_open_admob", "AdmobOpenApp cannot show because ads have just started loading");
                loadInterstitial();
                return;
            }
            if (this.currentActivity == null) {
                return;
            }
            ArrayList excluded2 = this.excludedActivities;
            Intrinsics.checkNotNull(excluded2);
            Activity activity5 = this.currentActivity;
            Intrinsics.checkNotNull(activity5);
            if (!excluded2.contains(activity5.getClass()) && this.shouldShowAds) {
                Activity activity6 = this.currentActivity;
                Intrinsics.checkNotNull(activity6);
                // Instead of showing at once, a loading dialog appears, and 1500 ms later
                // DelayedShowTask receives this manager, the value 2 and the dialog.
                Dialog dialog = new AdLoadingDialog(activity6);
                dialog.show();
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedShowTask(this, 2, dialog), 1500L);
                return;
            }
            return;
        }
        // Reached only when openType is neither value. It logs the hint only when an application
        // and a non-empty unit id are already set.
        if (this.application == null) {
            return;
        }
        if (this.adUnitId == null || this.adUnitId.length() == 0) {
            return;
        }
        Log.d("proxads_open_admob", "AdmobOpenApp cannot show. Please set setOpenType()");
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Clears the reference whichever activity was destroyed. Interstitial loads and pending
        // retries then stop until an activity starts or resumes.
        this.currentActivity = null;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Both resume and start set the activity, so it is current before onStart needs it to
        // check the network and to show an ad.
        this.currentActivity = activity;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
