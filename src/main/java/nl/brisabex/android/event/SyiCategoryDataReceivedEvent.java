/*
 * Event carrying SyiCategoryData; the field starts as a fresh empty instance, so the getter
 * returns non-null unless setCategoryData is given null.
 */
package nl.brisabex.android.event;

import com.evtetec.android.core.eventbus.MpEvent;

import nl.brisabex.android.datamodel.SyiCategoryData;

public class SyiCategoryDataReceivedEvent extends MpEvent {

    /**
     * Replaced, not merged, by setCategoryData.
     */
    private SyiCategoryData syiCategoryData = new SyiCategoryData();

    public SyiCategoryData getSyiCategoryData() {
        return syiCategoryData;
    }

    public SyiCategoryDataReceivedEvent setCategoryData(final SyiCategoryData categoryData) {
        this.syiCategoryData = categoryData;

        return this;
    }

}
