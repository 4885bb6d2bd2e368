/*
 * Orders ActivityTransition objects by activity type and then, on a tie, by transition type, both
 * ascending. The fields are only compared and never subtracted, so the result cannot overflow.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.ActivityTransition;

import java.util.Comparator;

public final class ActivityTransitionComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // A null argument fails this check before any getter is called.
        Preconditions.checkNotNull(((ActivityTransition)first));
        Preconditions.checkNotNull(((ActivityTransition)second));
        int firstType = ((ActivityTransition)first).getActivityType();
        int secondType = ((ActivityTransition)second).getActivityType();
        if(firstType == secondType) {
            // Transition types decide only on a tie: activity types 3 and 3 with transition types
            // 0 and 1 give -1.
            firstType = ((ActivityTransition)first).getTransitionType();
            secondType = ((ActivityTransition)second).getTransitionType();
            if(firstType == secondType) {
                return 0;
            }

            return firstType < secondType ? -1 : 1;
        }

        return firstType < secondType ? -1 : 1;
    }
}
