package com.evtetec.android.core.ui.view.editimage;

/**
 * Options of the image editor, read from the intent extras under their key; a missing extra gives
 * the default: no circular cropping, free crop aspect (both 0) and the input bitmap kept.
 */
public enum ImagePickerProperty {
    ENABLE_CIRCULAR_CROPPING("enableCircularCropping", false),
    FIX_CROPPING_ASPECT_X("fixCroppingAspectX", 0f),
    FIX_CROPPING_ASPECT_Y("fixCroppingAspectY", 0f),
    RECYCLE_INPUT_BITMAP("recycleInputBitmap", false),
    MAX_EDITOR_BITMAP_SIZE("maxEditorBitmapSize", 0);

    public final String key;
    public final Object defaultValue;

    ImagePickerProperty(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
