/*
 * Holds one image choice: an optional in-memory bitmap, a uri string, a numeric id, a source code
 * from the SOURCE_ constants and a flag that marks the bitmap as a preview. writeToParcel and the
 * Parcel constructor move source, id, uri and the preview flag in the same order. The bitmap is
 * not written, so an item rebuilt from a parcel has a null bitmap. equals and hashCode key on
 * source and id, and the uri is compared only when both sides have one.
 */
package com.evtetec.android.core.utils.images;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ImageItem implements Parcelable{
    public static final int SOURCE_CAMERA = 2;
    public static final int SOURCE_EDITED_IMAGE = 3;
    public static final int SOURCE_NOT_INITIALIZED = 0;
    public static final int SOURCE_PHOTO_LIBRARY = 1;
    public static final Creator CREATOR = new Creator() {
        @NonNull
        @Override
        public ImageItem createFromParcel(@NonNull Parcel parcel) {
            return new ImageItem(parcel);
        }

        @Override
        public ImageItem[] newArray(int size) {
            return new ImageItem[size];
        }
    };
    private Bitmap bitmap;
    private int id;
    private boolean previewVersionOfBitmap;
    private int source;
    @Nullable
    private String uri;

    /**
     * Fields must be read in the exact order writeToParcel writes them. The defaults set first are
     * overwritten by the parcel values.
     */
    public ImageItem(@NonNull Parcel parcel) {
        super();
        this.source = SOURCE_NOT_INITIALIZED;
        this.id = -1;
        this.source = parcel.readInt();
        this.id = parcel.readInt();
        this.uri = parcel.readString();
        // The flag travels as an int: 1 means true and any other value means false.
        this.previewVersionOfBitmap = parcel.readInt() == 1 ? true : false;
    }

    public ImageItem() {
        super();
        this.source = SOURCE_NOT_INITIALIZED;
        this.id = -1;
    }

    /**
     * The source follows from the id: an id of 0 or more marks the item as from the photo library,
     * while a negative id such as -1 leaves it not initialized.
     */
    public ImageItem(int id, String uri, Bitmap bitmap, boolean previewVersionOfBitmap) {
        super();
        this.source = SOURCE_NOT_INITIALIZED;
        this.id = id;
        if(id >= 0) {
            this.source = SOURCE_PHOTO_LIBRARY;
        }

        this.uri = uri;
        this.bitmap = bitmap;
        this.previewVersionOfBitmap = previewVersionOfBitmap;
    }

    /**
     * Leaves id at -1 and takes the source from the caller.
     */
    public ImageItem(String uri, Bitmap bitmap, boolean previewVersionOfBitmap, int source) {
        super();
        this.id = -1;
        this.uri = uri;
        this.bitmap = bitmap;
        this.source = source;
        this.previewVersionOfBitmap = previewVersionOfBitmap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        boolean valid;
        if(this == other) {
            return true;
        }

        if(other != null && this.getClass() == other.getClass()) {
            valid = true;
        }
        else {
            valid = false;
        }

        if(!valid) {
            return false;
        }

        ImageItem item = (ImageItem)other;
        if(this.source != item.source) {
            return false;
        }

        if(this.id != item.id) {
            return false;
        }

        // A null uri on either side skips the uri check, so an item with source 1, id 5 and a null
        // uri equals an item with source 1, id 5 and any uri.
        if(this.uri != null && item.uri != null && !this.uri.equals(item.uri)) {
            return false;
        }

        return true;
    }

    /**
     * Recycles the bitmap when the collector finalizes this item, unless it is already recycled. A
     * bitmap handed to this item is therefore tied to its lifetime.
     */
    @Override
    public void finalize() throws Throwable {
        super.finalize();
        if(this.bitmap != null && !this.bitmap.isRecycled()) {
            this.bitmap.recycle();
        }
    }

    public Bitmap getBitmap() {
        return this.bitmap;
    }

    public int getId() {
        return this.id;
    }

    public int getSource() {
        return this.source;
    }

    public String getUriAsString() {
        return this.uri;
    }

    /**
     * Hashes source and id only, as a null uri matches any uri in equals.
     */
    @Override
    public int hashCode() {
        // Example: id 4 and source 1 give 4 * 31 + 1 = 125.
        return this.id * 0x1F + this.source;
    }

    public boolean isPreviewVersionOfBitmap() {
        return this.previewVersionOfBitmap;
    }

    /**
     * True for sources 1, 2 and 3. False for SOURCE_NOT_INITIALIZED or any other value set through
     * setSource.
     */
    public boolean isUsableImage() {
        return this.source == SOURCE_EDITED_IMAGE || this.source == SOURCE_PHOTO_LIBRARY || this.source == SOURCE_CAMERA;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPreviewVersionOfBitmap(boolean previewVersionOfBitmap) {
        this.previewVersionOfBitmap = previewVersionOfBitmap;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(this.source);
        dest.writeInt(this.id);
        dest.writeString(this.uri);
        dest.writeInt(this.previewVersionOfBitmap ? 1 : 0);
    }
}
