/*
 * Home screen whose layout must contain an ad container, a card, a tab bar and a ViewPager.
 * setupViews fills the pager from HomePagerAdapter and ties the tabs to it. loadAds creates the
 * shared AdsManager if needed and shows a small native ad while the fragment is attached. Each
 * resume registers a HomeBackCallback for system back presses. The card is required during
 * inflation but is not passed into the binding.
 */
package com.zalrino.cattranslate.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ads.AdsManager;
import databinding.FragmentHomeBinding;
import home.HomePagerAdapter;
import nativead.NativeAdTemplate;
import base.BaseFragment;
import tab.HomeBackCallback;
import translate.cat.meaning.R;

public final class HomeFragment extends BaseFragment<FragmentHomeBinding> {
    public boolean adLoaded;

    @Override
    public final FragmentHomeBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // id is set before each lookup, except that layout_card's id is set only in the else
        // branch when that lookup fails, so the message still names it.
        int id = R.id.layout_ads;
        FrameLayout layoutAds = ViewBindings.findChildViewById(view, R.id.layout_ads);
        if (layoutAds != null) {
            CardView layoutCard = ViewBindings.findChildViewById(view, R.id.layout_card);
            if (layoutCard != null) {
                id = R.id.tabLayout;
                TabLayout tabLayout = ViewBindings.findChildViewById(view, R.id.tabLayout);
                if (tabLayout != null) {
                    id = R.id.viewPager;
                    ViewPager viewPager = ViewBindings.findChildViewById(view, R.id.viewPager);
                    if (viewPager != null) {
                        return new FragmentHomeBinding((ConstraintLayout) view, layoutAds, tabLayout, viewPager);
                    }
                }
            } else {
                id = R.id.layout_card;
            }
        }

        // Reached only when one of the required views was null; the message gives its resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void setupViews() {
        TabLayout tabLayout = this.binding.tabLayout;
        ViewPager viewPager = this.binding.viewPager;
        viewPager.setAdapter(new HomePagerAdapter(this.requireContext(), this.getResources()));
        // Called after the adapter is set, so the tabs are built from the adapter's pages and
        // their titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public final void loadAds() {
        // The shared manager is created with double-checked locking, but the native ad is
        // requested only while attached, because requireActivity and the binding need a host.
        if (this.isAdded()) {
            if (AdsManager.instance == null) {
                synchronized (AdsManager.class) {
                    if (AdsManager.instance == null) {
                        AdsManager.instance = new AdsManager();
                        AdsManager.instance.initialize();
                    }
                }
            }
            AdsManager instance = AdsManager.instance;
            FragmentActivity activity = this.requireActivity();
            FrameLayout layoutAds = this.binding.layoutAds;
            // The SMALL template selects the compact native layout for this container.
            AdsManager.showNative(instance, activity, layoutAds, "YOUR_HOME_NATIVE_AD_UNIT_ID", NativeAdTemplate.SMALL);
        }

    }

    @Override
    public final void releaseResources() {
    }

    @Override
    public final void onResume() {
        super.onResume();
        HomeBackCallback callback = new HomeBackCallback(this);
        // Because it is registered against the view lifecycle owner, the dispatcher drops it when
        // the view is destroyed. Each resume adds another instance, and the dispatcher calls the
        // most recently added enabled callback first.
        this.requireActivity().getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), callback);
    }
}
