/*
 * Binds the month breakdown layout, which holds a RecyclerView of days and an empty-state
 * TextView. bind looks up both views under a root and throws if either is missing. inflate adds
 * the layout's contents to the parent and binds the parent as root, so getRoot returns that
 * parent.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import nl.brisabex.android.R;

public final class MonthBreakdownBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final RecyclerView daysRecyclerView;

    @NonNull
    public final TextView emptyMessage;

    private MonthBreakdownBinding(@NonNull View rootView,
            @NonNull RecyclerView daysRecyclerView, @NonNull TextView emptyMessage) {
        this.rootView = rootView;
        this.daysRecyclerView = daysRecyclerView;
        this.emptyMessage = emptyMessage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MonthBreakdownBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id currently being looked up, so breaking out of the block leaves it
        // set to the first missing view, and the exception names that view's resource.
        missingId: {
            id = R.id.daysRecyclerView;
            RecyclerView daysRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (daysRecyclerView == null) {
                break missingId;
            }

            id = R.id.emptyMessage;
            TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
            if (emptyMessage == null) {
                break missingId;
            }

            return new MonthBreakdownBinding((View) rootView, daysRecyclerView, emptyMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MonthBreakdownBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Inflating into a parent with no attach flag attaches the inflated views to parent, which
        // is why bind then searches parent itself.
        inflater.inflate(R.layout.widget_month_breakdown_list, parent);
        return bind(parent);
    }
}
