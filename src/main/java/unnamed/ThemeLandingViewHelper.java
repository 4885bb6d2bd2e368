/*
 * Builds the item list for a theme landing page by interleaving theme groups with native
 * advertisements. getThemePageItems first turns the optional placements into a pair of shifted
 * positions and wrapped ads, then merges that pair into the group list. Inconsistent placement
 * data yields an empty pair, and out-of-range positions leave the groups as they are, so the page
 * shows groups only rather than failing.
 */
package unnamed;

import nl.brisabex.android.nativead.model.AdvertisementMedia;
import nl.brisabex.android.nativead.model.NativeAdvertisement;
import androidx.annotation.Nullable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import unnamed.ThemeItem.ThemeGroup;
import unnamed.ThemeItem.ThemeNativeAdvertisement;

@SourceDebugExtension({"SMAP\nThemeLandingViewHelper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ThemeLandingViewHelper.kt\ncom/horizon/android/feature/themelanding/theme/landing/ThemeLandingViewHelper\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,61:1\n1549#2:62\n1620#2,3:63\n288#2,2:66\n1549#2:68\n1620#2,3:69\n1864#2,3:72\n*S KotlinDebug\n*F\n+ 1 ThemeLandingViewHelper.kt\ncom/horizon/android/feature/themelanding/theme/landing/ThemeLandingViewHelper\n*L\n31#1:62\n31#1:63,3\n34#1:66,2\n37#1:68\n37#1:69,3\n51#1:72,3\n*E\n"})
public final class ThemeLandingViewHelper {

    @NotNull
    public static final Companion Companion = new Companion(null);

    // Media types checked by the search below; one matching ad is enough for the whole placement
    // set to be kept.
    @NotNull
    private static final List<String> SUPPORTED_MEDIA_TYPES = CollectionsKt.listOf("image");

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    // Returns (positions, ads) as parallel lists where the ad at index k belongs at position k.
    // Both lists are empty when the placements, their positions or their ads are null, when no ad
    // has a supported media type, or when the two lists differ in length.
    private final Pair<List<Integer>, List<ThemeNativeAdvertisement>> getThemeNativeAdvertisements(AdvertisementPlacements advertisementPlacements) {
        NativeAdvertisement supportedAd;
        if (advertisementPlacements == null) {
            return new Pair<>(CollectionsKt.emptyList(), CollectionsKt.emptyList());
        }
        List<Integer> rawPositions = advertisementPlacements.getPositions();
        if (rawPositions != null) {
            // every position is shifted down by one
            Iterable rawPositionsIterable = (Iterable) rawPositions;
            // Presized to the source size; for raw positions [2, 4] the result is [1, 3].
            Collection shiftedPositions = new ArrayList(CollectionsKt.collectionSizeOrDefault(rawPositionsIterable, 10));
            Iterator positionIterator = rawPositionsIterable.iterator();
            while (true) {
                if (!positionIterator.hasNext()) {
                    break;
                }
                Object position = positionIterator.next();
                shiftedPositions.add(Integer.valueOf(((Number) position).intValue() - 1));
            }
            List positions = (List) shiftedPositions;
            List advertisements = advertisementPlacements.getAdvertisements();
            if (advertisements == null) {
                return new Pair<>(CollectionsKt.emptyList(), CollectionsKt.emptyList());
            }
            // at least one advertisement must carry a supported media type
            Iterable advertisementsIterable = (Iterable) advertisements;
            Iterator advertisementIterator = advertisementsIterable.iterator();
            while (true) {
                if (!advertisementIterator.hasNext()) {
                    supportedAd = null;
                    break;
                }
                Object element = advertisementIterator.next();
                NativeAdvertisement advertisement = (NativeAdvertisement) element;
                AdvertisementMedia media = advertisement.getMedia();
                // A missing media object counts as unsupported because null is not in the
                // supported list.
                if (CollectionsKt.contains(SUPPORTED_MEDIA_TYPES, media != null ? media.getType() : null)) {
                    supportedAd = advertisement;
                    break;
                }
            }
            if (supportedAd == null) {
                return new Pair<>(CollectionsKt.emptyList(), CollectionsKt.emptyList());
            }
            // Checked after the media search, so mismatched lengths discard every ad even when one
            // was supported.
            if (advertisements.size() != positions.size()) {
                return new Pair<>(CollectionsKt.emptyList(), CollectionsKt.emptyList());
            }
            Iterable adsToWrap = (Iterable) advertisementsIterable;
            Collection nativeAds = new ArrayList(CollectionsKt.collectionSizeOrDefault(adsToWrap, 10));
            // Every ad is wrapped, including ones whose own media type is unsupported, once any
            // single ad passed the search.
            for (Object item : adsToWrap) {
                nativeAds.add(new ThemeNativeAdvertisement((NativeAdvertisement) item));
            }
            return new Pair<>(positions, (List) nativeAds);
        }
        return new Pair<>(CollectionsKt.emptyList(), CollectionsKt.emptyList());
    }

    // Walks the groups in order and inserts an ad right after the group at index i - 1 when that
    // ad's position equals i. With positions [1, 3] and groups G0..G3 the result is G0, A0, G1,
    // G2, A1, G3. An empty position list, a first position below zero or a last position beyond
    // the group count returns the same group list unchanged; only the first and last entries are
    // range-checked.
    private final List<ThemeItem> orderThemeGroupsAndNativeAds(List<ThemeNativeAdvertisement> nativeAds, List<Integer> positions, List<ThemeGroup> themeGroups) {
        if (positions.isEmpty()) {
            return (List<ThemeItem>) (List) themeGroups;
        }
        int startIndexPosition = positions.get(0).intValue();
        int endIndexPosition = positions.get(positions.size() - 1).intValue();
        if (startIndexPosition < 0 || endIndexPosition > themeGroups.size()) {
            return (List<ThemeItem>) (List) themeGroups;
        }
        List list = new ArrayList();
        int index = 0;
        for (Object next : themeGroups) {
            int i = index + 1;
            // Guards against the index wrapping negative after overflowing int.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            list.add((ThemeGroup) next);
            // the native ad whose position equals the next index follows this group
            int position = positions.indexOf(i);
            if (position >= 0) {
                ThemeNativeAdvertisement itemToAddFromNativeAds = (ThemeNativeAdvertisement) nativeAds.get(position);
                list.add(itemToAddFromNativeAds);
            }
            index = i;
        }
        return list;
    }

    // Rejects a null group list, then computes the ad pair and merges it; with null placements the
    // groups come back as given.
    @NotNull
    public final List<ThemeItem> getThemePageItems(@NotNull List<ThemeGroup> themeGroups, @Nullable AdvertisementPlacements advertisementPlacements) {
        Intrinsics.checkNotNullParameter(themeGroups, "themeGroups");
        Pair<List<Integer>, List<ThemeNativeAdvertisement>> themeNativeAdvertisements = getThemeNativeAdvertisements(advertisementPlacements);
        List<Integer> advertisementPositions = themeNativeAdvertisements.getFirst();
        return orderThemeGroupsAndNativeAds(themeNativeAdvertisements.getSecond(), advertisementPositions, themeGroups);
    }
}
