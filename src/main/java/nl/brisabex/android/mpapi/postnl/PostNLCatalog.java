/*
 * Holds the PostNL shipping products read from the JSON "catalog" array and answers two lookups
 * over that one list: the product matching a code, average weight and catalog name, and the
 * products whose mailbox flag equals a given value.
 */
package nl.brisabex.android.mpapi.postnl;

import androidx.annotation.VisibleForTesting;

import com.ebay.ecg.mobile.common.android.util.Collections;
import com.ebay.ecg.mobile.common.android.util.Lists;
import com.ebay.ecg.mobile.common.android.util.Predicate;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.ArrayList;
import java.util.List;

@JsonSerialize
public class PostNLCatalog {
    private List<PostNLProduct> products = new ArrayList<>();

    public PostNLProduct findProduct(final String productCode, final int averageWeight, final String catalogName) {
        // Builds a fresh identifier from the three arguments for each product and compares it with
        // that product's identifier, so a product with a null identifier never matches;
        // productCode and catalogName must be non-null because the identifier's equals
        // dereferences them.
        return Collections.findFirst(getProducts(), new Predicate<PostNLProduct>() {
            @Override
            public boolean apply(PostNLProduct product) {
                return new PostNLProductIdentifier(productCode, averageWeight, catalogName).equals(product.getIdentifier());
            }
        });
    }

    @JsonProperty("catalog")
    protected List<PostNLProduct> getProducts() {
        return products;
    }

    @JsonProperty("catalog")
    @VisibleForTesting
    public void setProducts(List<PostNLProduct> products) {
        this.products = products;
    }

    public List<PostNLProduct> getProducts(final boolean fitsThroughMailBox) {
        // Keeps products whose mailbox flag equals the argument, so passing false selects the ones
        // that do not fit.
        return Lists.filter(getProducts(), new Predicate<PostNLProduct>(){
            @Override
            public boolean apply(PostNLProduct product) {
                return product.fitsThroughMailbox() == fitsThroughMailBox;
            }
        });
    }
}
