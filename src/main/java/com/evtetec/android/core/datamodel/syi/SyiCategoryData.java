/*
 * Immutable pairing of a category id with its form response; the no-argument constructor gives -1
 * and an empty response.
 */
package com.evtetec.android.core.datamodel.syi;

import java.io.Serializable;

public class SyiCategoryData implements Serializable {

    public final Integer categoryId;
    public final SyiFormDataResponse syiFormData;

    public SyiCategoryData() {
        this(-1, new SyiFormDataResponse());
    }

    public SyiCategoryData(Integer categoryId, SyiFormDataResponse syiFormData) {
        this.categoryId = categoryId;
        this.syiFormData = syiFormData;
    }

    /**
     * The null check comes first because comparing an int with a null Integer unboxes it and
     * throws.
     */
    public boolean isForCategory(int category) {
        return categoryId != null && category == categoryId;
    }
}
