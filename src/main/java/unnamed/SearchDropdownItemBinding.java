package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * View binding for the search dropdown row. Every child field is required.
 */
public final class SearchDropdownItemBinding implements ViewBinding {

    @NonNull2
    public final ImageView editQuery;

    @NonNull2
    public final ImageView icon1;

    @NonNull2
    public final ImageView icon2;

    @NonNull2
    private final RelativeLayout rootView;

    @NonNull2
    public final TextView text1;

    @NonNull2
    public final TextView text2;

    private SearchDropdownItemBinding(@NonNull2 RelativeLayout relativeLayout, @NonNull2 ImageView imageView, @NonNull2 ImageView imageView2, @NonNull2 ImageView imageView3, @NonNull2 TextView textView, @NonNull2 TextView textView2) {
        this.rootView = relativeLayout;
        this.editQuery = imageView;
        this.icon1 = imageView2;
        this.icon2 = imageView3;
        this.text1 = textView;
        this.text2 = textView2;
    }

    @NonNull2
    public static SearchDropdownItemBinding bind(@NonNull2 View view) {
        // Only this id comes from SearchViewR. The other four are platform android.R ids.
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
                            return new SearchDropdownItemBinding((RelativeLayout) view, imageView, imageView2, imageView3, textView, textView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull2
    public static SearchDropdownItemBinding inflate(@NonNull2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull2
    public static SearchDropdownItemBinding inflate(@NonNull2 LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, boolean z) {
        // The view is inflated without attaching and added only when z is true. Passing z true
        // with a null viewGroup throws NullPointerException.
        View viewInflate = layoutInflater.inflate(SearchViewR.layout.searchview_dropdown_item, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override
    @NonNull2
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
