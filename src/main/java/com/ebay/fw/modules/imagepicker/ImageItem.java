package com.ebay.fw.modules.imagepicker;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Instances of this class represent one image slot of the image picker.
 */
public class ImageItem implements Parcelable {
    /** Constant for indicating that the bitmap field contains only a preview of the image. */
    public static final boolean IS_PREVIEW_VERSION_OF_BITMAP = true;

    
    // Where the bitmap came from or SOURCE_EMPTY_SLOT(-1)) or SOURCE_TRASH_CAN(-2)
    public static final int SOURCE_NOT_INITIALIZED = 0;
    /**
     * Sources 1 to 3 are real images (see isUsableImage). Negative values mark the special empty
     * and trash-can slots.
     */
    public static final int SOURCE_PHOTO_LIBRARY = 1;
    public static final int SOURCE_CAMERA = 2;
    public static final int SOURCE_EDITED_IMAGE = 3;
    public static final int SOURCE_EMPTY_SLOT = -1;
    public static final int SOURCE_TRASH_CAN = -2;

    private Bitmap bitmap;
    private boolean previewVersionOfBitmap;
    /**
     * -1 means no id. The id constructor marks an item as coming from the photo library only when
     * id >= 0.
     */
    private int id = -1;
    private int source = SOURCE_NOT_INITIALIZED;
    private String uri;
    
    ImageItem() {
        super();
    }
    
    ImageItem(int id, String imageId, Bitmap bitmap, boolean previewVersionOfBitmap) {
        super();
        this.id = id;
        if (id >= 0) {
        	source = SOURCE_PHOTO_LIBRARY;
        }
        this.uri = imageId;
        this.bitmap = bitmap;
        this.previewVersionOfBitmap = previewVersionOfBitmap;
    }
    
    /**
     * The bitmap is not parceled, so an unparceled item has a null bitmap and must be reloaded
     * from its uri.
     */
    ImageItem(Parcel p) {
        super();
        this.source = p.readInt();
        this.id = p.readInt();
        this.uri = p.readString();
        this.previewVersionOfBitmap = (p.readInt() == 1);
    }

    public ImageItem(String uri, Bitmap bitmap, boolean previewVersionOfBitmap, int source) {
        super();
        this.uri = uri;
        this.bitmap = bitmap;
        this.source = source;
        this.previewVersionOfBitmap = previewVersionOfBitmap;
    }
    
    /**
     * Empty slots all have id -1 and no uri, so equals treats any two empty slots as equal. The
     * same holds for trash cans.
     */
    static ImageItem createEmptySlot() {
        ImageItem item = new ImageItem();
        item.setSource(SOURCE_EMPTY_SLOT);
        return item;
    }

    static ImageItem createTrashcan() {
        ImageItem item = new ImageItem();
        item.setSource(SOURCE_TRASH_CAN);
        return item;
    }
    
    /**
     * The desription of the contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Compares object to another using their source, id, and uri.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
        	return true;
        }
        
        if (o == null) {
        	return false;
        }
        
        if (ImageItem.class != o.getClass()) {
        	return false;
        }
        
        ImageItem other = (ImageItem) o;
        
        if (this.source != other.source) {
        	return false;
        }
        
        if (this.id != other.id) {
        	return false;
        }
        
        // uri is compared only when both sides have one. A null uri matches any uri with the same
        // source and id.
        if (uri != null && other.uri != null) {
        	if (!uri.equals(other.uri)) {
        		return false;
        	}
        }
        
        return true;
    }
 
    /**
     * Tries to recycle bitmap when this object goes away.
     */
    @Override
    protected void finalize() throws Throwable {
    	super.finalize();
    	if (this.bitmap != null && !this.bitmap.isRecycled()) {
    		bitmap.recycle();
    	}
    }
    
    /** Method to return the Bitmap for this slot. */
    public Bitmap getBitmap() {
        return bitmap;
    }

    /** Method to return the id of this slot. */
    public int getId() {
        return id;
    }

    /** Method to return where the bitmap in this slot came from */
    public int getSource() {
        return source;
    }
    
    public String getUriAsString() {
    	return uri;
    }

    /**
     * Generates a hash based on source and id.
     */
    @Override
    public int hashCode() {
        // Combines id and source with the usual 31 multiplier. The uri is left out because a null
        // uri matches any uri in equals; the bitmap and preview flag are left out, as in equals.
        int hash = 0;
        hash = 31 * hash + this.id;
        hash = 31 * hash + this.source;        
        return hash;
    }
    
    /** Method to return true if this slot is empty. */
    public boolean isEmptySlot() {
        return this.source == SOURCE_EMPTY_SLOT;
    }

    public boolean isPreviewVersionOfBitmap() {
        return previewVersionOfBitmap;
    }

    /** Method to return true if this slot is for the Trash can. */
    public boolean isTrashcan() {
        return this.source == SOURCE_TRASH_CAN;
    }

    public boolean isUsableImage() {
        return ( this.source == SOURCE_PHOTO_LIBRARY
            || this.source == SOURCE_CAMERA
            || this.source == SOURCE_EDITED_IMAGE);
    }

    /** Method to set the Bitmap for this slot. */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
    
    /** Method to set the id of this slot. */
    public void setId(int id) {
        this.id = id;
    }
    
    public void setPreviewVersionOfBitmap(boolean previewVersionOfBitmap) {
        this.previewVersionOfBitmap = previewVersionOfBitmap;
    }
    
    /** Method to set where the bitmap in this slot came from */
    public void setSource(int source) {
        this.source = source;
    }
    
    public void setUri(String uri) {
        this.uri = uri;
    }
    
    /** Method to convert this object to something that can be parceled. */
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order must match ImageItem(Parcel) exactly: source, id, uri, then the preview
        // flag as 1 or 0.
        parcel.writeInt(this.source);
    	parcel.writeInt(this.id);
    	parcel.writeString(this.uri);
    	parcel.writeInt(previewVersionOfBitmap ? 1 : 0);
    }
    
    /** Creator object to create instances of ImageItem from a Parcel. */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator<ImageItem>() {
        public ImageItem createFromParcel(Parcel p) {           
            return new ImageItem(p);
        }
  
        public ImageItem[] newArray(int size) {   
            return new ImageItem[size];
        }
    };
    
}
