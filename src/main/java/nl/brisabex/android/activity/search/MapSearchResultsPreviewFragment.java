/*
 * Shows a sliding preview panel listing ad snippets for the map search result cluster the user
 * tapped. Sticky EventBus events drive it: a marker click resets the list adapter to the cluster's
 * ad URNs and slides the panel in with a result count. A clear event hides the panel and empties
 * the adapter, and received snippets are appended to the adapter. Each reset first cancels pending
 * snippet requests on the shared endpoint. Tapping a real row opens that ad's detail page, and the
 * close button or back key slides the panel out.
 */
package nl.brisabex.android.activity.search;

import android.animation.Animator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import nl.brisabex.android.datamodel.AdSnippet;
import nl.brisabex.android.event.SearchResultMarkerClickedEvent;
import nl.brisabex.android.event.SearchResultsClearSnippetsEvent;
import nl.brisabex.android.event.SnippetsReceivedEvent;

import java.util.ArrayList;
import java.util.List;

import nl.brisabex.android.activity.vip.SingleVipFragmentActivity;

import nl.brisabex.android.capi.CapiEndPoint;
import de.greenrobot.event.EventBus;
import nl.brisabex.android.apis.ApiProvider;
import unnamed.ViewExtensions;
import androidx.annotation.NonNull;
import unnamed.ResourceIds8;
import androidx.annotation.Nullable;
import nl.brisabex.android.fragment.MpFragment;
import unnamed.ResourceIds11;

public class MapSearchResultsPreviewFragment extends MpFragment implements AdapterView.OnItemClickListener {
    /**
     * Taken once when the fragment is built; its snippet requests are cancelled on every adapter
     * reset.
     */
    private CapiEndPoint capiEndpoint = ApiProvider.getInstance().getMergedApi();

    /**
     * EventBus calls this on the main thread. The sticky event is removed even when it carries an
     * error, so a later registration does not deliver it again.
     */
    public void onEventMainThread(@NonNull SearchResultsClearSnippetsEvent event) {
        if (!event.hasError()) {
            updateSnippetsPreviewLayout(false, 0);
            resetAdapterForAdUrns(null, null);
        }

        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Like the other handlers, it removes the sticky event whether or not the cluster was shown.
     */
    public void onEventMainThread(@NonNull SearchResultMarkerClickedEvent event) {
        if (!event.hasError()) {
            displayResultsForCluster(event.getClusterData());
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Appends the fetched snippets to whatever list the adapter currently holds.
     */
    public void onEventMainThread(@NonNull SnippetsReceivedEvent event) {
        if (!event.hasError()) {
            getSnippetsAdapter().addItems(event.getSnippets());
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    private void animateIn(@NonNull final View snippetsPreview) {

        // Make the view visible, but place it off-screen, then animate it.
        snippetsPreview.setVisibility(View.VISIBLE);
        // Shifting left by its own width puts the panel fully off-screen, so it slides right to 0
        // over 300 ms while decelerating.
        snippetsPreview.setTranslationX(-snippetsPreview.getWidth());

        snippetsPreview.animate().setDuration(300).translationX(0).alpha(1.0f).setInterpolator(new DecelerateInterpolator()).setListener(new Animator.AnimatorListener() {
            @Override public void onAnimationCancel(Animator animation) { }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Pins the panel at its resting position once the slide ends.
                snippetsPreview.setTranslationX(0);
            }
            @Override public void onAnimationRepeat(Animator animation) { }
            @Override public void onAnimationStart(Animator animation) { }
        });
    }

    private void animateOut(@NonNull final View snippetsPreview) {

        // Slides left by the panel's width over 500 ms. It becomes GONE only when the animation
        // ends, which is the state updateSnippetsPreviewLayout checks before animating in again.
        snippetsPreview.animate().setDuration(500).translationX(-snippetsPreview.getWidth()).alpha(1.0f).setInterpolator(new AccelerateInterpolator()).setListener(new Animator.AnimatorListener() {
            @Override public void onAnimationCancel(Animator animation) { }
            @Override
            public void onAnimationEnd(Animator animation) {
                snippetsPreview.setVisibility(View.GONE);
            }
            @Override public void onAnimationRepeat(Animator animation) { }
            @Override public void onAnimationStart(Animator animation) { }
        });
    }

    private void cancelOutstandingSnippetRequests() {
        capiEndpoint.cancelSnippetRequests();
    }

    /**
     * A single-ad cluster hands the adapter its one URN with the snippet already known; a
     * multi-result cluster hands over only URNs, with snippets null. Example: a multi-result
     * cluster with count 5 resets the adapter to its URNs and shows the panel with a count of 5.
     * Any other kind of cluster hides the panel.
     */
    private void displayResultsForCluster(@Nullable Cluster clusterData) {
        if (clusterData != null) {
            if (clusterData.isSingleAdEndpoint()) {
                AdSnippet snippet = clusterData.getSnippet();

                if (snippet != null && snippet.urn != null) {
                    ArrayList<String> adUrns = new ArrayList<>();
                    adUrns.add(snippet.urn);

                    ArrayList<AdSnippet> snippets = new ArrayList<>();
                    snippets.add(snippet);
                    resetAdapterForAdUrns(adUrns, snippets);
                }
            } else if (clusterData.isMultiResultEndpoint()) {

                if (clusterData.adUrns != null) {
                    resetAdapterForAdUrns(clusterData.adUrns, null);
                }
            }
            // The panel is shown only for the two endpoint kinds above, even when the URN or
            // snippet checks skipped the adapter reset.
            updateSnippetsPreviewLayout(clusterData.isSingleAdEndpoint() || clusterData.isMultiResultEndpoint(), clusterData.count);
        }

    }

    @Nullable
    private SnippetsPreviewAdapter getSnippetsAdapter() {
        // Stays null when the list view is not found.
        SnippetsPreviewAdapter adapter = null;

        ListView snippetsView = getSnippetsList(getView());
        if (snippetsView != null) {
            adapter = (SnippetsPreviewAdapter) snippetsView.getAdapter();
        }

        return adapter;
    }

    @NonNull
    private ListView getSnippetsList(@NonNull View view) {
        return (ListView) view.findViewById(ResourceIds11.id.snippetsList);
    }

    private void initAdapter(@NonNull View view) {
        ListView vg = getSnippetsList(view);
        if (vg != null) {
            // Each inflated view gets its own adapter, and the fragment itself handles row clicks.
            vg.setAdapter(new SnippetsPreviewAdapter(getActivity()));
            vg.setOnItemClickListener(this);
        }
    }

    private void initPreviewLayout(@NonNull View view) {
        view.findViewById(ResourceIds11.id.mapResultsPreview);

        View close = view.findViewById(ResourceIds11.id.snippetResultsClose);
        if (close != null) {
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Looks up the panel in the fragment's current view at click time and slides
                    // it out.
                    animateOut(findViewById(ResourceIds11.id.mapResultsPreview));
                }
            });
        }
    }

    /**
     * Called with two nulls to clear the list.
     */
    private void resetAdapterForAdUrns(List<String> adUrns, List<AdSnippet> snippets) {
        // Ensure that we cancel outstanding / ongoing requests.
        cancelOutstandingSnippetRequests();

        SnippetsPreviewAdapter adapter = getSnippetsAdapter();
        if (adapter != null) {
            adapter.reset(adUrns, snippets);
        }
    }

    private void updateSnippetsPreviewLayout(boolean isVisible, int resultCount) {
        View previewLayout = findViewById(ResourceIds11.id.mapResultsPreview);

        if (isVisible) {
            // Animates only when the panel is fully hidden, so repeated marker clicks while it is
            // showing just update the count text.
            if (previewLayout.getVisibility() == View.GONE) {
                animateIn(previewLayout);
            }
            TextView countText = (TextView) findViewById(ResourceIds11.id.snippetResultCount);
            // resultCount both picks the plural form and fills the format, e.g. 1 and 3 select
            // different quantity strings.
            String format = getResources().getQuantityString(ResourceIds8.plurals.searchResultCountFormat, resultCount, resultCount);
            ViewExtensions.setText(countText, format);
        }

        // Also hides the panel at once, without animation, when isVisible is false.
        ViewExtensions.changeVisibility(previewLayout, (isVisible) ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns true to report the back press as consumed while the panel is visible; false lets the
     * caller handle it.
     */
    public boolean onBackPressed() {
        if ((getView() != null) && (findViewById(ResourceIds11.id.mapResultsPreview).getVisibility() == View.VISIBLE)) {
            animateOut(findViewById(ResourceIds11.id.mapResultsPreview));
            return true;
        }
        return false;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(ResourceIds11.layout.map_search_results_snippets, container, false);

        // Wires the list and close button on the freshly inflated view, since getView() is not yet
        // set here.
        initAdapter(view);
        initPreviewLayout(view);
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows at or beyond the adapter's real item count are not ads and are ignored.
        if (position >= getSnippetsAdapter().getRealItemCount())
            return;

        AdSnippet snippet = (AdSnippet) getSnippetsAdapter().getItem(position);

        // Forward to our VIP page.
        SingleVipFragmentActivity.startVipActivityForItemAndTitle(getActivity(), snippet.urn, snippet.title, null, view);
    }
}
