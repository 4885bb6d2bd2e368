package nl.brisabex.android.datamodel;

import com.evtetec.android.core.datamodel.AdFeatureType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import nl.brisabex.android.features.placing.core.adfeatures.PaymentOrigin;

/**
 * Request to buy ad features, grouped per ad together with the payment origin.
 */
public class BuyFeatures implements Serializable {

    private PaymentOrigin origin;
    private List<AdFeatures> features;
    /**
     * New requests go to the payment cart unless this is switched off.
     */
    private boolean addToPaymentCart = true;

    /**
     * Leaves origin and features null; only the factory fills the list.
     */
    private BuyFeatures() {
    }

    private BuyFeatures(PaymentOrigin origin) {
        this.origin = origin;
        this.features = new ArrayList<>();
    }

    /**
     * Return a new request to buy features for an ad.
     *
     * @param adUrn  the ad id
     * @param origin the {@link PaymentOrigin} of the purchase
     */
    public static BuyFeatures forAdAndOrigin(String adUrn, PaymentOrigin origin) {
        // The factory adds exactly one ad package, so position 0 is the only valid position
        // afterwards.
        BuyFeatures buyFeatures = new BuyFeatures(origin);
        AdFeatures adFeatures = AdFeatures.forAd(adUrn);
        buyFeatures.features.add(adFeatures);

        return buyFeatures;
    }

    /**
     * Add a list of feature types to a ad at the correct position.
     *
     * @param position     the position of the ad where the features must be added
     * @param featureTypes the feature types that need to be bought
     */
    public void addFeatureTypes(int position, List<AdFeatureType> featureTypes) {

        // Positions past the end are ignored silently, with no exception and no new package.
        if (position < features.size()) {
            AdFeatures adFeatures = features.get(position);
            adFeatures.addTypes(featureTypes);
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

    /**
     * A package which groups a list of features for an ad
     */
    public static class AdFeatures implements Serializable {

        private String urn;
        private List<AdFeature> features;

        /**
         * Leaves urn and features null; only forAd creates the list.
         */
        private AdFeatures() {
        }

        private AdFeatures(String urn) {
            this.urn = urn;
            this.features = new ArrayList<>();
        }

        /**
         * Creates an empty feature package for the given ad.
         */
        public static AdFeatures forAd(String adUrn) {
            return new AdFeatures(adUrn);
        }

        /**
         * Adds a list of feature types which will be bought for this ad.
         */
        public void addTypes(List<AdFeatureType> types) {
            // A null list adds nothing; duplicate types become separate entries.
            if (types != null) {
                for (AdFeatureType type : types) {
                    features.add(new AdFeature(type));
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
            public String value;


            public AdFeature(AdFeatureType type) {
                this.type = type;
            }

            /**
             * Two features are equal only when both type and value match; hashCode uses the same
             * two fields.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                AdFeature adFeature = (AdFeature) o;
                return type == adFeature.type &&
                        Objects.equals(value, adFeature.value);
            }

            @Override
            public int hashCode() {
                return Objects.hash(type, value);
            }

            @Override
            public String toString() {
                // Requires a non-null type.
                return type.toString();
            }
        }
    }


}
