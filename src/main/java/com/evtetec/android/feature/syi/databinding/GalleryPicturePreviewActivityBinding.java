/*
 * Binds the picture preview layout, a FrameLayout whose single required child is an ImageView.
 * With only one view to check, bind tests it directly rather than in a labeled block. If the view
 * is missing, bind throws a NullPointerException that names its id.
 */
package com.evtetec.android.feature.syi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.syi.R;

public final class GalleryPicturePreviewActivityBinding implements ViewBinding {
@NonNull
private final FrameLayout rootView;

@NonNull
public final ImageView picture;

private GalleryPicturePreviewActivityBinding(@NonNull FrameLayout rootView,
@NonNull ImageView picture) {
this.rootView = rootView;
this.picture = picture;
}

@Override
@NonNull
public FrameLayout getRoot() {
return rootView;
}

@NonNull
public static GalleryPicturePreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
// Same as inflating with no parent and no attachment.
return inflate(inflater, null, false);
}

@NonNull
public static GalleryPicturePreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// Needs a non-null parent when attachToParent is true, because addView is then called on it.
View root = inflater.inflate(R.layout.gallery_picture_preview_activity, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static GalleryPicturePreviewActivityBinding bind(@NonNull View rootView) {
int id = R.id.picture;
ImageView picture = ViewBindings.findChildViewById(rootView, id);
if (picture == null) {
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

// Throws ClassCastException if the root view is not a FrameLayout.
return new GalleryPicturePreviewActivityBinding((FrameLayout) rootView, picture);
}
}
