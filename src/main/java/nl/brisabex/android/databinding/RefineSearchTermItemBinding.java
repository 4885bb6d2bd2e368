/*
 * Holds typed references to the views of the refine_search_term_item layout: a clear icon, an
 * autocomplete text field, a title and a checkbox, all under a LinearLayout root. Both inflate
 * overloads end in bind, which can also be called on a view inflated elsewhere. bind finds each
 * child by ID and throws a NullPointerException naming the first ID it cannot find, so a
 * constructed binding has every field set.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class RefineSearchTermItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearSearchTerm;

  @NonNull
  public final AutoCompleteTextView searchTermSuggestionsText;

  @NonNull
  public final TextView searchTermSuggestionsTitle;

  @NonNull
  public final AppCompatCheckBox titleDescriptionSearchCheck;

  private RefineSearchTermItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearSearchTerm, @NonNull AutoCompleteTextView searchTermSuggestionsText,
      @NonNull TextView searchTermSuggestionsTitle,
      @NonNull AppCompatCheckBox titleDescriptionSearchCheck) {
    this.rootView = rootView;
    this.clearSearchTerm = clearSearchTerm;
    this.searchTermSuggestionsText = searchTermSuggestionsText;
    this.searchTermSuggestionsTitle = searchTermSuggestionsTitle;
    this.titleDescriptionSearchCheck = titleDescriptionSearchCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefineSearchTermItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefineSearchTermItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so parent only supplies layout params, and the
    // view is added explicitly below. Passing attachToParent true with a null parent makes
    // parent.addView throw.
    View root = inflater.inflate(R.layout.refine_search_term_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefineSearchTermItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing ID.
    // Lookups run in the order below, so if both clearSearchTerm and titleDescriptionSearchCheck
    // are absent, the error names clearSearchTerm.
    missingId: {
      id = R.id.clearSearchTerm;
      ImageView clearSearchTerm = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchTerm == null) {
        break missingId;
      }

      id = R.id.searchTermSuggestionsText;
      AutoCompleteTextView searchTermSuggestionsText = ViewBindings.findChildViewById(rootView, id);
      if (searchTermSuggestionsText == null) {
        break missingId;
      }

      id = R.id.searchTermSuggestionsTitle;
      TextView searchTermSuggestionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTermSuggestionsTitle == null) {
        break missingId;
      }

      id = R.id.titleDescriptionSearchCheck;
      AppCompatCheckBox titleDescriptionSearchCheck = ViewBindings.findChildViewById(rootView, id);
      if (titleDescriptionSearchCheck == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Binding another view type throws
      // ClassCastException here, after all four children were found.
      return new RefineSearchTermItemBinding((LinearLayout) rootView, clearSearchTerm,
          searchTermSuggestionsText, searchTermSuggestionsTitle, titleDescriptionSearchCheck);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
