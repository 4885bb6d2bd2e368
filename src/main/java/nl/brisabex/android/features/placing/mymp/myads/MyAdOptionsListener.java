/*
 * Callbacks that the My ads list uses to hand per-ad actions to its host: delete, extend, reserve,
 * RYI and the PostNL dialog.
 */
package nl.brisabex.android.features.placing.mymp.myads;

import com.evtetec.android.core.datamodel.PartialAd;

public interface MyAdOptionsListener {
    void delete(int position);

    void extend(String adUrn, int position);

    void reserve(int position);

    void ryi(String adUrn, boolean isReserved, int selectedCategoryId);

    void showPostNlDialog(PartialAd partialAd);
}
