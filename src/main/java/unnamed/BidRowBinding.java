/*
 * Binds a bid row layout to typed fields for an amount, an editable icon, a time and a bidder
 * name. Both inflate methods end in bind. bind looks up each child by id in a fixed order and
 * builds the binding only when all four are found. The root is held privately and returned by
 * getRoot, while the four child views are public final fields set once in the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BidRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView bidAmount;

    @NonNull
    public final ImageView bidEditableIcon;

    @NonNull
    public final TextView bidTime;

    @NonNull
    public final TextView bidderName;

    /**
     * Private, so instances come only from bind, which has already checked each view for null.
     */
    private BidRowBinding(@NonNull LinearLayout rootView, @NonNull TextView bidAmount,
                          @NonNull ImageView bidEditableIcon, @NonNull TextView bidTime,
                          @NonNull TextView bidderName) {
        this.rootView = rootView;
        this.bidAmount = bidAmount;
        this.bidEditableIcon = bidEditableIcon;
        this.bidTime = bidTime;
        this.bidderName = bidderName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BidRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates a detached row with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BidRowBinding inflate(@NonNull LayoutInflater inflater,
                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always passed false and attachment happens below, so the parent only
        // supplies layout parameters while attachToParent decides whether the row is added.
        View root = inflater.inflate(ResourceIds11.LayoutResources.bid_row, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BidRowBinding bind(@NonNull View rootView) {
        // Holds the id of the view looked up last, reported if it is missing.
        int id;
        // Each failed lookup breaks out of this labeled block with id still set to the missing
        // view's id, so one error path reports whichever view was missing first.
        missingId: {
            id = ResourceIds11.IdResources.bidAmount;
            TextView bidAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bidAmount == null) {
                break missingId;
            }

            id = ResourceIds11.IdResources.bidEditableIcon;
            ImageView bidEditableIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bidEditableIcon == null) {
                break missingId;
            }

            id = ResourceIds11.IdResources.bidTime;
            TextView bidTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bidTime == null) {
                break missingId;
            }

            id = ResourceIds11.IdResources.bidderName;
            TextView bidderName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bidderName == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a root of another type throws
            // ClassCastException here.
            return new BidRowBinding((LinearLayout) rootView, bidAmount, bidEditableIcon, bidTime,
                    bidderName);
        }
        // Turns the numeric id into its resource name for the message. For example, if bidAmount
        // and bidEditableIcon are found but bidTime is absent, id holds the bidTime id and the
        // message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
