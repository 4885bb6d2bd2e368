/*
 * Describes one PostNL shipping option: a price in euro cents, display texts and two flags,
 * exchanged with JSON with null fields left out. Its identity lies wholly in its
 * PostNLProductIdentifier, because equals and hashCode use only that; two products sharing code,
 * average weight and catalog name count as the same even if price or texts differ.
 */
package nl.brisabex.android.mpapi.postnl;

import android.text.TextUtils;

import androidx.annotation.VisibleForTesting;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.io.Serializable;

import nl.brisabex.android.utils.PriceUtils;

@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class PostNLProduct implements Serializable {

    private int price;
    private String caption;
    private String description;
    private String title;

    private PostNLProductIdentifier identifier;

    private boolean trackAndTrace;
    private boolean fitsThroughMailbox;

    public PostNLProduct() {}

    @VisibleForTesting
    public PostNLProduct(PostNLProductIdentifier id, String title, int price, boolean fitsThroughMailbox) {
        this.title = title;
        this.price = price;
        this.fitsThroughMailbox = fitsThroughMailbox;
        this.identifier = id;
    }

    public PostNLProductIdentifier getIdentifier() {
        return identifier;
    }

    /**
     * The title travels in JSON under the name "label".
     */
    @JsonProperty("label")
    public String getTitle() {
        return title;
    }

    public String getCaption() {
        return caption;
    }

    public int getPrice() {
        return price;
    }

    /**
     * Named explicitly because Jackson does not pick up a getter without a get or is prefix as a
     * property.
     */
    @JsonProperty("fitsThroughMailbox")
    public boolean fitsThroughMailbox() {
        return fitsThroughMailbox;
    }

    public boolean isTrackAndTrace() {
        return trackAndTrace;
    }

    public String getDescription() {
        return description;
    }

    @JsonIgnore
    public String getDisplayPrice() {
        // Price is held in cents, so 695 becomes 6.95 before PriceUtils formats it.
        return PriceUtils.toEuroString(Double.valueOf(price / 100d));
    }

    @JsonIgnore
    public String getSubText() {
        // The caption comes first; the description follows on its own line only when it is neither
        // null nor empty.
        StringBuilder subTextString = new StringBuilder();
        subTextString.append(getCaption());

        if (!TextUtils.isEmpty(getDescription())) {
            subTextString.append("\n");
            subTextString.append(getDescription());
        }

        return subTextString.toString();
    }

    @Override
    public boolean equals(Object o) {
        // identifier must be set before equals or hashCode is used, since both dereference it.
        return (this == o) || (o instanceof PostNLProduct && identifier.equals(((PostNLProduct) o).identifier));
    }

    @Override
    public int hashCode() {
        return identifier.hashCode();
    }

}
