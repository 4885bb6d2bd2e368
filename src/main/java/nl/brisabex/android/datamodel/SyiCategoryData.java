/*
 * Pairs a category id with the form data loaded for it, and isForCategory tells whether the pair
 * belongs to a given category. The no-argument constructor builds a placeholder with id -1 and an
 * empty form response.
 */
package nl.brisabex.android.datamodel;

import java.io.Serializable;

import nl.brisabex.android.features.placing.SyiLegacyUsed;
import nl.brisabex.android.features.placing.newsyi.bundles.SyiFormDataRepo;

@SyiLegacyUsed
public class SyiCategoryData implements Serializable {
    public final Integer categoryId;

    public final SyiFormDataRepo.SyiFormDataResponse syiFormData;

    public SyiCategoryData() {
        this(-1, new SyiFormDataRepo.SyiFormDataResponse());
    }

    public boolean isForCategory(int categoryId) {
        // The null check comes before the comparison unboxes the id; a placeholder built with -1
        // only matches a request for -1.
        return this.categoryId != null && categoryId == this.categoryId;
    }

    public SyiCategoryData(Integer categoryId, SyiFormDataRepo.SyiFormDataResponse syiFormData) {
        this.categoryId = categoryId;
        this.syiFormData = syiFormData;
    }
}
