/*
 * Shows AdSense views in one feed slot every 40 positions, at the offset given by
 * advertisingPositionData, with every view supplied by a shared FeedAdsenseViewCache. Binding
 * clears the slot's container, waits until it has a size, then asks the cache for a view sized to
 * the screen width minus the container's padding. It also prefetches the slot 40 positions ahead
 * into a spare view that createView inflates. Slots use the position data's view type only while a
 * search term is set, and updateSearchTerm passes the term and query limit to the cache.
 */
package nl.brisabex.android.features.feeds.advertising;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.evtetec.android.core.base.BaseApplication;
import com.evtetec.android.core.datamodel.BannerTargetingPosition;
import com.evtetec.android.core.datamodel.TargetingConfiguration;
import nl.brisabex.android.activity.search.ItemsVisualisation;

import java.util.Map;

import nl.brisabex.android.features.feeds.FeedItemViewHolder;
import unnamed.FeedAdsenseViewCache;
import unnamed.AppResources2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DisplayUtils;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import unnamed.R2;
import unnamed.SourceDebugInfo;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.Unit;
import com.evtetec.android.core.utils.ViewGroupExtKt;

@StabilityInferred(parameters = 0)
@SourceDebugInfo("""
        SMAP
        FeedsAfshOverAfsAdsenseAdapter.kt
        Kotlin
        *S Kotlin
        *F
        + 1 FeedsAfshOverAfsAdsenseAdapter.kt
        nl/brisabex/android/features/feeds/advertising/FeedsAfshOverAfsAdsenseAdapter
        + 2 fake.kt
        kotlin/jvm/internal/FakeKt
        *L
        1#1,187:1
        1#2:188
        *E
        """)
public final class FeedsAfshOverAfsAdsenseAdapter extends FeedAdvertisingAdapterBase {
   public static final int $stable = 8;

   private static final int PAGE_SIZE_FOR_COMMERCIAL_CONTENT = 30;
   @NotNull
   private final Context context;
   @NotNull
   private final AdvertisingPositionData advertisingPositionData;
   /**
    * Selects how adsense ids are numbered: 1 and 2 give interleaved ids, any other value
    * consecutive ones.
    */
   private final int indexOnPage;
   @NotNull
   private final FeedAdsenseViewCache feedsAdsenseViewLoader;
   @NotNull
   private final DisplayUtils utils;
   /**
    * True at construction and after onDestroyView, forcing the next updateSearchTerm to
    * reconfigure the cache even when the term is unchanged.
    */
   private boolean needsLoadingAdsOnUpdate;
   @Nullable
   private String searchTerm;
   /**
    * Spare item view inflated once by createView; prefetched ads go into its container, so
    * prefetching does nothing before the first createView.
    */
   @Nullable
   private View adsensePrefetchView;
   @NotNull
   public static final Companion Companion;

   public FeedsAfshOverAfsAdsenseAdapter(@Nullable final String searchTerm, @NotNull
   final Context context, @NotNull final AdvertisingPositionData advertisingPositionData, final int indexOnPage, @NotNull
   final FeedAdsenseViewCache feedsAdsenseViewLoader, @NotNull
   final DisplayUtils utils) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(advertisingPositionData, "advertisingPositionData");
      Intrinsics.checkNotNullParameter(feedsAdsenseViewLoader, "feedsAdsenseViewLoader");
      Intrinsics.checkNotNullParameter(utils, "utils");
      this.advertisingPositionData = advertisingPositionData;
      this.indexOnPage = indexOnPage;
      this.feedsAdsenseViewLoader = feedsAdsenseViewLoader;
      this.utils = utils;
      this.searchTerm = searchTerm;
      this.context = context;
      this.needsLoadingAdsOnUpdate = true;
   }

   // Pages 1 and 2 share the adsense ids, any other page gets one id per page
   private final int adsenseIdForPosition(int position) {
      // Example: with indexOnPage 1, positions 0–39, 40–79 and 80–119 give 1, 3 and 5. With
      // indexOnPage 2 they give 2, 4 and 6, so the two interleave. Any other index gives 1, 2 and
      // 3.
      return this.indexOnPage == 1 || this.indexOnPage == 2 ? position / 40 * 2 + this.indexOnPage : position / 40 + 1;
   }

   private final Object bind(final ViewGroup $this$bind, final int position) {
      // Clears whatever a recycled container still showed before the new ad is added.
      $this$bind.removeAllViews();
      // A container not yet laid out has zero size, so display is posted to run later; the posted
      // call goes straight to displayAdsense and does not check the size again.
      if ($this$bind.getWidth() > 0 && $this$bind.getHeight() > 0) {
         this.displayAdsense($this$bind, position);
         return Unit.INSTANCE;
      } else {
         // Returns the post result, which bindViewHolder ignores.
         return $this$bind.post(() -> bind$lambda$1(this, $this$bind, position));
      }
   }

   private final int calculateAvailableWidth(ViewGroup $this$calculateAvailableWidth) {
      int screenWidthDp = $this$calculateAvailableWidth.getResources().getConfiguration().screenWidthDp;
      int paddingLeftDp = (int)this.utils.convertPxToDp($this$calculateAvailableWidth.getPaddingLeft());
      int paddingRightDp = (int)this.utils.convertPxToDp($this$calculateAvailableWidth.getPaddingRight());
      // Example: screenWidthDp 360 with each padding converted to 8 dp gives 360 - 16 = 344; each
      // side is truncated to whole dp before subtracting.
      return screenWidthDp - (paddingLeftDp + paddingRightDp);
   }

   private final void displayAdsense(ViewGroup $this$displayAdsense, int position) {
      View fetched = this.fetchAdsenseView(position, $this$displayAdsense);
      // A cached view still attached to another parent is not added, since Android rejects adding
      // a child that already has a parent.
      if (fetched != null && fetched.getParent() == null) {
         $this$displayAdsense.addView(fetched);
      }

   }

   private final View fetchAdsenseView(int position, ViewGroup $this$fetchAdsenseView) {
      int pageNumber = this.adsenseIdForPosition(position);
      int availableWidth = this.calculateAvailableWidth($this$fetchAdsenseView);
      // The cache receives the position, the adsense id from adsenseIdForPosition, the gallery
      // visualisation and the width in dp.
      return this.feedsAdsenseViewLoader.getCachedAdsenseView($this$fetchAdsenseView, position, pageNumber, ItemsVisualisation.GALLERY, availableWidth);
   }

   private final void prefetchAdsense(int positionToPrefetch, int firstPageItemPosition) {
      View prefetchView = this.adsensePrefetchView;
      if (prefetchView != null) {
         ViewGroup container = (ViewGroup)prefetchView.findViewById(R2.ViewIds.marketingContainer);
         if (container != null) {
            int pageNumber = this.adsenseIdForPosition(positionToPrefetch);
            int availableWidth = this.calculateAvailableWidth(container);
            // A returned view is attached to the spare container, not to any visible holder.
            View view = this.feedsAdsenseViewLoader.prefetchAdsense(container, positionToPrefetch, pageNumber, ItemsVisualisation.GALLERY, availableWidth);
            if (view != null) {
               container.addView(view);
            }
         }
      }

      // Logged on every call, even when no spare view exists yet.
      Timber.Forest.d("Ads: Prefetching adsense for position " + positionToPrefetch + " from position " + firstPageItemPosition);
   }

   private final void preparePrefetch(ViewGroup parent) {
      if (this.adsensePrefetchView == null) {
         this.adsensePrefetchView = ViewGroupExtKt.inflateView(parent, R2.Layout2.adsense_afsh_over_afs_gallery_item);
      }

   }

   @Override
   public void bindViewHolder(@NotNull FeedItemViewHolder viewHolder, int position, int adsRelativePosition) {
      Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
      ViewGroup $this$bindViewHolder_u24lambda_u240 = (ViewGroup)viewHolder.itemView.findViewById(R2.ViewIds.marketingContainer);
      // Prefetches the slot 40 positions ahead before binding this one; example: position 25 with
      // indexOnPage 1 prefetches 65, whose id is 65 / 40 * 2 + 1 = 3.
      this.prefetchAdsense(position + 40, position);
      // Throws if the holder's view has no marketing container, after the prefetch has already
      // run.
      Intrinsics.checkNotNull($this$bindViewHolder_u24lambda_u240);
      this.bind($this$bindViewHolder_u24lambda_u240, position);
   }

   @Override
   @Nullable
   public View createView(@NotNull ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // The first call inflates the spare prefetch view from this parent; later calls reuse it.
      this.preparePrefetch(parent);
      return LayoutInflater.from(parent.getContext()).inflate(R2.Layout2.adsense_afsh_over_afs_gallery_item, parent, false);
   }

   @Override
   public int getAdvertisingOffsetForAdapterItem(int position) {
      // Reports a zero offset for every position, and getItemCount reports zero ad items.
      return 0;
   }

   @Override
   @NotNull
   public AdvertisingPositionData getAdvertisingPositionData() {
      return this.advertisingPositionData;
   }

   @Override
   public int getItemCount() {
      return 0;
   }

   @Override
   public int getItemViewType(int position) {
      CharSequence currentSearchTerm = this.searchTerm;
      // A null or empty term gives the collapsed view type, so slots stay collapsed until a search
      // term arrives.
      return currentSearchTerm != null && currentSearchTerm.length() != 0 ? this.advertisingPositionData.viewType : AppResources2.ViewTypeIds.viewTypeFeedCollapsed;
   }

   @Override
   public boolean isAdvertisingPosition(int position) {
      // Example: with index 5, positions 5, 45 and 85 are ad slots.
      return position % 40 == this.advertisingPositionData.index;
   }

   /**
    * Item count changes are ignored; slots follow from the position modulo 40 alone.
    */
   @Override
   public void notifyItemCountChanged(int newAdapterItemCount) {
   }

   private static final void bind$lambda$1(FeedsAfshOverAfsAdsenseAdapter this$0, ViewGroup $this_with, int $position) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter($this_with, "$this_with");
      this$0.displayAdsense($this_with, $position);
   }

   @Override
   public void onClick(int modelPosition) {
      // Only debug builds react, with a toast showing the adsense id; other builds ignore clicks.
      if (BaseApplication.Companion.isDebug()) {
         Toast.makeText(this.context, "Clicked" + this.adsenseIdForPosition(modelPosition), Toast.LENGTH_SHORT).show();
      }

   }

   @Override
   public void onDestroyView() {
      // Leaves the cache as it is but makes the next updateSearchTerm reconfigure it.
      this.needsLoadingAdsOnUpdate = true;
   }

   @Override
   public void updateSearchTerm(@Nullable String searchTerm, int adsQueryLimitHours, boolean forceLoad) {
      // areEqual treats two nulls as equal, so going from null to null is no change.
      boolean searchTermChanged = !Intrinsics.areEqual(searchTerm, this.searchTerm);
      this.searchTerm = searchTerm;
      // Example: after a first update with "bike", a second call with "bike", no force and no
      // destroy in between changes nothing in the cache.
      if (this.needsLoadingAdsOnUpdate || searchTermChanged || forceLoad) {
         this.needsLoadingAdsOnUpdate = false;
         this.feedsAdsenseViewLoader.updateSearchTerm(searchTerm);
         this.feedsAdsenseViewLoader.updateQueryLimitInHours(adsQueryLimitHours);
         CharSequence currentSearchTerm = this.searchTerm;
         boolean hasSearchTerm = true;
         if (currentSearchTerm == null || currentSearchTerm.length() == 0) {
            hasSearchTerm = false;
         }

         // The cache is cleared only for a non-empty term; an empty or null term is still passed
         // to the cache, but its views are kept.
         if (hasSearchTerm) {
            this.feedsAdsenseViewLoader.clear();
         }
      }

   }

   /**
    * Targeting maps are ignored; ads come only from the AdSense view cache.
    */
   @Override
   public void updateTargeting(@Nullable Map<BannerTargetingPosition, TargetingConfiguration> targetingMap) {
   }

   static {
      Companion = new Companion((DefaultConstructorMarker)null);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
