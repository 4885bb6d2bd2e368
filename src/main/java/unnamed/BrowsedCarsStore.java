/*
 * Keeps a one-way flag in SharedPreferences under "browsed_cars_l1". Reads return false until
 * writeBrowsedCarsL1 stores true, and nothing here clears it again.
 */
package unnamed;

import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class BrowsedCarsStore implements CarsL1BrowseStore {
    @NonNull
    private final SharedPreferences store;

    public BrowsedCarsStore(@NonNull SharedPreferences store) {
        Intrinsics.checkNotNullParameter(store, "store");
        this.store = store;
    }

    @Override
    public boolean hasBrowsedCarsL1() {
        return this.store.getBoolean("browsed_cars_l1", false);
    }

    @Override
    public void writeBrowsedCarsL1() {
        // apply() updates the in-memory value at once and writes to disk later, so a following
        // hasBrowsedCarsL1 call already returns true.
        this.store.edit().putBoolean("browsed_cars_l1", true).apply();
    }
}
