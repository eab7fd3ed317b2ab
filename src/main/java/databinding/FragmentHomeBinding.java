/*
 * Holds references to an ad container, a TabLayout and a ViewPager, all passed in by the caller.
 * getRoot returns the ConstraintLayout root so that a fragment can hand it back from onCreateView.
 */
package databinding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class FragmentHomeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout layoutAds;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public FragmentHomeBinding(ConstraintLayout rootView, FrameLayout layoutAds, TabLayout tabLayout, ViewPager viewPager) {
        this.rootView = rootView;
        this.layoutAds = layoutAds;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
