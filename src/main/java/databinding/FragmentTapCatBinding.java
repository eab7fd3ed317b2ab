/*
 * Used by both tap-counting game pages. inflate builds the layout, then the counter text and the
 * tappable cat image are found by id. Each page inflates its own copy, so the two pages never
 * share views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import translate.cat.meaning.R;

public final class FragmentTapCatBinding implements ViewBinding {
    public final View rootView;
    public final TextView tvCount;
    public final View imCat;

    private FragmentTapCatBinding(View rootView) {
        this.rootView = rootView;
        tvCount = rootView.findViewById(R.id.tv_count);
        imCat = rootView.findViewById(R.id.im_cat);
    }

    public static FragmentTapCatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentTapCatBinding(inflater.inflate(R.layout.fragment_tap_cat, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
