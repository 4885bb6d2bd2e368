/*
 * Lists the vehicle kinds offered for cars. Each kind is tied to a main category id, an optional
 * sub category id (-1 when it has none), a position index and a string resource for its label.
 * Lookups go from a sub category id back to a type, and from a type to the most specific category
 * id available for it.
 */
package nl.brisabex.android.activity.cars;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.evtetec.android.core.appresources.R;

import nl.brisabex.android.MpApplication;

public enum CarType {

    CAR(91, -1, 0, R.string.normalCar),
    OLD_TIMER(91, 137, 1, R.string.oldTimers),
    MINI_VAN(91, 95, 2, R.string.transportVans),
    TRUCK(91, 159, 3, R.string.trucks);

    private final int mainCategoryId;
    private final int subCategoryId;
    @StringRes
    private final int displayText;
    private final int uniqueIndex;

    CarType(int mainCategoryId, int subCategoryId, int uniqueIndex, @StringRes int displayText) {
        this.mainCategoryId = mainCategoryId;
        this.subCategoryId = subCategoryId;
        this.uniqueIndex = uniqueIndex;
        this.displayText = displayText;
    }

    @NonNull
    public static CarType fromSubCategoryId(int requestedSubCategoryId) {
        for (CarType carType : values()) {
            if (carType.getSubCategoryId() == requestedSubCategoryId) {
                return carType;
            }
        }
        return CAR;
    }

    @NonNull
    public @StringRes
    int getDisplayText() {
        return displayText;
    }

    public int getMainCategoryId() {
        return mainCategoryId;
    }

    public int getMostDetailedCategoryId() {
        // -1 marks a missing sub category, so CAR yields its main id 91 while TRUCK yields 159.
        return getSubCategoryId() != -1 ? getSubCategoryId() : getMainCategoryId();
    }

    public int getSubCategoryId() {
        return subCategoryId;
    }

    public int getUniqueIndex() {
        return uniqueIndex;
    }

    @Override
    @NonNull
    public String toString() {
        // Resolves the label through the application context, whereas the overload below uses the
        // caller's context.
        return MpApplication.getAppContext().getString(displayText);
    }

    @NonNull
    public String getDisplayText(@NonNull Context context) {
        return context.getString(displayText);
    }
}
