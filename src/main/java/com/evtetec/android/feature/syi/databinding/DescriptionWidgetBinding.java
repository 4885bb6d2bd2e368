/*
 * Binds the description widget, a LinearLayout root with an EditText for the value inside a
 * Material TextInputLayout, plus a suggestions LinearLayout and an ImageView to close the
 * suggestions. inflate builds the layout and passes it to bind. bind looks up the four children in
 * order and either builds the binding or throws a NullPointerException that names the first
 * missing id.
 */
package com.evtetec.android.feature.syi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.evtetec.android.feature.syi.R;

public final class DescriptionWidgetBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final ImageView closeSuggestions;

@NonNull
public final EditText descriptionValue;

@NonNull
public final TextInputLayout inputLayout;

@NonNull
public final LinearLayout suggestions;

private DescriptionWidgetBinding(@NonNull LinearLayout rootView,
@NonNull ImageView closeSuggestions, @NonNull EditText descriptionValue,
@NonNull TextInputLayout inputLayout, @NonNull LinearLayout suggestions) {
this.rootView = rootView;
this.closeSuggestions = closeSuggestions;
this.descriptionValue = descriptionValue;
this.inputLayout = inputLayout;
this.suggestions = suggestions;
}

@Override
@NonNull
public LinearLayout getRoot() {
return rootView;
}

@NonNull
public static DescriptionWidgetBinding inflate(@NonNull LayoutInflater inflater) {
// Delegates with a null parent and attachToParent false, which is the only combination that needs
// no parent.
return inflate(inflater, null, false);
}

@NonNull
public static DescriptionWidgetBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// attachToParent true with a null parent would throw at addView, so callers that pass true must
// also pass a parent.
View root = inflater.inflate(R.layout.description_widget, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static DescriptionWidgetBinding bind(@NonNull View rootView) {
int id;
// Each id is assigned before its lookup, so after a break id names the view that was null.
missingId: {
id = R.id.closeSuggestions;
ImageView closeSuggestions = ViewBindings.findChildViewById(rootView, id);
if (closeSuggestions == null) {
break missingId;
}

id = R.id.descriptionValue;
EditText descriptionValue = ViewBindings.findChildViewById(rootView, id);
if (descriptionValue == null) {
break missingId;
}

id = R.id.inputLayout;
TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
if (inputLayout == null) {
break missingId;
}

id = R.id.suggestions;
LinearLayout suggestions = ViewBindings.findChildViewById(rootView, id);
if (suggestions == null) {
break missingId;
}

// Throws ClassCastException if the root view is not a LinearLayout.
return new DescriptionWidgetBinding((LinearLayout) rootView, closeSuggestions, descriptionValue,
inputLayout, suggestions);
}
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
