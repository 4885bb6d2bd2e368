/*
 * Holds two shared Jackson ObjectMappers that are built once in the static initializer: a
 * camel-case one and a snake-case one that also writes dates as text rather than timestamps. Both
 * ignore unknown JSON properties and read unrecognised enum values as null, so extra server fields
 * do not break parsing. The static object, objectOrThrow and string helpers all use the snake-case
 * mapper. object and string log the failure and return null, while objectOrThrow passes the
 * IOException up. warmupParser runs one serialise-and-parse round trip of a sample search result,
 * exercising the search-result types ahead of real calls.
 */
package nl.brisabex.android.capi;

import android.util.Log;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.io.IOException;
import java.util.ArrayList;

import nl.brisabex.android.capi.json.Histograms;
import nl.brisabex.android.capi.json.JsonSearchResult;
import com.evtetec.android.core.datamodel.AdAddress;
import com.evtetec.android.core.datamodel.AdFlags;
import com.evtetec.android.core.datamodel.AdPrice;
import com.evtetec.android.core.datamodel.CapiAd;
import com.evtetec.android.core.datamodel.Features;
import com.evtetec.android.core.datamodel.PriceType;
import com.evtetec.android.core.datamodel.SellerInformation;

public final class Mapper {
    private static ObjectMapper camelCasemapper;
    private static ObjectMapper snakeCaseMapper;

    static {
        // Runs once when the class loads, so both getters return ready mappers from the first call
        // onward.
        createCamelCaseMapper();
        createSnakeCaseMapper();
    }

    private static void createCamelCaseMapper() {
        camelCasemapper = new ObjectMapper()
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true);
    }

    private static void createSnakeCaseMapper() {
        snakeCaseMapper = new ObjectMapper()
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .setPropertyNamingStrategy(PropertyNamingStrategy.SNAKE_CASE)
                .configure(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS, false)
                .configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true);
    }

    public static ObjectMapper getCamelCase() {
        return camelCasemapper;
    }

    public static ObjectMapper getSnakeCased() {
        return snakeCaseMapper;
    }

    /**
     * A JSON body that is the literal null also yields null, so a null result does not always mean
     * a parse failure.
     */
    public static <T> T object(String json, Class<T> t) {
        try {
            return objectOrThrow(json, t);
        } catch (Exception ex) {
            Log.w("MpApp", "exception caught", ex);
            return null;
        }
    }

    /**
     * Snake-case naming maps a Java field such as priceAmount to the JSON key price_amount.
     */
    public static <T> T objectOrThrow(String json, Class<T> t) throws IOException {
        return snakeCaseMapper.readValue(json, t);
    }

    public static String string(Object object) {
        try {
            return snakeCaseMapper.writeValueAsString(object);
        } catch (Exception ex) {
            Log.e("MpApp", "exception caught", ex);
            return null;
        }
    }

    public static void warmupParser() {
        try {
            // The sample fills the nested seller, address, metadata, flags, bids, features and
            // price objects, so the round trip covers those types as well.
            JsonSearchResult nl = new JsonSearchResult();
            nl.listings = new ArrayList<>();
            CapiAd ad = new CapiAd();
            ad.adCore.description = "sdf";
            ad.adCore.title = "sdf";
            ad.adCore.urn = "m100";
            ad.adCore.url = "http://nu.nl";
            ad.setCategoryId(92);
            ad.sellerInformation = new SellerInformation();
            ad.sellerInformation.phone = "01234";
            ad.setAdAddress(new AdAddress());
            ad.metaData = new CapiAd.AdMetaData();
            ad.flags = new AdFlags();
            ad.bids = new ArrayList<>();
            ad.features = new Features();
            AdPrice price = new AdPrice();
            price.priceTypeLabel = "sdf";
            price.priceAmount = 10L;
            price.priceType = PriceType.FIXED;
            ad.setPrice(price);
            nl.listings.add(ad);
            nl.searchHistograms = new Histograms();
            String json = snakeCaseMapper.writeValueAsString(nl);
            // The parsed result is discarded; only the round trip matters.
            snakeCaseMapper.readValue(json, JsonSearchResult.class);
        } catch (Exception ex) {
            // Any failure is logged and swallowed, so the warm-up never affects its caller.
            Log.e("MpApp", "exception caught", ex);
        }
    }
}
