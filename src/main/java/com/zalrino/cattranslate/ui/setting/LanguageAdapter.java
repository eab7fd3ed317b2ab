/*
 * Keeps the selection in each LanguageItem's selected flag rather than in the adapter. Rows bind
 * their check mark from the items, and getSelectedItem scans the list for it. A tap clears every
 * flag except the tapped item's, then hands that item to the listener.
 */
package com.zalrino.cattranslate.ui.setting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import model.LanguageItem;

/**
 * Lists the languages with the selected one checked; a tap selects one and tells the listener.
 */
public final class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnLanguageChangeListener {
        void onLanguageChanged(LanguageItem language);
    }

    /**
     * Public and mutable: callers fill it, and getItemCount follows its size.
     */
    public List<LanguageItem> items = new ArrayList<>();
    private final Context context;
    private final OnLanguageChangeListener listener;

    public LanguageAdapter(Context context, OnLanguageChangeListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Returns the first selected item. It returns null when none is selected, for example before
     * any tap if no item started out selected.
     */
    public LanguageItem getSelectedItem() {
        for (LanguageItem item : items) {
            if (item.selected) {
                return item;
            }
        }
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_single_choice, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LanguageItem item = items.get(position);
        CheckedTextView view = (CheckedTextView) holder.itemView;
        view.setText(item.name);
        view.setChecked(item.selected);
        view.setOnClickListener(v -> {
            for (LanguageItem other : items) {
                // Compares by identity, so only the tapped instance stays selected even if two
                // items share a code.
                other.selected = other == item;
            }
            listener.onLanguageChanged(item);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
