/*
 * Builds the privacy screen by inflating its layout by hand and checking that both required child
 * views exist before wrapping the root in a binding. The only behaviour wired up is a click
 * listener on the back image, and the view and data setup hooks do nothing.
 */
package com.zalrino.cattranslate.ui.setting;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import base.BaseActivity;

import databinding.ActivityPrivacyBinding;

import listener.IndexedClickListener;

import translate.cat.meaning.R;

import util.ViewUtils;

public final class PrivacyActivity extends BaseActivity<ActivityPrivacyBinding> {
    @Override
    public final ActivityPrivacyBinding inflateBinding() {
        // The layout is inflated with no parent and is not attached, so the caller decides where
        // the root view goes.
        View view = getLayoutInflater().inflate(R.layout.activity_privacy, null, false);
        int id = R.id.imv_back;
        ImageView imvBack = ViewBindings.findChildViewById(view, R.id.imv_back);
        if (imvBack != null) {
            id = R.id.toolbar_privacy;
            if (ViewBindings.findChildViewById(view, R.id.toolbar_privacy) != null) {
                // The toolbar is only checked for presence and is not stored in the binding, which
                // keeps only the root and the back image.
                return new ActivityPrivacyBinding((ConstraintLayout) view, imvBack);
            }
        }
        // Variable id always holds the ID of the view currently being checked, so the message names
        // whichever required view was absent: imv_back if the first lookup failed, toolbar_privacy
        // if the second did.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void setupClickListeners() {
        ImageView imvBack;
        ActivityPrivacyBinding binding = this.binding;
        // If the binding is not set yet or has no back image, the method returns and no listener
        // is attached.
        if (binding == null || (imvBack = binding.imvBack) == null) {
            return;
        }
        ViewUtils.setClickListener(imvBack, new IndexedClickListener(3, this));
    }
}
