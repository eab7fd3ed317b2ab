package com.zalrino.cattranslate;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.chibatching.kotpref.Kotpref;
import com.zalrino.proxads.adsv3.admob.openads.AdmobOpenAppManager;

import java.util.ArrayList;

/**
 * Sets up preferences and the app-open ad manager, which shows its ad each time the app comes to
 * the foreground.
 */
public final class CatTranslateApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Kotpref needs the application context before any preference is read.
        Kotpref.INSTANCE.init(this);
        AdmobOpenAppManager manager = AdmobOpenAppManager.InstanceHolder.getInstance();
        manager.application = this;
        manager.adUnitId = "YOUR_OPEN_APP_AD_UNIT_ID";
        manager.openType = "open";
        manager.excludedActivities = new ArrayList<>();
        // The same manager is registered for activity callbacks and as an observer of the process
        // lifecycle.
        registerActivityLifecycleCallbacks(manager);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(manager);
    }
}
