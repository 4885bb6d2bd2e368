/*
 * RecyclerView adapter for a picture grid whose first cell is a fixed take-picture entry, followed
 * by the pictures passed to setPictures. PictureViewHolder binds each cell in one of two ways. A
 * picture cell shows a thumbnail plus an optional selection number and border. The camera cell
 * shows a tinted camera drawable. Taps are forwarded to the PictureListener. Until setPictures is
 * first called the list is empty, so the grid shows nothing, not even the camera cell.
 */
package com.evtetec.android.feature.syi.gallery;

import android.graphics.ColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtetec.android.core.datamodel.Picture;
import com.evtetec.android.core.utils.images.ImageManager;
import com.evtetec.android.feature.textinput.Resources2;

import java.util.Collection;
import java.util.List;

import androidx.annotation.NonNull;
import unnamed.PictureViewState;
import kotlin.collections.CollectionsKt;
import androidx.core.content.res.ResourcesCompat;
import unnamed.ParameterCount;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ImageViewLoadersKt;
import unnamed.ResourceIds8;
import unnamed.AppResources2;

@ParameterCount(parameters = 0)
public final class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.PictureViewHolder> {
    public static final int $stable = 8;

    @NonNull
    private PictureListener listener;

    @NonNull
    private List<PictureViewState> pictures;

    @NonNull
    private ImageManager imageManager;

    /**
     * onBindViewHolder tells the camera cell apart from pictures by comparing against this object
     * with Intrinsics.areEqual, which uses equals. Any supplied state equal to it would also be
     * drawn as the camera cell.
     */
    @NonNull
    private final PictureViewState takePictureItem;

    /**
     * Holds the three child views of one grid cell and rebinds them for either a picture or the
     * camera entry.
     */
    @ParameterCount(parameters = 0)
    public static final class PictureViewHolder extends RecyclerView.ViewHolder {
        public static final int $stable = 8;

        @NonNull
        private final ImageManager imageManager;

        @NonNull
        private final ImageView pictureView;

        @NonNull
        private final View selectionBorderView;

        @NonNull
        private final TextView selectionOrderView;

        /**
         * The three views are looked up once per holder. A missing id in the inflated layout makes
         * findViewById return null, and the check then throws.
         */
        public PictureViewHolder(@NonNull View view, @NonNull ImageManager imageManager) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            Intrinsics.checkNotNullParameter(imageManager, "imageManager");
            this.imageManager = imageManager;
            View findViewById = view.findViewById(Resources2.Ids.picture);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.pictureView = (ImageView) findViewById;
            View findViewById2 = view.findViewById(Resources2.Ids.selectionOrder);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            this.selectionOrderView = (TextView) findViewById2;
            View findViewById3 = view.findViewById(Resources2.Ids.pictureSelectionBorder);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
            this.selectionBorderView = findViewById3;
        }

        /**
         * A null selection order means the picture is unselected, so the number and border are
         * hidden. An order of 2 shows the text "2" with the border.
         */
        public final void bind(@NonNull final PictureListener pictureListener, @NonNull final PictureViewState pictureViewState) {
            Intrinsics.checkNotNullParameter(pictureListener, "listener");
            Intrinsics.checkNotNullParameter(pictureViewState, "picture");
            ImageViewLoadersKt.loadThumbnailPicture(this.pictureView, pictureViewState.getPicture());
            if (pictureViewState.getSelectionOrder() == null) {
                this.selectionOrderView.setVisibility(View.GONE);
                this.selectionBorderView.setVisibility(View.GONE);
            } else {
                this.selectionOrderView.setText(pictureViewState.getSelectionOrder().toString());
                this.selectionOrderView.setVisibility(View.VISIBLE);
                this.selectionBorderView.setVisibility(View.VISIBLE);
            }
            // Clears any tint, because a recycled holder may last have been bound as the camera
            // cell, which sets one.
            this.pictureView.setColorFilter((ColorFilter) null);
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view2) {
                    GalleryAdapter.PictureViewHolder.bind$lambda$0(pictureListener, pictureViewState, view2);
                }
            });
        }

        /**
         * Binds the camera cell. It hides the selection views that a recycled picture holder may
         * have left visible.
         */
        public final void bindToTakePictureItem(@NonNull final PictureListener pictureListener) {
            Intrinsics.checkNotNullParameter(pictureListener, "listener");
            this.selectionOrderView.setVisibility(View.GONE);
            this.selectionBorderView.setVisibility(View.GONE);
            this.imageManager.loadResource(this.pictureView, AppResources2.Drawable2.camera);
            // The camera icon is tinted with the theme's textAndIcons color. bind removes this
            // tint again when the holder is reused for a picture.
            this.pictureView.setColorFilter(ResourcesCompat.getColor(this.pictureView.getResources(), ResourceIds8.ColorIds.textAndIcons, this.pictureView.getContext().getTheme()));
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    GalleryAdapter.PictureViewHolder.bindToTakePictureItem$lambda$1(pictureListener, view);
                }
            });
        }

        private static final void bindToTakePictureItem$lambda$1(PictureListener pictureListener, View view) {
            Intrinsics.checkNotNullParameter(pictureListener, "$listener");
            pictureListener.onTakePictureClick();
        }

        private static final void bind$lambda$0(PictureListener pictureListener, PictureViewState pictureViewState, View view) {
            Intrinsics.checkNotNullParameter(pictureListener, "$listener");
            Intrinsics.checkNotNullParameter(pictureViewState, "$picture");
            pictureListener.onPictureClick(pictureViewState.getPicture());
        }
    }

    public interface PictureListener {
        void onPictureClick(@NonNull Picture picture);

        void onTakePictureClick();
    }

    public GalleryAdapter(@NonNull PictureListener pictureListener, @NonNull ImageManager imageManager) {
        Intrinsics.checkNotNullParameter(pictureListener, "listener");
        Intrinsics.checkNotNullParameter(imageManager, "imageManager");
        this.listener = pictureListener;
        this.imageManager = imageManager;
        // Placeholder entry shown first in the grid; tapping it opens the camera.
        Picture.FromFile fromFile = new Picture.FromFile("take_picture");
        this.takePictureItem = new PictureViewState(fromFile, null);
        // Starts empty, so getItemCount is 0 until setPictures runs.
        this.pictures = CollectionsKt.emptyList();
    }

    @Override
    public int getItemCount() {
        return this.pictures.size();
    }

    public final void setPictures(@NonNull List<PictureViewState> list) {
        Intrinsics.checkNotNullParameter(list, "pictures");
        // The camera entry is always prepended. Given three pictures, the list becomes four
        // entries with the camera at position 0, and getItemCount returns 4.
        this.pictures = CollectionsKt.plus((Collection<? extends PictureViewState>) CollectionsKt.listOf(this.takePictureItem), (Iterable) list);
        // The whole grid is redrawn without item animations on every update.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull PictureViewHolder pictureViewHolder, int i) {
        Intrinsics.checkNotNullParameter(pictureViewHolder, "holder");
        PictureViewState pictureViewState = this.pictures.get(i);
        // Every position except the camera entry is bound as a picture.
        if (Intrinsics.areEqual(pictureViewState, this.takePictureItem)) {
            pictureViewHolder.bindToTakePictureItem(this.listener);
        } else {
            pictureViewHolder.bind(this.listener, pictureViewState);
        }
    }

    @Override
    @NonNull
    public PictureViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated with attachToRoot false because RecyclerView attaches item views itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(Resources2.Layouts.picture_grid_item, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        return new PictureViewHolder(inflate, this.imageManager);
    }
}
