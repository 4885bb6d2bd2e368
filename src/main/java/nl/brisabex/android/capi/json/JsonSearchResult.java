/*
 * Holds one search result: ad listings, similar items, histograms, header, spelling correction,
 * seller and analytics data, and correlation ids. The nested SearchAttribute and
 * SearchAttributeValue classes are marked deprecated. Both give value equality over all their
 * fields, so attribute lists with the same contents compare equal.
 */
package nl.brisabex.android.capi.json;

import com.evtetec.android.core.datamodel.CapiAd;
import com.evtetec.android.core.datamodel.RelevantItem;
import com.evtetec.android.core.datamodel.SellerInformation;
import com.evtetec.android.core.datamodel.analytics.AnalyticsData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.Deprecated;
import androidx.annotation.Nullable;
import nl.brisabex.android.capi.json.SearchHeaderData;

public class JsonSearchResult implements Serializable {
    public boolean bigViewAllowed;
    /**
     * Starts as an empty list so it can be iterated without a null check. Every other object field
     * starts null.
     */
    public List<RelevantItem> similarItems = new ArrayList<>();
    public List<CapiAd> listings;
    public Histograms searchHistograms;
    public SearchHeaderData searchHeader;
    public SearchCorrection searchCorrection;
    public boolean hasErrors;
    public SellerInformation sellerInformation;
    public AnalyticsData analytics;
    public String correlationId;
    @Nullable
    public String similarItemsCorrelationId;

    /**
     * Lists three attribute kinds, while SearchAttribute stores its type as a plain String rather
     * than as this enum.
     */
    public enum AttributeType {
        NUMERIC, SINGLE_SELECT, MULTI_SELECT
    }

    /**
     * Pairs the original query with a suggested query.
     */
    public static class SearchCorrection {
        public String originalQuery;
        public String suggestedQuery;
    }

    @Deprecated(message = "Should be replaced with SearchAttribute from the 'search' module." +
            "This one still exists because it is invoked from feature/redirect/SearchResultsRedirectController via SearchSession. " +
            "Ideally, SearchSession and SearchController should also be encapsulated in 'search' module and another approach to be used in " +
            "feature/redirect/SearchResultsRedirectController" +
            "without exposing the data model classes")
    public static class SearchAttribute implements Serializable {
        public String id;
        public String key;
        public String name;
        public String type;
        public List<SearchAttributeValue> values;

        /**
         * Only an object of exactly the same class can be equal. The fields are compared one by
         * one with null-safe checks, so two null fields count as equal. values is compared element
         * by element through SearchAttributeValue.equals.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            SearchAttribute attribute = (SearchAttribute) o;

            if (id != null ? !id.equals(attribute.id) : attribute.id != null) {
                return false;
            }
            if (key != null ? !key.equals(attribute.key) : attribute.key != null) {
                return false;
            }
            if (name != null ? !name.equals(attribute.name) : attribute.name != null) {
                return false;
            }
            if (type != null ? !type.equals(attribute.type) : attribute.type != null) {
                return false;
            }

            return values != null ? values.equals(attribute.values) : attribute.values == null;

        }

        /**
         * Combines the same five fields as equals, so equal attributes share a hash. Null fields
         * add 0, and an attribute with every field null hashes to 0.
         */
        @Override
        public int hashCode() {
            int result = id != null ? id.hashCode() : 0;
            result = 31 * result + (key != null ? key.hashCode() : 0);
            result = 31 * result + (name != null ? name.hashCode() : 0);
            result = 31 * result + (type != null ? type.hashCode() : 0);
            result = 31 * result + (values != null ? values.hashCode() : 0);
            return result;
        }

        /**
         * Labels the type field as attributeType in the output and prints values through each
         * entry's toString.
         */
        @Override
        public String toString() {
            return "SearchAttribute{" +
                    "id='" + id + '\'' +
                    ", key='" + key + '\'' +
                    ", name='" + name + '\'' +
                    ", attributeType=" + type +
                    ", values=" + values +
                    '}';
        }
    }

    @Deprecated(message = "Should be replaced with SearchAttributeValue from the 'search' module." +
            "This one still exists because it is invoked from feature/redirect/SearchResultsRedirectController via SearchSession. " +
            "Ideally, SearchSession and SearchController should also be encapsulated in 'search' module and another approach to be used in " +
            "feature/redirect/SearchResultsRedirectController" +
            "without exposing the data model classes")
    public static class SearchAttributeValue implements Serializable {
        public String id;
        public String name;
        public int count;

        /**
         * Checks the int count first, then id and name null-safely. The getClass comparison means
         * an instance of a subclass never equals an instance of this class.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            SearchAttributeValue value = (SearchAttributeValue) o;

            if (count != value.count) {
                return false;
            }
            if (id != null ? !id.equals(value.id) : value.id != null) {
                return false;
            }
            return name != null ? name.equals(value.name) : value.name == null;

        }

        /**
         * Uses the same fields as equals. For example, id "a", name null and count 3 give (31 * 97
         * + 0) * 31 + 3 = 93220.
         */
        @Override
        public int hashCode() {
            int result = id != null ? id.hashCode() : 0;
            result = 31 * result + (name != null ? name.hashCode() : 0);
            result = 31 * result + count;
            return result;
        }

        @Override
        public String toString() {
            return "SearchAttributeValue{" +
                    "id='" + id + '\'' +
                    ", name='" + name + '\'' +
                    ", count=" + count +
                    '}';
        }
    }
}
