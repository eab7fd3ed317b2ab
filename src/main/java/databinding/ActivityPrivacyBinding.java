/*
 * Holds a root layout and a back icon that are passed in ready-made to the constructor. getRoot
 * returns the root exactly as given.
 */
package databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityPrivacyBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView imvBack;

    public ActivityPrivacyBinding(ConstraintLayout rootView, ImageView imvBack) {
        this.rootView = rootView;
        this.imvBack = imvBack;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
