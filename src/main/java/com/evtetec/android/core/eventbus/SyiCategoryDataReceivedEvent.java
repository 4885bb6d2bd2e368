/*
 * Wraps a SyiCategoryData that starts as a new instance, so the getter returns non-null until
 * setCategoryData replaces it, possibly with null.
 */
package com.evtetec.android.core.eventbus;

import com.evtetec.android.core.datamodel.syi.SyiCategoryData;

public class SyiCategoryDataReceivedEvent extends MpEvent {

    private SyiCategoryData syiCategoryData = new SyiCategoryData();

    public SyiCategoryData getSyiCategoryData() {
        return syiCategoryData;
    }

    public SyiCategoryDataReceivedEvent setCategoryData(SyiCategoryData syiCategoryData) {
        this.syiCategoryData = syiCategoryData;
        return this;
    }

}
