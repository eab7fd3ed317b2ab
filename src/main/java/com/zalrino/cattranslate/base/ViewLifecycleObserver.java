/*
 * Lifecycle observer bound to one BaseFragment, held in a public final field. Each of the six
 * callbacks is final, and so is the class, so none can be overridden. Only onCreate and onResume
 * touch the fragment; the other four callbacks are empty.
 */
package com.zalrino.cattranslate.base;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import base.BaseFragment;

public final class ViewLifecycleObserver implements DefaultLifecycleObserver {
    public final BaseFragment<?> fragment;

    /**
     * The reference is stored as given; a null fragment only shows up as a NullPointerException
     * from getClass on the first onCreate or onResume.
     */
    public ViewLifecycleObserver(BaseFragment<?> fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        // Only checks that the owning fragment is present.
        this.fragment.getClass();
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        // Only checks that the owning fragment is present.
        this.fragment.getClass();
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }
}
