/*
 * View binding for the search dropdown item layout: inflate builds the layout and hands it to
 * bind, which looks up the edit-query icon, two icons and two text views and wraps them with the
 * RelativeLayout root. Views are looked up in a fixed order, and the first one missing ends
 * binding with a NullPointerException naming its resource.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class SearchDropdownItemBinding implements ViewBinding {

    @NonNull
    public final ImageView editQuery;

    @NonNull
    public final ImageView icon1;

    @NonNull
    public final ImageView icon2;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    private SearchDropdownItemBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = relativeLayout;
        this.editQuery = imageView;
        this.icon1 = imageView2;
        this.icon2 = imageView3;
        this.text1 = textView;
        this.text2 = textView2;
    }

    @NonNull
    public static SearchDropdownItemBinding bind(@NonNull View view) {
        // i always holds the id currently being looked up, so the exception at the end can name
        // the view that was missing.
        int i = SearchViewR.id.edit_query;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = android.R.id.icon1;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = android.R.id.icon2;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView3 != null) {
                    i = android.R.id.text1;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = android.R.id.text2;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            // The root is cast to RelativeLayout; a layout with any other root
                            // type throws ClassCastException here.
                            return new SearchDropdownItemBinding((RelativeLayout) view, imageView, imageView2, imageView3, textView, textView2);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id in i into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static SearchDropdownItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching the view anywhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SearchDropdownItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The inflater never attaches the view itself; when z is true it is added to viewGroup
        // afterwards, so viewGroup must be non-null in that case.
        View viewInflate = layoutInflater.inflate(SearchViewR.layout.searchview_dropdown_item, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
