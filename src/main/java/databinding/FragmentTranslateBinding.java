/*
 * inflate builds the translate layout, and the private constructor finds eight children by id.
 * Only the time counter (a TextView) and the ad container (a FrameLayout) have concrete types; the
 * icons are plain View. With attachToParent true, LayoutInflater returns the parent instead, so
 * rootView and every lookup would then use the parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import translate.cat.meaning.R;

public final class FragmentTranslateBinding implements ViewBinding {
    public final View rootView;
    public final TextView tvCountTime;
    public final View imPlay;
    public final View imPause;
    public final View imvMenu;
    public final View imCat;
    public final View imDog;
    public final View imHome;
    public final FrameLayout layoutAds;

    private FragmentTranslateBinding(View rootView) {
        this.rootView = rootView;
        tvCountTime = rootView.findViewById(R.id.tv_count_time);
        imPlay = rootView.findViewById(R.id.im_play);
        imPause = rootView.findViewById(R.id.im_pause);
        imvMenu = rootView.findViewById(R.id.imv_menu);
        imCat = rootView.findViewById(R.id.im_cat);
        imDog = rootView.findViewById(R.id.im_dog);
        imHome = rootView.findViewById(R.id.im_home);
        layoutAds = rootView.findViewById(R.id.layout_ads);
    }

    public static FragmentTranslateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentTranslateBinding(inflater.inflate(R.layout.fragment_translate, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
