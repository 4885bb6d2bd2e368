/*
 * Wraps the categories screen layout, a LinearLayout holding two CategoriesWidget views and one
 * SearchWidget, as typed fields so callers need no findViewById. Callers either inflate, which
 * builds the layout and then hands it to bind, or call bind directly on a view that is already
 * inflated. bind looks up each child by id in a fixed order and returns a binding only when all
 * three are found. Otherwise it throws a NullPointerException that names the first missing id. The
 * fields are final and set once, so a binding holds the views that were present when bind ran.
 */
package com.evtetec.android.feature.syi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.syi.R;
import com.evtetec.android.feature.syi.category.CategoriesWidget;
import com.evtetec.android.feature.syi.category.SearchWidget;

public final class CategoriesActivityBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final CategoriesWidget categoriesWidget;

@NonNull
public final SearchWidget searchWidget;

@NonNull
public final CategoriesWidget suggestedCategoriesWidget;

private CategoriesActivityBinding(@NonNull LinearLayout rootView,
@NonNull CategoriesWidget categoriesWidget, @NonNull SearchWidget searchWidget,
@NonNull CategoriesWidget suggestedCategoriesWidget) {
this.rootView = rootView;
this.categoriesWidget = categoriesWidget;
this.searchWidget = searchWidget;
this.suggestedCategoriesWidget = suggestedCategoriesWidget;
}

@Override
@NonNull
public LinearLayout getRoot() {
return rootView;
}

@NonNull
public static CategoriesActivityBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static CategoriesActivityBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// Passes false so the inflater uses parent only for layout params, and attaching happens in the
// check below. Precondition: parent must be non-null when attachToParent is true, or addView
// throws.
View root = inflater.inflate(R.layout.categories_activity, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static CategoriesActivityBinding bind(@NonNull View rootView) {
int id;
// id is reassigned before each lookup, so a break leaves it holding the id that failed. For
// example, if searchWidget is missing, id is R.id.searchWidget, because categoriesWidget was
// already found.
missingId: {
id = R.id.categoriesWidget;
CategoriesWidget categoriesWidget = ViewBindings.findChildViewById(rootView, id);
if (categoriesWidget == null) {
break missingId;
}

id = R.id.searchWidget;
SearchWidget searchWidget = ViewBindings.findChildViewById(rootView, id);
if (searchWidget == null) {
break missingId;
}

id = R.id.suggestedCategoriesWidget;
CategoriesWidget suggestedCategoriesWidget = ViewBindings.findChildViewById(rootView, id);
if (suggestedCategoriesWidget == null) {
break missingId;
}

// The cast throws ClassCastException if the root view is not a LinearLayout.
return new CategoriesActivityBinding((LinearLayout) rootView, categoriesWidget, searchWidget,
suggestedCategoriesWidget);
}
// getResourceName turns the numeric id into its readable resource name for the exception message.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
