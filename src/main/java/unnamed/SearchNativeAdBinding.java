/*
 * View binding for the search-grid native ad layout, whose root is a NativeAdContainer holding a
 * click-out text, a description, an image and a sponsored-by title. The inflate methods create the
 * layout and pass the root to bind, which looks up each child by id and builds the binding from
 * the views it finds.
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
import android.widget.TextView;

import nl.brisabex.android.nativead.view.NativeAdContainer;

public final class SearchNativeAdBinding implements ViewBinding {

    @NonNull
    private final NativeAdContainer rootView;

    @NonNull
    public final TextView nativeAdClickOutText;

    @NonNull
    public final TextView nativeAdDescription;

    @NonNull
    public final ImageView nativeAdImageView;

    @NonNull
    public final NativeAdContainer searchNativeAdContainer;

    @NonNull
    public final TextView sponsoredByTitle;

    private SearchNativeAdBinding(@NonNull NativeAdContainer rootView, @NonNull TextView nativeAdClickOutText, @NonNull TextView nativeAdDescription, @NonNull ImageView nativeAdImageView, @NonNull NativeAdContainer searchNativeAdContainer, @NonNull TextView sponsoredByTitle) {
        this.rootView = rootView;
        this.nativeAdClickOutText = nativeAdClickOutText;
        this.nativeAdDescription = nativeAdDescription;
        this.nativeAdImageView = nativeAdImageView;
        this.searchNativeAdContainer = searchNativeAdContainer;
        this.sponsoredByTitle = sponsoredByTitle;
    }

    @Override
    @NonNull
    public NativeAdContainer getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SearchNativeAdBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root gets no layout parameters from a container and is
        // not attached to one.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SearchNativeAdBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and then added by hand when attachToParent is
        // true, so parent must be non-null in that case or addView throws. Passing parent here
        // still lets the inflater build layout parameters for it.
        View root = layoutInflater.inflate(SearchResources.layout.search_native_ad_in_gridview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchNativeAdBinding bind(@NonNull View view) {
        // id holds the last looked-up view id so the error can name the missing view
        int id = SearchResources.id.nativeAdClickOutText;
        TextView clickOutTextView = (TextView) ViewBindings.findChildViewById(view, id);
        if (clickOutTextView != null) {
            id = SearchResources.id.nativeAdDescription;
            TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(view, id);
            if (descriptionTextView != null) {
                id = SearchResources.id.nativeAdImageView;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    // The root itself is cast to NativeAdContainer, so a root of any other type
                    // throws ClassCastException; searchNativeAdContainer and rootView end up as
                    // the same object.
                    NativeAdContainer nativeAdContainer = (NativeAdContainer) view;
                    id = SearchResources.id.sponsoredByTitle;
                    TextView sponsoredByTextView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (sponsoredByTextView != null) {
                        return new SearchNativeAdBinding((NativeAdContainer) view, clickOutTextView, descriptionTextView, imageView, nativeAdContainer, sponsoredByTextView);
                    }
                }
            }
        }
        // Reached when any lookup returns null. The lookups run in a fixed order and stop at the
        // first missing view, so the message names that view: for example, the description when
        // the click-out text exists but the description does not.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
