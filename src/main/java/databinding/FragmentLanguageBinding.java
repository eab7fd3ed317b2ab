/*
 * Holds the views of a language list screen: a back icon, a RecyclerView and a Done label. They
 * are supplied to the constructor rather than looked up, and getRoot hands back the
 * ConstraintLayout root.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentLanguageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView imvBack;
    public final RecyclerView rcvLanguage;
    public final TextView tvDone;

    public FragmentLanguageBinding(ConstraintLayout rootView, ImageView imvBack, RecyclerView rcvLanguage, TextView tvDone) {
        this.rootView = rootView;
        this.imvBack = imvBack;
        this.rcvLanguage = rcvLanguage;
        this.tvDone = tvDone;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
