/*
 * Serializable key naming a PostNL product by code, average weight and catalog name. All three
 * fields take part in equals and hashCode, so a freshly built instance compares equal to a stored
 * one with the same values.
 */
package nl.brisabex.android.mpapi.postnl;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.io.Serializable;

@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class PostNLProductIdentifier implements Serializable {

    private String productCode;
    private int averageWeight;
    private String catalogName;

    public PostNLProductIdentifier() {}

    public PostNLProductIdentifier(String productCode, int averageWeight, String catalogName) {
        this.productCode = productCode;
        this.averageWeight = averageWeight;
        this.catalogName = catalogName;
    }

    public int getAverageWeight() {
        return averageWeight;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public String getProductCode() {
        return productCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PostNLProductIdentifier)) return false;

        PostNLProductIdentifier that = (PostNLProductIdentifier) o;
        // productCode and catalogName are dereferenced here and in hashCode, so both must be
        // non-null.
        return (productCode.equals(that.productCode)
                && averageWeight == that.averageWeight
                && catalogName.equals(that.catalogName));
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-based combination in wrapping int arithmetic; with field hashes 1 and
        // 3 and weight 2 it gives (1*31 + 2)*31 + 3 = 1026.
        int result = productCode.hashCode();
        result = 31 * result + averageWeight;
        result = 31 * result + catalogName.hashCode();
        return result;
    }
}
