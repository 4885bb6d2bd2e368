/*
 * Shows a list of feature entries in a RecyclerView. Each row is inflated from a layout and bound
 * through a view binding, then filled with the feature's image, title, description and plus
 * sticker, and dimmed when the feature is unavailable. The adapter keeps the list passed to its
 * constructor and changes it in place in updateData, so the caller's list changes too.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtetec.android.feature.smbbundles.view.model.SmbBundleFeatureUiModel;

import java.util.ArrayList;
import java.util.List;
import nl.brisabex.android.R;

public final class SmbBundleFeatureAdapter extends RecyclerView.Adapter<SmbBundleFeatureAdapter.SmbBundleFeatureViewHolder> {

    @NonNull
    private final ArrayList<SmbBundleFeatureUiModel> features;

    /**
     * The list is kept by reference, not copied; updateData clears and refills this same object.
     */
    public SmbBundleFeatureAdapter(@NonNull ArrayList<SmbBundleFeatureUiModel> features) {
        Intrinsics.checkNotNullParameter(features, "features");
        this.features = features;
    }

    @Override
    public void onBindViewHolder(@NonNull SmbBundleFeatureAdapter.SmbBundleFeatureViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // position must lie between 0 and getItemCount() - 1, or get throws
        // IndexOutOfBoundsException.
        SmbBundleFeatureUiModel smbBundleFeatureUiModel = features.get(position);
        Intrinsics.checkNotNullExpressionValue(smbBundleFeatureUiModel, "get(...)");
        holder.bind$smbbundles_twhRelease(smbBundleFeatureUiModel);
    }

    @NonNull
    @Override
    public SmbBundleFeatureAdapter.SmbBundleFeatureViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        SmbBundleFeatureViewHolder.Companion companion2 = SmbBundleFeatureViewHolder.Companion;
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row view itself; the parent is
        // passed only so the layout params resolve.
        View inflatedView = from.inflate(R.layout.item_smb_bundle_feature, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflatedView, "inflate(...)");
        return new SmbBundleFeatureViewHolder(inflatedView);
    }

    @Override
    public int getItemCount() {
        return features.size();
    }

    public final void updateData(@NonNull List<SmbBundleFeatureUiModel> features) {
        Intrinsics.checkNotNullParameter(features, "features");
        // If the argument is this adapter's own list, clearing it first leaves nothing to add, and
        // the adapter ends up empty.
        this.features.clear();
        this.features.addAll(features);
        // Every row is rebound, since no per-item difference is computed.
        notifyDataSetChanged();
    }

    public static final class SmbBundleFeatureViewHolder extends RecyclerView.ViewHolder {
        private static final float AVAILABLE_ALPHA = 1.0f;

        @NonNull
        public static final SmbBundleFeatureViewHolder.Companion Companion = new SmbBundleFeatureViewHolder.Companion();
        private static final float NOT_AVAILABLE_ALPHA = 0.3f;

        @NonNull
        private final SmbBundleFeatureBinding binding;

        public SmbBundleFeatureViewHolder(@NonNull View itemView) {
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            super(itemView);
            SmbBundleFeatureBinding bind = SmbBundleFeatureBinding.bind(itemView);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
            binding = bind;
        }

        /**
         * Rows are recycled, so every bind sets each view property, including visibility and
         * alpha, to replace values left by the previous feature.
         */
        public final void bind$smbbundles_twhRelease(@NonNull SmbBundleFeatureUiModel feature) {
            Intrinsics.checkNotNullParameter(feature, "feature");
            ImageView smbBundleFeatureImage = binding.smbBundleFeatureImage;
            Intrinsics.checkNotNullExpressionValue(smbBundleFeatureImage, "smbBundleFeatureImage");
            ImageViewExtensions.setImageResourceCompat(smbBundleFeatureImage, feature.getDetailImage());
            binding.smbBundleFeatureTitle.setText(feature.getDetailTitle());
            binding.smbBundleFeatureDescription.setText(feature.getDetailDescription());
            binding.smbBundleFeaturePlusSticker.setVisibility(feature.getPlus() ? View.VISIBLE : View.GONE);
            // Available features draw at full opacity; unavailable ones draw at 0.3.
            itemView.setAlpha(feature.getAvailable() ? AVAILABLE_ALPHA : NOT_AVAILABLE_ALPHA);
        }

        public static final class Companion {

            private Companion() {
            }
        }
    }
}
