/*
 * Binds a layout whose root is itself a Spinner, exposed as albums, so the binding does no child
 * lookups.
 */
package com.evtetec.android.feature.syi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtetec.android.feature.syi.R;

public final class GallerySpinnerInToolbarBinding implements ViewBinding {
@NonNull
private final Spinner rootView;

/**
 * Same object as rootView and as the value of getRoot().
 */
@NonNull
public final Spinner albums;

private GallerySpinnerInToolbarBinding(@NonNull Spinner rootView, @NonNull Spinner albums) {
this.rootView = rootView;
this.albums = albums;
}

@Override
@NonNull
public Spinner getRoot() {
return rootView;
}

@NonNull
public static GallerySpinnerInToolbarBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static GallerySpinnerInToolbarBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// A non-null parent is needed when attachToParent is true.
View root = inflater.inflate(R.layout.gallery_spinner_in_toolbar, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static GallerySpinnerInToolbarBinding bind(@NonNull View rootView) {
// With no child to find, this check is the only guard. A null view fails here with the message
// rootView rather than at the cast.
if (rootView == null) {
throw new NullPointerException("rootView");
}

// Throws ClassCastException if the root view is not a Spinner.
Spinner albums = (Spinner) rootView;

return new GallerySpinnerInToolbarBinding((Spinner) rootView, albums);
}
}
