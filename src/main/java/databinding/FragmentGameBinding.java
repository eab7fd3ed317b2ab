/*
 * Holds the views a game screen's code reaches: an ad container, two tab labels and a ViewPager2.
 * Nothing here inflates or looks up views. The constructor stores the references it is given, and
 * getRoot returns the root.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class FragmentGameBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout layoutAds;
    public final TextView tvChallenge;
    public final TextView tvClicker;
    public final ViewPager2 viewPager;

    public FragmentGameBinding(ConstraintLayout rootView, FrameLayout layoutAds, TextView tvChallenge, TextView tvClicker, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.layoutAds = layoutAds;
        this.tvChallenge = tvChallenge;
        this.tvClicker = tvClicker;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
