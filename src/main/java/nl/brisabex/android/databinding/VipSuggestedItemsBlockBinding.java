/*
 * Gives typed access to the vip_suggested_items_block layout. Both inflate overloads build the
 * view tree and hand it to bind. bind finds the grid and the title by id and keeps them with the
 * LinearLayout root. A layout lacking either id therefore fails when the binding is created, not
 * on later use.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.ui.view.ContentWrappingGridView;

import nl.brisabex.android.R;

public final class VipSuggestedItemsBlockBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ContentWrappingGridView suggestionsGrid;

    @NonNull
    public final TextView suggestionsTitle;

    private VipSuggestedItemsBlockBinding(@NonNull LinearLayout rootView,
                                          @NonNull ContentWrappingGridView suggestionsGrid,
                                          @NonNull TextView suggestionsTitle) {
        this.rootView = rootView;
        this.suggestionsGrid = suggestionsGrid;
        this.suggestionsTitle = suggestionsTitle;
    }

    @NonNull
    public static VipSuggestedItemsBlockBinding bind(@NonNull View rootView) {

      // Keeps the id being looked up, so after a break it names the missing view. Lookups run in
      // field order, so only the first missing id is reported.
      int id;
      missingId: {
        id = R.id.suggestionsGrid;
        ContentWrappingGridView suggestionsGrid = (ContentWrappingGridView) ViewBindings.findChildViewById(rootView, id);
        if (suggestionsGrid == null) {
          break missingId;
        }

        id = R.id.suggestionsTitle;
        TextView suggestionsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (suggestionsTitle == null) {
          break missingId;
        }

        return new VipSuggestedItemsBlockBinding((LinearLayout) rootView, suggestionsGrid,
            suggestionsTitle);
      }
      // Reached only by a break. getResourceName turns the id into a name of the form
      // package:id/suggestionsTitle for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VipSuggestedItemsBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipSuggestedItemsBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Inflates unattached, so parent only supplies layout params. addView then attaches the
        // view, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.vip_suggested_items_block, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
