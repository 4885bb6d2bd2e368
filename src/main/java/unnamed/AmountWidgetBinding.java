/*
 * Binds the four views of an amount-entry layout into typed fields: a title, an explanation, an
 * input field and an error text. inflate adds the layout to a caller-supplied parent and then
 * binds against that parent, so the parent itself becomes the binding's root. bind alone can be
 * used on a view that already holds the layout. Either path fails with a NullPointerException
 * naming the first child that cannot be found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AmountWidgetBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView amountEntryError;
    @NonNull
    public final TextView amountEntryExplanation;
    @NonNull
    public final EditText amountEntryInput;
    @NonNull
    public final TextView amountEntryTitle;

    private AmountWidgetBinding(@NonNull View rootView, @NonNull TextView amountEntryError, @NonNull TextView amountEntryExplanation, @NonNull EditText amountEntryInput, @NonNull TextView amountEntryTitle) {
        this.rootView = rootView;
        this.amountEntryError = amountEntryError;
        this.amountEntryExplanation = amountEntryExplanation;
        this.amountEntryInput = amountEntryInput;
        this.amountEntryTitle = amountEntryTitle;
    }

    @NonNull
    public static AmountWidgetBinding bind(@NonNull View view) {
        // i always holds the ID last looked up, so when a lookup fails the message names that
        // missing view. Lookups stop at the first miss: for example, a missing input field reports
        // its own ID even if the title is also absent.
        int i = ResourceIds11.IdResources.amountEntryError;
        TextView amountEntryError = (TextView) ViewBindings.findChildViewById(view, i);
        if (amountEntryError != null) {
            i = ResourceIds11.IdResources.amountEntryExplanation;
            TextView amountEntryExplanation = (TextView) ViewBindings.findChildViewById(view, i);
            if (amountEntryExplanation != null) {
                i = ResourceIds11.IdResources.amountEntryInput;
                EditText amountEntryInput = (EditText) ViewBindings.findChildViewById(view, i);
                if (amountEntryInput != null) {
                    i = ResourceIds11.IdResources.amountEntryTitle;
                    TextView amountEntryTitle = (TextView) ViewBindings.findChildViewById(view, i);
                    if (amountEntryTitle != null) {
                        return new AmountWidgetBinding(view, amountEntryError, amountEntryExplanation, amountEntryInput, amountEntryTitle);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static AmountWidgetBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        if (viewGroup != null) {
            // The two-argument inflate attaches the layout to viewGroup, so binding runs on the
            // parent rather than on the inflated child.
            layoutInflater.inflate(ResourceIds11.LayoutResources.amount_widget, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
