/*
 * Binds a bundle item layout whose root is a CardView holding a background FrameLayout, a checkbox
 * AppCompatImageView, a content LinearLayout, and highlight, price and title TextViews. inflate
 * builds the card and calls bind. bind looks up the six children by id in order and returns the
 * binding, or throws a NullPointerException that names the first missing id. container is not
 * looked up: it is the root card itself, so container and getRoot() return the same object.
 */
package com.evtetec.android.feature.syi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.syi.R;

public final class ItemSyiBundleBinding implements ViewBinding {
@NonNull
private final CardView rootView;

@NonNull
public final FrameLayout background;

@NonNull
public final AppCompatImageView checkbox;

/**
 * Same object as rootView, so changes made through it apply to the whole card.
 */
@NonNull
public final CardView container;

@NonNull
public final LinearLayout content;

@NonNull
public final TextView highlight;

@NonNull
public final TextView price;

@NonNull
public final TextView title;

private ItemSyiBundleBinding(@NonNull CardView rootView, @NonNull FrameLayout background,
@NonNull AppCompatImageView checkbox, @NonNull CardView container,
@NonNull LinearLayout content, @NonNull TextView highlight, @NonNull TextView price,
@NonNull TextView title) {
this.rootView = rootView;
this.background = background;
this.checkbox = checkbox;
this.container = container;
this.content = content;
this.highlight = highlight;
this.price = price;
this.title = title;
}

@Override
@NonNull
public CardView getRoot() {
return rootView;
}

@NonNull
public static ItemSyiBundleBinding inflate(@NonNull LayoutInflater inflater) {
// The root is returned detached, with no layout params from a parent.
return inflate(inflater, null, false);
}

@NonNull
public static ItemSyiBundleBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// parent must be non-null when attachToParent is true, because addView is called on it below.
View root = inflater.inflate(R.layout.item_syi_bundle, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static ItemSyiBundleBinding bind(@NonNull View rootView) {
int id;
// After a break, id holds the failed lookup. For example, a missing price reports R.id.price,
// because background, checkbox, content and highlight were all found first.
missingId: {
id = R.id.background;
FrameLayout background = ViewBindings.findChildViewById(rootView, id);
if (background == null) {
break missingId;
}

id = R.id.checkbox;
AppCompatImageView checkbox = ViewBindings.findChildViewById(rootView, id);
if (checkbox == null) {
break missingId;
}

// There is no lookup and no change to id here, so a failure never reports this view.
CardView container = (CardView) rootView;

id = R.id.content;
LinearLayout content = ViewBindings.findChildViewById(rootView, id);
if (content == null) {
break missingId;
}

id = R.id.highlight;
TextView highlight = ViewBindings.findChildViewById(rootView, id);
if (highlight == null) {
break missingId;
}

id = R.id.price;
TextView price = ViewBindings.findChildViewById(rootView, id);
if (price == null) {
break missingId;
}

id = R.id.title;
TextView title = ViewBindings.findChildViewById(rootView, id);
if (title == null) {
break missingId;
}

// Both casts apply to the same view. A root that is not a CardView throws ClassCastException.
return new ItemSyiBundleBinding((CardView) rootView, background, checkbox, container, content,
highlight, price, title);
}
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
