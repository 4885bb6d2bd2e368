/*
 * Binds one list row layout whose root LinearLayout holds a checked ImageView, an icon ImageView,
 * a name TextView and a parentName TextView. inflate builds the row and hands it to bind. bind
 * finds the four children by id in order and builds the binding, or throws a NullPointerException
 * that names the first id not found. outerLayout is not looked up: it is the root itself, so
 * outerLayout and getRoot() return the same object.
 */
package com.evtetec.android.feature.syi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.syi.R;

public final class Category2ListItemBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final ImageView checked;

@NonNull
public final ImageView icon;

@NonNull
public final TextView name;

/**
 * Same object as rootView, so changes made through it affect the whole row.
 */
@NonNull
public final LinearLayout outerLayout;

@NonNull
public final TextView parentName;

private Category2ListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView checked,
@NonNull ImageView icon, @NonNull TextView name, @NonNull LinearLayout outerLayout,
@NonNull TextView parentName) {
this.rootView = rootView;
this.checked = checked;
this.icon = icon;
this.name = name;
this.outerLayout = outerLayout;
this.parentName = parentName;
}

@Override
@NonNull
public LinearLayout getRoot() {
return rootView;
}

@NonNull
public static Category2ListItemBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static Category2ListItemBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// Attaching is left to the check below, which needs a non-null parent when attachToParent is true.
View root = inflater.inflate(R.layout.category_2_list_item, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static Category2ListItemBinding bind(@NonNull View rootView) {
int id;
missingId: {
id = R.id.checked;
ImageView checked = ViewBindings.findChildViewById(rootView, id);
if (checked == null) {
break missingId;
}

id = R.id.icon;
ImageView icon = ViewBindings.findChildViewById(rootView, id);
if (icon == null) {
break missingId;
}

id = R.id.name;
TextView name = ViewBindings.findChildViewById(rootView, id);
if (name == null) {
break missingId;
}

// There is no lookup here, so id is unchanged. A later failure still reports its own id, never
// this view.
LinearLayout outerLayout = (LinearLayout) rootView;

id = R.id.parentName;
TextView parentName = ViewBindings.findChildViewById(rootView, id);
if (parentName == null) {
break missingId;
}

// Both casts target the same view. A root that is not a LinearLayout throws ClassCastException.
return new Category2ListItemBinding((LinearLayout) rootView, checked, icon, name, outerLayout,
parentName);
}
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
