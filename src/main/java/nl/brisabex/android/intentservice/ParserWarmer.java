/*
 * Serializes and then parses two sample objects with the snake-case JSON mapper, so the mapper has
 * handled these types once before real search data is parsed. warmupParser builds one filled-in ad
 * and round-trips a search result that holds it. It then passes the same ad to
 * warmUpParserForFlexibleSearch for a second round-trip. Any exception from either step is logged
 * and swallowed, so callers never see a failure.
 */
package nl.brisabex.android.intentservice;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.evtetec.android.core.base.Mapper;
import com.evtetec.android.core.datamodel.AdPrice;
import com.evtetec.android.core.datamodel.PriceType;

import java.util.ArrayList;
import java.util.List;

import nl.brisabex.android.capi.json.Histograms;
import nl.brisabex.android.capi.json.JsonSearchResult;
import com.evtetec.android.core.datamodel.AdAddress;
import com.evtetec.android.core.datamodel.AdFlags;
import com.evtetec.android.core.datamodel.CapiAd;
import com.evtetec.android.core.datamodel.Features;
import com.evtetec.android.core.datamodel.SellerInformation;
import nl.brisabex.android.features.search.model.FlexibleSearchResponse;
import nl.brisabex.android.features.search.model.SearchResultItem;
import nl.brisabex.android.features.search.model.SearchResultItemType;

import timber.log.Timber;

public class ParserWarmer {

    /**
     * Wraps the ad in a single default-listing item, with the same ad passed in all three ad
     * slots, and round-trips a one-item flexible search response through the same mapper; the
     * declared exception is caught by warmupParser.
     */
    private static void warmUpParserForFlexibleSearch(CapiAd capiAd) throws JsonProcessingException {
        SearchResultItem searchResultItem = new SearchResultItem(
                SearchResultItemType.DEFAULT_LISTING,
                capiAd,
                capiAd,
                capiAd
        );
        List<SearchResultItem> items = new ArrayList<>();
        items.add(searchResultItem);

        FlexibleSearchResponse fsr = new FlexibleSearchResponse(items);
        String jsonFsr = Mapper.getSnakeCased().writeValueAsString(fsr);
        // The parsed object is thrown away; only the write-then-read pass matters.
        Mapper.getSnakeCased().readValue(jsonFsr, FlexibleSearchResponse.class);
    }

    public static void warmupParser() {
        try {
            JsonSearchResult jsonResult = new JsonSearchResult();
            jsonResult.listings = new ArrayList<>();
            CapiAd adCapi = new CapiAd();
            // The values are placeholders. Nested objects (seller, address, metadata, flags, bids,
            // features, price) are set non-null so their types are written and read as well.
            adCapi.adCore.description = "sdf";
            adCapi.adCore.title = "sdf";
            adCapi.adCore.urn = "m100";
            adCapi.adCore.url = "http://nu.nl";
            adCapi.setCategoryId(92);
            adCapi.sellerInformation = new SellerInformation();
            adCapi.sellerInformation.phone = "01234";
            adCapi.setAdAddress(new AdAddress());
            adCapi.metaData = new CapiAd.AdMetaData();
            adCapi.flags = new AdFlags();
            adCapi.bids = new ArrayList<>();
            adCapi.features = new Features();
            AdPrice adPrice = new AdPrice();
            adPrice.priceTypeLabel = "sdf";
            adPrice.priceAmount = 10L;
            adPrice.priceType = PriceType.FIXED;
            adCapi.setPrice(adPrice);
            jsonResult.listings.add(adCapi);
            jsonResult.searchHistograms = new Histograms();

            String snakeCased = Mapper.getSnakeCased().writeValueAsString(jsonResult);
            Mapper.getSnakeCased().readValue(snakeCased, JsonSearchResult.class);

            warmUpParserForFlexibleSearch(adCapi);
        } catch (Exception e) {
            // This catches every Exception, not only JSON errors, so a failed warm-up only
            // produces a log line.
            Timber.e(e, "exception caught when warming up JSON parser");
        }
    }
}
