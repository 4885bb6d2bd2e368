/*
 * Binds the categories widget layout, a LinearLayout with a RecyclerView list, a ProgressBar and a
 * title TextView. inflate builds the layout and hands it to bind. bind looks up the three children
 * in order and builds the binding, or throws a NullPointerException that names the first id it
 * could not find.
 */
package com.evtetec.android.feature.syi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.syi.R;

public final class CategoriesWidgetBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final RecyclerView categories;

@NonNull
public final ProgressBar loading;

@NonNull
public final TextView title;

private CategoriesWidgetBinding(@NonNull LinearLayout rootView,
@NonNull RecyclerView categories, @NonNull ProgressBar loading, @NonNull TextView title) {
this.rootView = rootView;
this.categories = categories;
this.loading = loading;
this.title = title;
}

@Override
@NonNull
public LinearLayout getRoot() {
return rootView;
}

@NonNull
public static CategoriesWidgetBinding inflate(@NonNull LayoutInflater inflater) {
// Shortcut with no parent, so the root is not attached and takes no layout params from a parent.
return inflate(inflater, null, false);
}

@NonNull
public static CategoriesWidgetBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// The inflater does not attach the root. When attachToParent is true, the code below adds it,
// which needs a non-null parent.
View root = inflater.inflate(R.layout.categories_widget, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static CategoriesWidgetBinding bind(@NonNull View rootView) {
int id;
// On any break, id still holds the lookup that returned null, and the code after the block reports
// that id.
missingId: {
id = R.id.categories;
RecyclerView categories = ViewBindings.findChildViewById(rootView, id);
if (categories == null) {
break missingId;
}

id = R.id.loading;
ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
if (loading == null) {
break missingId;
}

id = R.id.title;
TextView title = ViewBindings.findChildViewById(rootView, id);
if (title == null) {
break missingId;
}

// Throws ClassCastException if the root view is not a LinearLayout.
return new CategoriesWidgetBinding((LinearLayout) rootView, categories, loading, title);
}
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
