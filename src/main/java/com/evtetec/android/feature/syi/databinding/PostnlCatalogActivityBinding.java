/*
 * Holds the views of a screen layout rooted at a LinearLayout. These are a catalog RadioGroup
 * inside a block container, a discount text, a yes/no RadioGroup with its two RadioButtons about
 * fitting through a mailbox, and header and sub-header texts. Callers get an instance from inflate
 * or bind and then read the eight public fields, which keep pointing at the views found when bind
 * ran.
 */
package com.evtetec.android.feature.syi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.syi.R;

public final class PostnlCatalogActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup catalog;

  @NonNull
  public final LinearLayout catalogBlock;

  @NonNull
  public final TextView discount;

  /**
   * The two buttons are resolved by their own ids, independently of their group; bind does not
   * check that they sit inside fitsThroughMailboxRadioGroup.
   */
  @NonNull
  public final RadioButton fitsThroughMailboxNo;

  @NonNull
  public final RadioGroup fitsThroughMailboxRadioGroup;

  @NonNull
  public final RadioButton fitsThroughMailboxYes;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView subHeader;

  private PostnlCatalogActivityBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup catalog,
      @NonNull LinearLayout catalogBlock, @NonNull TextView discount,
      @NonNull RadioButton fitsThroughMailboxNo, @NonNull RadioGroup fitsThroughMailboxRadioGroup,
      @NonNull RadioButton fitsThroughMailboxYes, @NonNull TextView header,
      @NonNull TextView subHeader) {
    this.rootView = rootView;
    this.catalog = catalog;
    this.catalogBlock = catalogBlock;
    this.discount = discount;
    this.fitsThroughMailboxNo = fitsThroughMailboxNo;
    this.fitsThroughMailboxRadioGroup = fitsThroughMailboxRadioGroup;
    this.fitsThroughMailboxYes = fitsThroughMailboxYes;
    this.header = header;
    this.subHeader = subHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostnlCatalogActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build LayoutParams for the root, so the root's layout
    // attributes are not applied until it is placed somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostnlCatalogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attachToParent to true needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.postnl_catalog_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostnlCatalogActivityBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in declaration order, catalog first and subHeader last. A layout missing
    // both discount and header reports discount, the earlier of the two, because the first null
    // exits the block.
    missingId: {
      id = R.id.catalog;
      RadioGroup catalog = ViewBindings.findChildViewById(rootView, id);
      if (catalog == null) {
        break missingId;
      }

      id = R.id.catalogBlock;
      LinearLayout catalogBlock = ViewBindings.findChildViewById(rootView, id);
      if (catalogBlock == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.fitsThroughMailboxNo;
      RadioButton fitsThroughMailboxNo = ViewBindings.findChildViewById(rootView, id);
      if (fitsThroughMailboxNo == null) {
        break missingId;
      }

      id = R.id.fitsThroughMailboxRadioGroup;
      RadioGroup fitsThroughMailboxRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (fitsThroughMailboxRadioGroup == null) {
        break missingId;
      }

      id = R.id.fitsThroughMailboxYes;
      RadioButton fitsThroughMailboxYes = ViewBindings.findChildViewById(rootView, id);
      if (fitsThroughMailboxYes == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.subHeader;
      TextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root cast requires a LinearLayout.
      return new PostnlCatalogActivityBinding((LinearLayout) rootView, catalog, catalogBlock,
          discount, fitsThroughMailboxNo, fitsThroughMailboxRadioGroup, fitsThroughMailboxYes,
          header, subHeader);
    }
    // Runs only after a break, with id holding the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
