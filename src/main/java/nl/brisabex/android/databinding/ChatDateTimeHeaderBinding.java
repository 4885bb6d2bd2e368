package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.brisabex.android.R;

/**
 * A class implementing the {@code ViewBinding} pattern
 * for the `chat_date_time_header.xml` layout.
 */
public final class ChatDateTimeHeaderBinding implements ViewBinding {
    /**
     * The root view of the `chat_date_time_header.xml` layout, `chatDateTimeHeader`.
     */
    @NonNull
    private final TextView rootView;

    /**
     * The text view containing the date time header, `chatDateTimeHeader`.
     */
    @NonNull
    public final TextView chatDateTimeHeader;

    /**
     * The layout is a single TextView, so chatDateTimeHeader and rootView always refer to the same
     * view.
     */
    private ChatDateTimeHeaderBinding(
            @NonNull TextView rootView,
            @NonNull TextView chatDateTimeHeader
    ) {
        this.rootView = rootView;
        this.chatDateTimeHeader = chatDateTimeHeader;
    }

    /**
     * Returns the root view associated with this class.
     *
     * @return
     *      The root view scope associated with this class,
     *      the root {@link TextView}.
     */
    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    /**
     * Associates an existing {@code ChatDateTimeHeaderBinding} instance with the given
     * {@link View} instance.
     *
     * @param rootView
     *      The root {@link View} providing the scope.
     * @return
     *      A {@link ChatDateTimeHeaderBinding} instance associated with {@code rootView}.
     */
    @NonNull
    public static ChatDateTimeHeaderBinding bind(@NonNull View rootView) {
        // NonNull is not enforced at runtime. An explicit check gives a named exception for a null
        // root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The header is the root itself, so no lookup can fail. A root that is not a TextView
        // throws ClassCastException.
        TextView chatDateTimeHeader = (TextView) rootView;

        return new ChatDateTimeHeaderBinding((TextView) rootView, chatDateTimeHeader);
    }

    /**
     * Inflates a new instance of {@code chat_date_time_header.xml} over the
     * existing hierarchy.
     *
     * @param inflater
     *      The inflater to use to acquire the {@code chat_date_time_header.xml} layout.
     *
     * @return
     *      A {@link ChatDateTimeHeaderBinding} instance inflated over {@code inflater}.
     *
     * @see ChatDateTimeHeaderBinding#inflate(LayoutInflater, ViewGroup, boolean)
     */
    @NonNull
    public static ChatDateTimeHeaderBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        // Inflates with no parent and no attachment. The returned TextView has no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of {@code chat_date_time_header.xml} over the
     * existing hierarchy.
     *
     * @param inflater
     *      The inflater to use to acquire the {@code chat_date_time_header.xml} layout.
     * @param parent
     *      The parent of the {@code chat_date_time_header.xml} layout.
     * @param attachToParent
     *      {@code true} to attach the new layout to the parent hierarchy, {@code false} otherwise.
     *
     * @return
     *      A {@link ChatDateTimeHeaderBinding} instance inflated over {@code parent}.
     */
    @NonNull
    public static ChatDateTimeHeaderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attach set to false returns the TextView root itself instead of parent,
        // which bind requires for its cast.
        View root = inflater.inflate(R.layout.chat_date_time_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
