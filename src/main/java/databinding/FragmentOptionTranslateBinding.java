/*
 * The static inflate method builds the layout, then the private constructor looks up the person
 * and dog views and the ad container by id. The constructor can therefore only run after
 * inflation. A missing id leaves its field null, since findViewById returns null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import translate.cat.meaning.R;

public final class FragmentOptionTranslateBinding implements ViewBinding {
    public final View rootView;
    public final View ctPerson;
    public final View ctDog;
    public final FrameLayout layoutAds;

    private FragmentOptionTranslateBinding(View rootView) {
        this.rootView = rootView;
        ctPerson = rootView.findViewById(R.id.ct_person);
        ctDog = rootView.findViewById(R.id.ct_dog);
        layoutAds = rootView.findViewById(R.id.layout_ads);
    }

    public static FragmentOptionTranslateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentOptionTranslateBinding(inflater.inflate(R.layout.fragment_option_translate, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
