/*
 * Converts data passed through an Intent into a SimilarAdsResponse. getImData pulls an ImDataModel
 * out of the Intent extras, and toSimilarAds wraps that model into a response that always holds
 * exactly one segment. The private helpers copy the price range and ads into the response's own
 * types.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.content.Intent;
import android.os.Parcelable;

import nl.brisabex.android.features.placing.syi.im.ImDataModel;
import nl.brisabex.android.features.placing.syi.im.PriceRange;

import nl.brisabex.android.capi.json.SimilarAdsResponse;

public final class SimilarAdsMapperKt {

    public static final ImDataModel getImData(Intent intent) {
        // A missing extra, or one of another Parcelable type, both lead to a null return. The
        // ternary on the return line passes the value through unchanged.
        Parcelable parcelableExtra = intent.getParcelableExtra("horizon.imsyi.data");
        ImDataModel imDataModel = parcelableExtra instanceof ImDataModel ? (ImDataModel) parcelableExtra : null;
        return imDataModel == null ? null : imDataModel;
    }

    private static final SimilarAdsResponse.PriceRange toCapiPriceRange(PriceRange range) {
        SimilarAdsResponse.PriceRange priceRange = new SimilarAdsResponse.PriceRange();
        // Only min and max are copied, so the response range holds the same bounds as the model's
        // range.
        priceRange.setMin(range.getMin());
        priceRange.setMax(range.getMax());
        return priceRange;
    }

    private static final SimilarAdsResponse.Segment toSegment(ImDataModel imDataModel) {
        SimilarAdsResponse.Segment segment = new SimilarAdsResponse.Segment();
        // Every segment gets this fixed title. A null model price range stays null instead of
        // becoming an empty range, and the ads list is passed through as is.
        segment.setTitle("Segment 01");
        PriceRange priceRange = imDataModel.getPriceRange();
        segment.setPriceRange(priceRange != null ? toCapiPriceRange(priceRange) : null);
        segment.setAds(imDataModel.getAds());
        return segment;
    }

    public static final SimilarAdsResponse toSimilarAds(ImDataModel imDataModel) {
        SimilarAdsResponse similarAdsResponse = new SimilarAdsResponse();
        similarAdsResponse.setSegments(CollectionsKt.listOf(toSegment(imDataModel)));
        return similarAdsResponse;
    }
}
