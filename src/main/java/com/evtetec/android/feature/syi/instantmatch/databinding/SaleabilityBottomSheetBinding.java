/*
 * Gives typed access to a bottom sheet layout that holds an attribute heading with a RecyclerView
 * of attributes, and a tags block with a heading, a message, an EditText for the value and a done
 * Button. inflate produces the root view and hands it to bind. bind looks up seven children in a
 * fixed order and constructs the holder only when every one is present. The only state is the
 * final view references captured at construction, so an instance stays tied to the single view
 * tree it was bound to.
 */
package com.evtetec.android.feature.syi.instantmatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.syi.instantmatch.R;

public final class SaleabilityBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attributeHeading;

  @NonNull
  public final RecyclerView attributesRecyclerView;

  /**
   * tagsBlock is found by id below the root like the other views; the tags heading, message, value
   * and button are separate lookups, and bind does not check that they sit inside this block.
   */
  @NonNull
  public final LinearLayout tagsBlock;

  @NonNull
  public final Button tagsDoneButton;

  @NonNull
  public final TextView tagsHeadingView;

  @NonNull
  public final TextView tagsMessageView;

  @NonNull
  public final EditText tagsValueView;

  private SaleabilityBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView attributeHeading, @NonNull RecyclerView attributesRecyclerView,
      @NonNull LinearLayout tagsBlock, @NonNull Button tagsDoneButton,
      @NonNull TextView tagsHeadingView, @NonNull TextView tagsMessageView,
      @NonNull EditText tagsValueView) {
    this.rootView = rootView;
    this.attributeHeading = attributeHeading;
    this.attributesRecyclerView = attributesRecyclerView;
    this.tagsBlock = tagsBlock;
    this.tagsDoneButton = tagsDoneButton;
    this.tagsHeadingView = tagsHeadingView;
    this.tagsMessageView = tagsMessageView;
    this.tagsValueView = tagsValueView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaleabilityBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaleabilityBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root for that parent,
    // while the decision to attach stays with the caller's flag.
    View root = inflater.inflate(R.layout.saleability_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaleabilityBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out to the exception below and skips construction.
    missingId: {
      id = R.id.attributeHeading;
      TextView attributeHeading = ViewBindings.findChildViewById(rootView, id);
      if (attributeHeading == null) {
        break missingId;
      }

      id = R.id.attributesRecyclerView;
      RecyclerView attributesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (attributesRecyclerView == null) {
        break missingId;
      }

      id = R.id.tagsBlock;
      LinearLayout tagsBlock = ViewBindings.findChildViewById(rootView, id);
      if (tagsBlock == null) {
        break missingId;
      }

      id = R.id.tagsDoneButton;
      Button tagsDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (tagsDoneButton == null) {
        break missingId;
      }

      id = R.id.tagsHeadingView;
      TextView tagsHeadingView = ViewBindings.findChildViewById(rootView, id);
      if (tagsHeadingView == null) {
        break missingId;
      }

      id = R.id.tagsMessageView;
      TextView tagsMessageView = ViewBindings.findChildViewById(rootView, id);
      if (tagsMessageView == null) {
        break missingId;
      }

      id = R.id.tagsValueView;
      EditText tagsValueView = ViewBindings.findChildViewById(rootView, id);
      if (tagsValueView == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout; otherwise a
      // ClassCastException is thrown before the holder is built.
      return new SaleabilityBottomSheetBinding((LinearLayout) rootView, attributeHeading,
          attributesRecyclerView, tagsBlock, tagsDoneButton, tagsHeadingView, tagsMessageView,
          tagsValueView);
    }
    // For instance, with the first six views present and tagsValueView absent, id holds
    // R.id.tagsValueView and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
