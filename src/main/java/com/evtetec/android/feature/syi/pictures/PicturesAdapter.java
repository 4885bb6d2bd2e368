/*
 * Shows a fixed row of picture slots: the stored pictures first, then an add slot right after the
 * last picture, then empty placeholders. Each slot holder switches between two looks. A picture
 * shows with a remove button, and an empty slot shows as a dashed placeholder. Taps go to the
 * optional PicturesListener as remove, open or add. setPictures replaces the list, with a full
 * refresh on the first fill and DiffUtil updates afterwards. maxImageCount starts at 0, so no
 * slots show until setMaxImageCount is called.
 */
package com.evtetec.android.feature.syi.pictures;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetec.android.core.datamodel.Picture;
import com.evtetec.android.core.utils.images.ImageManager;
import com.evtetec.android.feature.textinput.Resources2;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;
import kotlin.collections.CollectionsKt;
import unnamed.ParameterCount;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ImageViewLoadersKt;
import androidx.annotation.Nullable;
import unnamed.ResourceIds8;
import unnamed.ResourceIds11;

@ParameterCount(parameters = 0)
public final class PicturesAdapter extends RecyclerView.Adapter<PicturesAdapter.PictureSlotViewHolder> {
    public static final int $stable = 8;

    @NonNull
    private final ImageManager imageManager;

    @Nullable
    private Syi2PicturesWidget.PicturesListener listener;
    /**
     * Number of slots shown. With the placeholder flag set, getItemCount returns exactly this
     * value.
     */
    private int maxImageCount;

    @NonNull
    private final List<Picture> pictures = new ArrayList();
    /**
     * Picks the picture_item layout over the regular layout in onCreateViewHolder.
     */
    private final boolean isFirstPictureLarge = true;
    /**
     * Makes getItemCount show every slot up to maxImageCount instead of only pictures plus one add
     * slot.
     */
    private final boolean shouldShowPlaceholders = true;
    /**
     * Together with a non-empty previous list, makes setPictures animate changes through DiffUtil.
     */
    private final boolean shouldApplyDiff = true;

    /**
     * Inner class so that holders can reach the adapter's image manager and listener.
     */
    public final class PictureSlotViewHolder extends RecyclerView.ViewHolder {
        private final View addView;
        private final ImageView pictureView;
        private final View removeView;

        public PictureSlotViewHolder(@NonNull View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            this.pictureView = (ImageView) view.findViewById(Resources2.Ids.pictureImage);
            this.addView = view.findViewById(Resources2.Ids.addPictureImage);
            this.removeView = view.findViewById(Resources2.Ids.removePictureImage);
        }

        /**
         * Builds on the placeholder, which already installs the add-click handler, then reveals
         * the add icon.
         */
        public final void showAddPictureView() {
            showPlaceholder();
            this.addView.setVisibility(View.VISIBLE);
        }

        /**
         * Shows the remove button, hides the add icon and opens the picture on tap. The thumbnail
         * is loaded last.
         */
        public final void showPicture$syi_twhRelease(@NonNull final Picture picture) {
            Intrinsics.checkNotNullParameter(picture, "picture");
            final PicturesAdapter picturesAdapter = PicturesAdapter.this;
            View view = this.removeView;
            view.setVisibility(View.VISIBLE);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view2) {
                    PicturesAdapter.PictureSlotViewHolder.showPicture$lambda$1$lambda$0(picturesAdapter, picture, view2);
                }
            });
            this.addView.setVisibility(View.GONE);
            this.pictureView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view3) {
                    PicturesAdapter.PictureSlotViewHolder.showPicture$lambda$2(picturesAdapter, picture, view3);
                }
            });
            ImageView view3 = this.pictureView;
            Intrinsics.checkNotNullExpressionValue(view3, "pictureView");
            ImageViewLoadersKt.loadThumbnailPicture(view3, picture);
        }

        private static final void showPicture$lambda$1$lambda$0(PicturesAdapter picturesAdapter, Picture picture, View view) {
            Intrinsics.checkNotNullParameter(picturesAdapter, "this$0");
            Intrinsics.checkNotNullParameter(picture, "$picture");
            // The listener is read when the click happens, not at bind time. A listener set after
            // binding still receives taps, and a null listener ignores them.
            Syi2PicturesWidget.PicturesListener listener2 = picturesAdapter.getListener$syi_twhRelease();
            if (listener2 != null) {
                listener2.onRemovePictureClick(picture);
            }
        }

        private static final void showPicture$lambda$2(PicturesAdapter picturesAdapter, Picture picture, View view) {
            Intrinsics.checkNotNullParameter(picturesAdapter, "this$0");
            Intrinsics.checkNotNullParameter(picture, "$picture");
            Syi2PicturesWidget.PicturesListener listener2 = picturesAdapter.getListener$syi_twhRelease();
            if (listener2 != null) {
                listener2.onPictureClick(picture);
            }
        }

        /**
         * Resets everything a recycled holder may carry: it hides both buttons, clears the
         * background, reinstalls the tap handler and loads the dashed drawable. Tapping any empty
         * slot, not just the add slot, reports onAddPictureClick.
         */
        public final void showPlaceholder() {
            this.removeView.setVisibility(View.GONE);
            this.addView.setVisibility(View.GONE);
            View view2 = this.pictureView;
            view2.setBackground(null);
            final PicturesAdapter picturesAdapter = PicturesAdapter.this;
            view2.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view3) {
                    PicturesAdapter.PictureSlotViewHolder.showPlaceholder$lambda$3(picturesAdapter, view3);
                }
            });
            ImageManager imageManager = PicturesAdapter.this.imageManager;
            ImageView view3 = this.pictureView;
            Intrinsics.checkNotNullExpressionValue(view3, "pictureView");
            imageManager.loadResource(view3, ResourceIds8.DrawableResources.dashed_container);
        }

        private static final void showPlaceholder$lambda$3(PicturesAdapter picturesAdapter, View view) {
            Intrinsics.checkNotNullParameter(picturesAdapter, "this$0");
            Syi2PicturesWidget.PicturesListener listener2 = picturesAdapter.getListener$syi_twhRelease();
            if (listener2 != null) {
                listener2.onAddPictureClick();
            }
        }
    }

    public PicturesAdapter(@NonNull ImageManager imageManager) {
        Intrinsics.checkNotNullParameter(imageManager, "imageManager");
        this.imageManager = imageManager;
    }

    @Override
    public int getItemCount() {
        // Example: 2 pictures with a maximum of 6 show 6 slots here. The other branch would give
        // min(3, 6) = 3.
        if (this.shouldShowPlaceholders) {
            return this.maxImageCount;
        }
        return Math.min(this.pictures.size() + 1, this.maxImageCount);
    }

    @Nullable
    public final Syi2PicturesWidget.PicturesListener getListener$syi_twhRelease() {
        return this.listener;
    }

    @NonNull
    public final List<Picture> getPictures$syi_twhRelease() {
        // Returns a new list, so callers cannot change the adapter's contents.
        return CollectionsKt.toList(this.pictures);
    }

    public final void setListener$syi_twhRelease(@Nullable Syi2PicturesWidget.PicturesListener picturesListener) {
        this.listener = picturesListener;
    }

    public final void setMaxImageCount$syi_twhRelease(int i) {
        // Does not notify the adapter, so a new count only shows on the next refresh.
        this.maxImageCount = i;
    }

    public final void setPictures$syi_twhRelease(@NonNull List<? extends Picture> list) {
        Intrinsics.checkNotNullParameter(list, "pictures");
        // Must be read before the list is cleared, because it records whether this is the first
        // fill.
        boolean z = this.pictures.size() == 0;
        // The diff has to be computed against the old contents before they are replaced.
        DiffUtil.DiffResult calculateDiff = Syi2PicturesAdapterKtKt.calculateDiff(this.pictures, list);
        this.pictures.clear();
        this.pictures.addAll(list);
        // The first fill is a full refresh; later changes are animated through the diff.
        if (this.shouldApplyDiff && !z) {
            calculateDiff.dispatchUpdatesTo((RecyclerView.Adapter<?>) this);
        } else {
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull PictureSlotViewHolder pictureSlotViewHolder, int i) {
        Intrinsics.checkNotNullParameter(pictureSlotViewHolder, "holder");
        // getOrNull returns null past the last picture. With 2 pictures in 6 slots, positions 0
        // and 1 show pictures and positions 2 to 5 show placeholders.
        Picture orNull = CollectionsKt.getOrNull(this.pictures, i);
        if (orNull == null) {
            pictureSlotViewHolder.showPlaceholder();
        } else {
            pictureSlotViewHolder.showPicture$syi_twhRelease(orNull);
        }
        // Only the position right after the last picture gets the add icon, which is position 2 in
        // that example. When pictures fill every slot, no position equals the size, so no add slot
        // appears.
        if (this.pictures.size() == i) {
            pictureSlotViewHolder.showAddPictureView();
        }
    }

    @Override
    @NonNull
    public PictureSlotViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated with attachToRoot false because RecyclerView attaches item views itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(this.isFirstPictureLarge ? Resources2.Layouts.picture_item : ResourceIds11.LayoutResources.syi_picture_item_regular, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        return new PictureSlotViewHolder(inflate);
    }
}
