/*
 * Binds the gallery screen layout, a RelativeLayout with a ButtonsPanel and a RecyclerView of
 * pictures. inflate creates the layout and hands it to bind. bind finds both children by id,
 * buttons first, and throws a NullPointerException naming the missing id if either is absent.
 */
package com.evtetec.android.feature.syi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.designsystem.ButtonsPanel;
import com.evtetec.android.feature.syi.R;

public final class GalleryActivityBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final ButtonsPanel buttons;

@NonNull
public final RecyclerView pictures;

private GalleryActivityBinding(@NonNull RelativeLayout rootView, @NonNull ButtonsPanel buttons,
@NonNull RecyclerView pictures) {
this.rootView = rootView;
this.buttons = buttons;
this.pictures = pictures;
}

@Override
@NonNull
public RelativeLayout getRoot() {
return rootView;
}

@NonNull
public static GalleryActivityBinding inflate(@NonNull LayoutInflater inflater) {
// No parent and no attachment, so the root is returned detached.
return inflate(inflater, null, false);
}

@NonNull
public static GalleryActivityBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// A given parent only supplies layout params here, and addView below attaches the root when asked.
View root = inflater.inflate(R.layout.gallery_activity, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static GalleryActivityBinding bind(@NonNull View rootView) {
int id;
// If buttons is missing, the block exits before pictures is looked up, so only the first missing
// id is reported.
missingId: {
id = R.id.buttons;
ButtonsPanel buttons = ViewBindings.findChildViewById(rootView, id);
if (buttons == null) {
break missingId;
}

id = R.id.pictures;
RecyclerView pictures = ViewBindings.findChildViewById(rootView, id);
if (pictures == null) {
break missingId;
}

// Throws ClassCastException unless the root view is a RelativeLayout.
return new GalleryActivityBinding((RelativeLayout) rootView, buttons, pictures);
}
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
