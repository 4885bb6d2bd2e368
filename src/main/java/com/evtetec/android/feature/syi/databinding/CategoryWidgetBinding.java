/*
 * Binds the category field widget, a LinearLayout that holds a TextViewWithSizedDrawable for the
 * category, error and hint texts, a paid category hint, two freemium message texts with a divider
 * View, and a ComposeView. inflate creates the layout and calls bind. bind looks up all eight
 * children by id in a fixed order and only then builds the binding. If any lookup returns null, it
 * throws a NullPointerException naming the first missing id, so it never returns a partly filled
 * binding. The ComposeView field lets Compose content sit inside this view hierarchy.
 */
package com.evtetec.android.feature.syi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.designsystem.utils.TextViewWithSizedDrawable;
import com.evtetec.android.feature.syi.R;

public final class CategoryWidgetBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final TextViewWithSizedDrawable category;

@NonNull
public final TextView error;

@NonNull
public final ComposeView feedbackNotificationViewList;

@NonNull
public final TextView freemiumAdditionalMessage;

@NonNull
public final TextView freemiumMessage;

/**
 * Typed as a plain View, so only View members are reachable on it without a cast.
 */
@NonNull
public final View freemiumMessageDivider;

@NonNull
public final TextView hint;

@NonNull
public final TextView paidCategoryHint;

private CategoryWidgetBinding(@NonNull LinearLayout rootView,
@NonNull TextViewWithSizedDrawable category, @NonNull TextView error,
@NonNull ComposeView feedbackNotificationViewList,
@NonNull TextView freemiumAdditionalMessage, @NonNull TextView freemiumMessage,
@NonNull View freemiumMessageDivider, @NonNull TextView hint,
@NonNull TextView paidCategoryHint) {
this.rootView = rootView;
this.category = category;
this.error = error;
this.feedbackNotificationViewList = feedbackNotificationViewList;
this.freemiumAdditionalMessage = freemiumAdditionalMessage;
this.freemiumMessage = freemiumMessage;
this.freemiumMessageDivider = freemiumMessageDivider;
this.hint = hint;
this.paidCategoryHint = paidCategoryHint;
}

@Override
@NonNull
public LinearLayout getRoot() {
return rootView;
}

@NonNull
public static CategoryWidgetBinding inflate(@NonNull LayoutInflater inflater) {
// Uses no parent and no attachment, so the root is returned detached.
return inflate(inflater, null, false);
}

@NonNull
public static CategoryWidgetBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// Inflates without attaching. A given parent supplies layout params, and parent must be non-null
// if attachToParent is true.
View root = inflater.inflate(R.layout.category_widget, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static CategoryWidgetBinding bind(@NonNull View rootView) {
int id;
// Lookups run in field order. For example, if both error and hint are missing, id ends as
// R.id.error, because that lookup comes first and breaks out.
missingId: {
id = R.id.category;
// The result is cast to the declared variable type, so a view of another type under this id fails
// here with ClassCastException.
TextViewWithSizedDrawable category = ViewBindings.findChildViewById(rootView, id);
if (category == null) {
break missingId;
}

id = R.id.error;
TextView error = ViewBindings.findChildViewById(rootView, id);
if (error == null) {
break missingId;
}

id = R.id.feedbackNotificationViewList;
ComposeView feedbackNotificationViewList = ViewBindings.findChildViewById(rootView, id);
if (feedbackNotificationViewList == null) {
break missingId;
}

id = R.id.freemiumAdditionalMessage;
TextView freemiumAdditionalMessage = ViewBindings.findChildViewById(rootView, id);
if (freemiumAdditionalMessage == null) {
break missingId;
}

id = R.id.freemiumMessage;
TextView freemiumMessage = ViewBindings.findChildViewById(rootView, id);
if (freemiumMessage == null) {
break missingId;
}

id = R.id.freemiumMessageDivider;
View freemiumMessageDivider = ViewBindings.findChildViewById(rootView, id);
if (freemiumMessageDivider == null) {
break missingId;
}

id = R.id.hint;
TextView hint = ViewBindings.findChildViewById(rootView, id);
if (hint == null) {
break missingId;
}

id = R.id.paidCategoryHint;
TextView paidCategoryHint = ViewBindings.findChildViewById(rootView, id);
if (paidCategoryHint == null) {
break missingId;
}

return new CategoryWidgetBinding((LinearLayout) rootView, category, error,
feedbackNotificationViewList, freemiumAdditionalMessage, freemiumMessage,
freemiumMessageDivider, hint, paidCategoryHint);
}
// getResourceName maps the id to its resource name, so the message shows a name rather than a
// number.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
