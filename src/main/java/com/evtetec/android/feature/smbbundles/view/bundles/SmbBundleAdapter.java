/*
 * Shows a list of bundle UI models in a RecyclerView, one card per bundle. Every holder is built
 * with the same click listener and filled by its show method on bind, so a click reports the
 * bundle bound to that card. updateItems replaces the whole list and redraws every row.
 */
package com.evtetec.android.feature.smbbundles.view.bundles;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import androidx.annotation.NonNull;
import nl.brisabex.android.features.smbbundles.view.model.SmbBundleUiModel;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SmbBundleResources;

/**
 * List adapter for bundles
 */
public final class SmbBundleAdapter extends RecyclerView.Adapter<SmbBundleViewHolder> {

    @NonNull
    private final BundleClickListener clickListener;

    @NonNull
    private List<SmbBundleUiModel> bundles;

    /**
     * Callback for the two card buttons; each method receives the bundle currently bound to the
     * clicked card.
     */
    public interface BundleClickListener {

        void selectClicked(@NonNull SmbBundleUiModel bundle);

        void seeExtrasClicked(@NonNull SmbBundleUiModel bundle);
    }

    public SmbBundleAdapter(@NonNull List<SmbBundleUiModel> bundles, @NonNull BundleClickListener clickListener) {
        Intrinsics.checkNotNullParameter(bundles, "bundles");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.clickListener = clickListener;
        // The list is held as given; new content should go through updateItems so that the
        // RecyclerView is notified.
        this.bundles = bundles;
    }

    @Override
    @NonNull
    public SmbBundleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(SmbBundleResources.layout.smb_bundle_item_view, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new SmbBundleViewHolder(view, clickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull SmbBundleViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // position comes from the RecyclerView and stays below getItemCount, which is the current
        // list size.
        SmbBundleUiModel item = bundles.get(position);
        holder.show(item);
    }

    @Override
    public int getItemCount() {
        return bundles.size();
    }

    public final void updateItems(@NonNull List<SmbBundleUiModel> bundles) {
        Intrinsics.checkNotNullParameter(bundles, "bundles");
        this.bundles = bundles;
        // Redraws every row without item diffing. Without this call, rows would stay stale, or
        // binding could index past a shorter list.
        notifyDataSetChanged();
    }
}
