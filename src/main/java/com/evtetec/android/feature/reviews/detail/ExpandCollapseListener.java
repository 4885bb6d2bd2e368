/*
 * Callback reporting the list position whose characteristic chips were clicked and the chip state.
 */
package com.evtetec.android.feature.reviews.detail;

import androidx.annotation.NonNull;

public interface ExpandCollapseListener {
    void onExpandCollapseChipClicked(int position,
            @NonNull ReviewDetailCharacteristicAdapter.ChipsExpandState chipsExpandState);
}
