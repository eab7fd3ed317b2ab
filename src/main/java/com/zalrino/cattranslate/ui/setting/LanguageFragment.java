/*
 * Language picker with a back icon, a done button and a RecyclerView of languages. setupViews
 * hides the activity's navigation, fills a LanguageAdapter from LanguageUtils.getLanguages and
 * wires both buttons. The fragment is the adapter's OnLanguageChangeListener, so a selection made
 * in the list comes back to onLanguageChanged, which rebinds every row. The back icon shows the
 * navigation again and pops the nav back stack. Done reopens MainActivity with the selected item's
 * code, and system back goes through a LanguageBackCallback registered on each resume.
 */
package com.zalrino.cattranslate.ui.setting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zalrino.cattranslate.ui.main.MainActivity;

import kotlin.Unit;

import base.BaseFragment;
import databinding.FragmentLanguageBinding;
import utils.SafeClickListener;
import model.LanguageItem;
import settings.LanguageBackCallback;
import translate.cat.meaning.R;
import util.LanguageUtils;
import util.Navigator;

public final class LanguageFragment extends BaseFragment<FragmentLanguageBinding> implements LanguageAdapter.OnLanguageChangeListener {
    /**
     * Set in setupViews; the done handler and onLanguageChanged read it through this field and
     * handle null.
     */
    public LanguageAdapter adapter;

    @Override
    public final FragmentLanguageBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_language, container, false);
        // id follows the view being checked so the exception can name the first missing one. The
        // title and toolbar must exist, but only the back icon, list and done button go into the
        // binding.
        int id = R.id.imv_back;
        ImageView imvBack = ViewBindings.findChildViewById(view, R.id.imv_back);
        if (imvBack != null) {
            id = R.id.rcv_language;
            RecyclerView rcvLanguage = ViewBindings.findChildViewById(view, R.id.rcv_language);
            if (rcvLanguage != null) {
                id = R.id.title;
                TextView title = ViewBindings.findChildViewById(view, R.id.title);
                if (title != null) {
                    id = R.id.toolbar;
                    ConstraintLayout toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
                    if (toolbar != null) {
                        id = R.id.tv_done;
                        TextView tvDone = ViewBindings.findChildViewById(view, R.id.tv_done);
                        if (tvDone != null) {
                            return new FragmentLanguageBinding((ConstraintLayout) view, imvBack, rcvLanguage, tvDone);
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void setupViews() {
        ((MainActivity) this.requireActivity()).setNavigationVisible(false);
        Context context = this.requireContext();
        // The fragment passes itself as the listener, which routes selection changes back to
        // onLanguageChanged.
        LanguageAdapter languageAdapter = new LanguageAdapter(context, this);
        this.adapter = languageAdapter;
        // The items are assigned straight to the adapter's field, so notifyDataSetChanged is
        // needed before the list shows them.
        languageAdapter.items = LanguageUtils.getLanguages(this.requireContext());
        languageAdapter.notifyDataSetChanged();

        // Vertical list, not reversed, so the languages appear in the order getLanguages returns
        // them.
        this.binding.rcvLanguage.setLayoutManager(new LinearLayoutManager(this.requireContext(), LinearLayoutManager.VERTICAL, false));
        this.binding.rcvLanguage.setAdapter(this.adapter);
        View imvBack = this.binding.imvBack;
        imvBack.setOnClickListener(new SafeClickListener(500L, it -> {
            ((MainActivity) LanguageFragment.this.requireActivity()).setNavigationVisible(true);
            NavHostFragment.findNavController(LanguageFragment.this).popBackStack();
            return Unit.INSTANCE;
        }));
        View tvDone = this.binding.tvDone;
        if (tvDone != null) {
            tvDone.setOnClickListener(new SafeClickListener(500L, it -> {
                LanguageAdapter current = LanguageFragment.this.adapter;
                String code = null;
                // Done does nothing while no item is selected. Otherwise the adapter is read again
                // for the code, which stays null if that second read finds no adapter or no item.
                if ((current != null ? current.getSelectedItem() : null) != null) {
                    FragmentActivity activity = LanguageFragment.this.requireActivity();
                    LanguageAdapter latest = LanguageFragment.this.adapter;
                    if (latest != null) {
                        LanguageItem item = latest.getSelectedItem();
                        if (item != null) {
                            code = item.code;
                        }
                    }
                    // MainActivity is opened with the selected code, for example the code field of
                    // whichever item the adapter reports as selected.
                    Navigator.openActivity(activity, MainActivity.class, code);
                }
                return Unit.INSTANCE;
            }));
        }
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
        // Tied to the view lifecycle owner, so it is removed with the view; each resume adds
        // another instance, and the newest enabled one runs first.
        LanguageBackCallback callback = new LanguageBackCallback(this);
        this.requireActivity().getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), callback);
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onLanguageChanged(LanguageItem language) {
        // Every row is rebound rather than only the changed one, so any row whose look depends on
        // the selection refreshes. With a null adapter this does nothing.
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }

    }
}
