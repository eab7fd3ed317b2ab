/*
 * Game screen that inflates its layout into a binding and hosts a two-page ViewPager2, challenge
 * page then clicker page, with swiping turned off and two text labels acting as tabs. setupViews
 * reads the binding field, so it depends on the binding from inflateBinding already being in
 * place. currentItem picks the starting page and which label is marked selected. The click
 * listeners receive this fragment and the binding. loadAds lazily creates the shared AdsManager,
 * shows a banner while the fragment is attached and then requests an interstitial.
 */
package com.zalrino.cattranslate.ui.game;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import ads.AdsManager;
import base.BaseFragment;
import databinding.FragmentGameBinding;
import game.ChallengeClickListener;
import game.ChallengeFragment;
import game.ClickerClickListener;
import game.ClickerFragment;
import pager.GamePagerAdapter;
import translate.cat.meaning.R;

public final class GameFragment extends BaseFragment<FragmentGameBinding> {
    /**
     * Page index 0, which is the challenge page in the order that setupViews builds.
     */
    public static final int DEFAULT_POSITION = 0;
    public GamePagerAdapter pagerAdapter;
    /**
     * Page shown when setupViews runs: 0 is the challenge page and 1 the clicker page. As an int
     * field it starts at 0.
     */
    public int currentItem;

    @Override
    public final FragmentGameBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_game, container, false);
        // id is moved forward before each lookup so the exception below can name the first missing
        // view; for example, if tv_clicker is absent, id holds R.id.tv_clicker when the chain
        // stops.
        int id = R.id.layout_ads;
        FrameLayout layoutAds = ViewBindings.findChildViewById(view, R.id.layout_ads);
        if (layoutAds != null) {
            id = R.id.tv_challenge;
            TextView tvChallenge = ViewBindings.findChildViewById(view, R.id.tv_challenge);
            if (tvChallenge != null) {
                id = R.id.tv_clicker;
                TextView tvClicker = ViewBindings.findChildViewById(view, R.id.tv_clicker);
                if (tvClicker != null) {
                    id = R.id.viewPager;
                    ViewPager2 viewPager = ViewBindings.findChildViewById(view, R.id.viewPager);
                    if (viewPager != null) {
                        return new FragmentGameBinding((ConstraintLayout) view, layoutAds, tvChallenge, tvClicker, viewPager);
                    }
                }
            }
        }

        // Reached only when one of the lookups returned null; the message gives that view's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void setupViews() {
        // The order of this array fixes the page indices: challenge is 0 and clicker is 1, which
        // the selected-state checks below rely on.
        Fragment[] fragments = new Fragment[]{new ChallengeFragment(), new ClickerFragment()};
        ArrayList<Fragment> pages = CollectionsKt.arrayListOf(fragments);
        FragmentManager fragmentManager = this.getChildFragmentManager();
        Lifecycle lifecycle = this.getLifecycle();
        this.pagerAdapter = new GamePagerAdapter(pages, fragmentManager, lifecycle);
        ViewPager2 viewPager = this.binding.viewPager;
        // With saving off, ViewPager2 does not restore its own page position, so the page always
        // comes from currentItem.
        viewPager.setSaveEnabled(false);
        viewPager.setAdapter(pagerAdapter);
        // This is called after the adapter is attached, since ViewPager2 ignores a page change
        // while it has no adapter.
        viewPager.setCurrentItem(this.currentItem);
        // With swiping disabled, the page changes only through code calling setCurrentItem.
        viewPager.setUserInputEnabled(false);
        // Exactly one label is selected when currentItem is 0 or 1; any other value leaves both
        // unselected.
        this.binding.tvClicker.setSelected(this.currentItem == 1);
        this.binding.tvChallenge.setSelected(this.currentItem == 0);
        this.binding.tvClicker.setOnClickListener(new ClickerClickListener(this, this.binding));
        this.binding.tvChallenge.setOnClickListener(new ChallengeClickListener(this, this.binding));
    }

    @Override
    public final void loadAds() {
        // The banner runs only while the fragment is attached, because requireActivity and the
        // binding need a live host.
        if (this.isAdded()) {
            // Double-checked locking: the second null check inside the lock keeps two threads from
            // both creating and initializing a manager.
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
            AdsManager.showBanner(instance, activity, layoutAds, "YOUR_GAME_BANNER_AD_UNIT_ID", null);
        }

        // The interstitial request sits outside the isAdded check, so it always runs, and
        // requireActivity throws IllegalStateException when the fragment is detached.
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
        instance.loadInterstitial(activity, "YOUR_GAME_INTERSTITIAL_AD_UNIT_ID",  42, 4);
    }

    @Override
    public final void releaseResources() {
    }
}
