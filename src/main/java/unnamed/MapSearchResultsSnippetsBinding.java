/*
 * View binding for the map search snippets layout. inflate builds the view tree, and bind looks up
 * the required children and holds them in typed fields. The root FrameLayout serves both as
 * getRoot and as mapResultsPreview. A missing child makes bind throw rather than return a partial
 * binding.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

public final class MapSearchResultsSnippetsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout mapResultsPreview;
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView snippetResultCount;
    @NonNull
    public final ImageView snippetResultsClose;
    @NonNull
    public final ListView snippetsList;

    private MapSearchResultsSnippetsBinding(@NonNull FrameLayout frameLayout, @NonNull FrameLayout previewLayout, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull ListView listView) {
        this.rootView = frameLayout;
        this.mapResultsPreview = previewLayout;
        this.snippetResultCount = textView;
        this.snippetResultsClose = imageView;
        this.snippetsList = listView;
    }

    @NonNull
    public static MapSearchResultsSnippetsBinding bind(@NonNull View view) {
        // The root is cast first, so a root that is not a FrameLayout fails with
        // ClassCastException before any child lookup.
        FrameLayout frameLayout = (FrameLayout) view;
        // i always holds the id being looked up, so the exception below names the first child that
        // was missing. The lookups go in order: count text, close icon, then list.
        int i = ResourceIds11.IdResources.snippetResultCount;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = ResourceIds11.IdResources.snippetResultsClose;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = ResourceIds11.IdResources.snippetsList;
                ListView listView = (ListView) ViewBindings.findChildViewById(view, i);
                if (listView != null) {
                    return new MapSearchResultsSnippetsBinding(frameLayout, frameLayout, textView, imageView, listView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static MapSearchResultsSnippetsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MapSearchResultsSnippetsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false so the returned view is the layout root rather than the
        // parent. It is attached by hand afterwards when requested.
        View view = layoutInflater.inflate(ResourceIds11.LayoutResources.map_search_results_snippets, viewGroup, false);
        // When z is true the parent must be non-null, because addView is called on it.
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
