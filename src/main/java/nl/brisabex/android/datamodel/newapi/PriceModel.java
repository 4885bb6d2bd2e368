package nl.brisabex.android.datamodel.newapi;

import com.fasterxml.jackson.annotation.JsonCreator;

import java.io.Serializable;

import com.fasterxml.jackson.annotation.JsonValue;

public class PriceModel implements Serializable {
    public ModelType modelType;

    public Long askingPrice;

    public Long minimalBid;

    public Long shippingCosts;

    /**
     * Each constant maps to the JSON string in parentheses, e.g. "to be discussed" reads as NOTK.
     */
    public enum ModelType {
        FIXED("fixed"),
        BIDDING("bidding"),
        NOTK("to be discussed"),
        ON_REQUEST("by request"),
        EXCHANGE("trade"),
        SEE_DESCRIPTION("see description"),
        BUY_IT_NOW("buy it now"),
        RESERVED("reserved");

        private final String jsonValue;

        ModelType(String jsonValue) {
            this.jsonValue = jsonValue;
        }

        /**
         * This method is Jackson's way of knowing what value to deserialize into.
         * Unknown values fall back to {@link #FIXED}.
         */
        @JsonCreator
        public static ModelType forValue(String value) {
            // The constant's value is the receiver of equals, so a null argument matches nothing
            // instead of throwing.
            for (ModelType modelType : ModelType.values()) {
                if (modelType.jsonValue.equals(value)) {
                    return modelType;
                }
            }

            // Unknown or null input becomes FIXED instead of failing the parse.
            return FIXED;
        }

        /**
         * Returns the JSON value of this type.
         */
        @JsonValue
        public String toValue() {
            return this.jsonValue;
        }
    }
}
