/*
 * Binds the refine_search_term_item layout: a LinearLayout root holding a clear icon, an
 * autocomplete suggestion field, a title and a checkbox. inflate builds the layout and passes its
 * root to bind. bind looks up each child by id and fails with the missing view's resource name if
 * any is absent. All fields are set once in the private constructor.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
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

    private RefineSearchTermItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView clearSearchTerm,
            @NonNull AutoCompleteTextView searchTermSuggestionsText, @NonNull TextView searchTermSuggestionsTitle,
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
    public static RefineSearchTermItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given so the root gets its layout params, but attaching happens only when
        // requested. A null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.refine_search_term_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefineSearchTermItemBinding bind(@NonNull View rootView) {
        // Each lookup stores its id so the error below can name the missing view.
        int id;
        // Any break skips the constructor and falls through to the error below; the return inside
        // is the only normal exit. Lookups run in a fixed order, so when several views are
        // missing, the first in this order is the one reported.
        missingId: {
            id = R.id.clearSearchTerm;
            // findChildViewById searches the views under rootView for this id and returns null
            // when none matches.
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

            // The cast requires the root to be a LinearLayout; any other view type throws
            // ClassCastException.
            return new RefineSearchTermItemBinding((LinearLayout) rootView, clearSearchTerm, searchTermSuggestionsText,
                    searchTermSuggestionsTitle, titleDescriptionSearchCheck);
        }
        // getResourceName turns the numeric id into its full resource name, so the message names
        // the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
