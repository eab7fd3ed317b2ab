/*
 * Inflates the settings layout in its static inflate method and finds the two rows by id. They are
 * typed as plain View, so callers can set click listeners on them but cannot set text without a
 * cast.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import translate.cat.meaning.R;

public final class FragmentSettingBinding implements ViewBinding {
    public final View rootView;
    public final View tvLanguage;
    public final View tvPrivacy;

    private FragmentSettingBinding(View rootView) {
        this.rootView = rootView;
        tvLanguage = rootView.findViewById(R.id.tv_language);
        tvPrivacy = rootView.findViewById(R.id.tv_privacy);
    }

    public static FragmentSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentSettingBinding(inflater.inflate(R.layout.fragment_setting, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
