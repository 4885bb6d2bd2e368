/*
 * Callback through which a host learns that the photo selection changed.
 */
package nl.brisabex.android.features.placing.syi.syi;

public interface PhotoEditingListener {

    void onPhotoSelectionChanged(boolean photosAvailable);
}
