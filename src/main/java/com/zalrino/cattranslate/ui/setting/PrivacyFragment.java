/*
 * Privacy screen holding only a toolbar and a back icon. Inflation requires both views but keeps
 * just the icon in the binding. setupViews hides the activity's navigation and gives the icon a
 * PrivacyClickListener built with this fragment. Each resume registers a PrivacyBackCallback for
 * system back presses. Both loadAds and releaseResources are empty.
 */
package com.zalrino.cattranslate.ui.setting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zalrino.cattranslate.ui.main.MainActivity;

import databinding.FragmentPrivacyBinding;
import base.BaseFragment;
import settings.PrivacyClickListener;
import settings.PrivacyBackCallback;
import translate.cat.meaning.R;

public final class PrivacyFragment extends BaseFragment<FragmentPrivacyBinding> {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final FragmentPrivacyBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_privacy, container, false);
        // id is set to each view before its lookup, so a missing back icon or toolbar is named in
        // the exception below.
        int id = R.id.imv_back;
        ImageView imvBack = ViewBindings.findChildViewById(view, R.id.imv_back);
        if (imvBack != null) {
            id = R.id.toolbar_privacy;
            ConstraintLayout toolbarPrivacy = ViewBindings.findChildViewById(view, R.id.toolbar_privacy);
            if (toolbarPrivacy != null) {
                return new FragmentPrivacyBinding((ConstraintLayout) view, imvBack);
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void setupViews() {
        ((MainActivity) this.requireActivity()).setNavigationVisible(false);
        // The listener gets this fragment so it can act on the screen that owns the icon.
        this.binding.imvBack.setOnClickListener(new PrivacyClickListener(this));
    }

    @Override
    public final void loadAds() {
    }

    @Override
    public final void releaseResources() {
    }

    @Override
    public final void onResume() {
        super.onResume();
        PrivacyBackCallback callback = new PrivacyBackCallback(this);
        // The dispatcher removes it when the view is destroyed, because it is registered with the
        // view lifecycle owner. Each resume adds one more instance.
        this.requireActivity().getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), callback);
    }
}
