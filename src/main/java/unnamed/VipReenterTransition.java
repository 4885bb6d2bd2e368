/*
 * Sets up the shared-element callback used when going back from a VIP screen. onBackPressed
 * installs a callback on the activity. When the framework maps shared elements, the callback finds
 * the visible VipFragment and decides whether the picture it shows may be the shared element. It
 * then either maps the first shared name to that fragment's view or clears the transition. It also
 * sets an activity result carrying the item position, the reenter position and, when mapped, the
 * ad urn. At the end of the transition, shared views that no longer have a parent are dropped.
 */
package unnamed;

import nl.brisabex.android.activity.vip.TransitionReenterInfo;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.app.SharedElementCallback;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evtetec.android.core.datamodel.MpAd;
import com.evtetec.android.core.datamodel.MpPicture;
import nl.brisabex.android.adapter.AdapterVisiblePos;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import nl.brisabex.android.features.vip.VipFragment;

@StabilityInferred(parameters = 0)
public final class VipReenterTransition {
    @NonNull
    public static final Companion Companion;
    public static final int $stable = 8;
    @NonNull
    public static final String ITEM_POS_IN_VIP = "itemPosInVip";
    @NonNull
    public static final String VISIBLE_ITEM_POS_IN_REENTER_SCREEN = "visibleItemInReEnterScreen";
    @NonNull
    private final FragmentActivity activity;

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is unused; this constructor only reaches the private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        Companion = new Companion(null);
    }

    public VipReenterTransition(@NonNull FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    /**
     * This method only registers the callback; its arguments are captured and read later, when the
     * framework maps shared elements. Each call replaces the activity's previous enter callback.
     */
    public final void onBackPressed(final int itemPos, @Nullable final MpAd adForPage, final int requestCode, @Nullable final AdapterVisiblePos visibleItemPosInReEnterScreen, final boolean isMultipleImageInSharedElement) {
        this.activity.setEnterSharedElementCallback(new SharedElementCallback() {
            @Override
            public void onMapSharedElements(@Nullable List<String> list, @Nullable Map<String, View> map) {
                List<MpPicture> pictures;
                String adUrn;
                List<Fragment> fragments = VipReenterTransition.this.activity.getSupportFragmentManager().getFragments();
                Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
                // With no names or no map there is nothing to remap, and no result is set.
                if (list != null && map != null) {
                    MpAd ad = adForPage;
                    if (ad != null) {
                        pictures = ad.getPictures();
                    } else {
                        pictures = null;
                    }
                    MpAd urnAd = adForPage;
                    if (urnAd != null) {
                        adUrn = urnAd.getAdUrn();
                    } else {
                        adUrn = null;
                    }
                    // An empty name list also skips the result entirely.
                    if (!list.isEmpty()) {
                        // The visible VIP fragment provides the view to transition back to.
                        Fragment visibleFragment = null;
                        Iterator<Fragment> it = fragments.iterator();
                        while (it.hasNext()) {
                            Fragment next = it.next();
                            // Only the first VipFragment whose user-visible hint is true is used.
                            // Without one the callback returns, leaving the framework's mapping
                            // and the activity result unchanged.
                            if ((next instanceof VipFragment) && next.getUserVisibleHint()) {
                                visibleFragment = next;
                                break;
                            }
                        }
                        if (visibleFragment == null) {
                            return;
                        }
                        Intent intent = new Intent();
                        TransitionReenterInfo transitionReenterInfo = ((VipFragment) visibleFragment).getTransitionReenterInfo();
                        boolean showsPicture;
                        // With several images, any pager index inside the picture list qualifies;
                        // for example, index 2 with 3 pictures passes and index 3 fails. With a
                        // single image, only index 0 qualifies, and only when the ad has at least
                        // one picture.
                        if (isMultipleImageInSharedElement) {
                            showsPicture = pictures != null
                                    && transitionReenterInfo.getPagerIndex() >= 0
                                    && transitionReenterInfo.getPagerIndex() < pictures.size();
                        } else {
                            showsPicture = transitionReenterInfo.getPagerIndex() == 0 && pictures != null && pictures.size() > 0;
                        }
                        if (!showsPicture) {
                            // Clearing both the names and the map removes every shared element, so
                            // the return happens without a shared-element animation.
                            list.clear();
                            map.clear();
                        } else if (adUrn != null && transitionReenterInfo.getView() != null && transitionReenterInfo.getView().getParent() != null) {
                            // This branch runs only when there is an urn and the fragment's view
                            // is still attached to a parent. It remaps the first shared name to
                            // the view now shown and returns the urn as lastViewed.
                            map.put(list.get(0), transitionReenterInfo.getView());
                            intent.putExtra("lastViewed", adUrn);
                        } else {
                            list.clear();
                            map.clear();
                        }
                        // The positions are put in every case that gets this far, even when the
                        // shared elements were cleared.
                        intent.putExtra(VipReenterTransition.ITEM_POS_IN_VIP, itemPos);
                        intent.putExtra(VipReenterTransition.VISIBLE_ITEM_POS_IN_REENTER_SCREEN, visibleItemPosInReEnterScreen);
                        // requestCode is passed as the activity's result code.
                        VipReenterTransition.this.activity.setResult(requestCode, intent);
                    }
                }
            }

            @Override
            public void onSharedElementEnd(@Nullable List<String> sharedElementNames, @Nullable List<View> sharedElements, @Nullable List<View> sharedElementSnapshots) {
                if (sharedElements != null) {
                    // Detached views are collected first and removed afterwards, because removing
                    // them inside the loop would change the list while it is being iterated. This
                    // needs a mutable sharedElements list.
                    ArrayList<View> detachedViews = new ArrayList<>();
                    for (View view : sharedElements) {
                        if (view.getParent() == null) {
                            detachedViews.add(view);
                        }
                    }
                    sharedElements.removeAll(detachedViews);
                }
                super.onSharedElementEnd(sharedElementNames, sharedElements, sharedElementSnapshots);
            }
        });
    }
}
