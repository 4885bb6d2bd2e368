/*
 * Builds the request for buying ad features. A payment origin is paired with a per-ad list, and
 * each ad holds a list of feature entries. The factory seeds exactly one ad at index 0. Feature
 * types are then attached to an ad by its index.
 */
package com.evtetec.android.core.datamodel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BuyFeatures implements Serializable {
    private PaymentOrigin origin;
    private List<AdFeatures> features;
    /**
     * Defaults to true unless setAddToPaymentCart changes it.
     */
    private boolean addToPaymentCart = true;

    /**
     * Leaves origin and features null, unlike the other constructor.
     */
    private BuyFeatures() {
    }

    private BuyFeatures(PaymentOrigin origin) {
        this.origin = origin;
        features = new ArrayList<>();
    }

    public static BuyFeatures forAdAndOrigin(String adUrn, PaymentOrigin origin) {
        BuyFeatures features = new BuyFeatures(origin);
        features.features.add(AdFeatures.forAd(adUrn));
        return features;
    }

    /**
     * An index at or past the list size is silently ignored; adIndex 0 reaches the ad created by
     * forAdAndOrigin.
     */
    public void addFeatureTypes(int adIndex, List<AdFeatureType> adFeatureTypes) {
        if (adIndex < features.size()) {
            features.get(adIndex).addTypes(adFeatureTypes);
        }
    }

    public List<AdFeatures> getFeatures() {
        return features;
    }

    public PaymentOrigin getOrigin() {
        return origin;
    }

    public boolean isAddToPaymentCart() {
        return addToPaymentCart;
    }

    public void setAddToPaymentCart(boolean addToPaymentCart) {
        this.addToPaymentCart = addToPaymentCart;
    }

    public static class AdFeatures implements Serializable {
        private String urn;
        private List<AdFeature> features;

        private AdFeatures() {
        }

        private AdFeatures(String urn) {
            this.urn = urn;
            features = new ArrayList<>();
        }

        public static AdFeatures forAd(String urn) {
            return new AdFeatures(urn);
        }

        /**
         * A null list adds nothing; repeated types are appended again, because no duplicate check
         * is made.
         */
        public void addTypes(List<AdFeatureType> featureTypes) {
            if (featureTypes != null) {
                for (AdFeatureType f : featureTypes) {
                    features.add(new AdFeature(f));
                }
            }
        }

        public List<AdFeature> getFeatureTypes() {
            return features;
        }

        public String getUrn() {
            return urn;
        }

        public static class AdFeature implements Serializable {
            public AdFeatureType type;
            /**
             * Not set by the constructor, so it stays null until assigned.
             */
            public String value;

            public AdFeature(AdFeatureType type) {
                this.type = type;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                AdFeature adFeature = (AdFeature) o;
                // Compares type and value; the enclosing ad urn takes no part.
                return type == adFeature.type && Objects.equals(value, adFeature.value);
            }

            @Override
            public int hashCode() {
                return Objects.hash(type, value);
            }

            @Override
            public String toString() {
                return type.toString();
            }
        }
    }
}
