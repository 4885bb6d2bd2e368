/*
 * Maps a subscription id to a SIM slot index and returns -1 when the id is -1 or no index can be
 * obtained. From API 29 it calls SubscriptionManager.getSlotIndex directly, and earlier releases
 * use a reflectively found method.
 */
package unnamed;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;
import android.os.Build;
import android.telephony.SubscriptionManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@RequiresApi(22)
public class SlotIndexHelper {
    /**
     * Caches the method after its first lookup, so reflection runs only once per process on older
     * releases.
     */
    private static Method sGetSlotIndexMethod;

    @RequiresApi(29)
    public static class SlotIndexApi29 {
        /**
         * Keeping the API 29 call in its own class means it is only reached on releases that
         * provide it.
         */
        private SlotIndexApi29() {
        }

        @DoNotInline
        public static int getSlotIndex(int i) {
            return SubscriptionManager.getSlotIndex(i);
        }
    }

    private SlotIndexHelper() {
    }

    public static int getSlotIndex(int subId) {
        // -1 is returned unchanged without any lookup.
        if (subId == -1) {
            return -1;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return SlotIndexApi29.getSlotIndex(subId);
        }
        // Older releases: look the method up reflectively; any failure yields -1
        try {
            if (sGetSlotIndexMethod == null) {
                Method declaredMethod = SubscriptionManager.class.getDeclaredMethod("getSlotIndex", Integer.TYPE);
                sGetSlotIndexMethod = declaredMethod;
                declaredMethod.setAccessible(true);
            }
            // The null receiver means the method is invoked as static; a null result falls through
            // to -1.
            Integer numInvoke = (Integer) sGetSlotIndexMethod.invoke(null, Integer.valueOf(subId));
            if (numInvoke != null) {
                return numInvoke.intValue();
            }
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
        }
        return -1;
    }
}
