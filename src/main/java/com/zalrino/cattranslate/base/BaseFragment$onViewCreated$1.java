package com.zalrino.cattranslate.base;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import base.BaseFragment;

/**
 * Lifecycle observer bound to one fragment; only onCreate and onResume touch it, and both merely
 * dereference it, so a null fragment fails there.
 */
public final class BaseFragment$onViewCreated$1 implements DefaultLifecycleObserver {
    public final BaseFragment<ViewBinding> fragment;

    /**
     * The fragment is stored as given and never replaced.
     */
    public BaseFragment$onViewCreated$1(BaseFragment<ViewBinding> fragment) {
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
