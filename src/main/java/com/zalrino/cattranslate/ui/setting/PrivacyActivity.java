package com.zalrino.cattranslate.ui.setting;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import base.BaseActivity;

import databinding.ActivityPrivacyBinding;

import listener.IndexedClickListener;

import translate.cat.meaning.R;

import util.ViewUtils;

public final class PrivacyActivity extends BaseActivity<ActivityPrivacyBinding> {
    @Override
    public final ViewBinding inflateBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_privacy, (ViewGroup) null, false);
        int i = R.id.imv_back;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imv_back);
        if (imageView != null) {
            i = R.id.toolbar_privacy;
            // The toolbar is only checked for presence; the binding keeps just the root layout and
            // the back image.
            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.toolbar_privacy)) != null) {
                return new ActivityPrivacyBinding((ConstraintLayout) inflate, imageView);
            }
        }
        // Variable i always holds the ID of the view currently being checked, so the message names
        // whichever required view was absent: imv_back if the first lookup failed, toolbar_privacy
        // if the second did.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void setupClickListeners() {
        ImageView imageView;
        ActivityPrivacyBinding binding = (ActivityPrivacyBinding) this.binding;
        // Returns without attaching a listener when the binding or its back image is null, instead
        // of throwing.
        if (binding == null || (imageView = binding.imvBack) == null) {
            return;
        }
        ViewUtils.setClickListener(imageView, new IndexedClickListener(3, this));
    }
}
