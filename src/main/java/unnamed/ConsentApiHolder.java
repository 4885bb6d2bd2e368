/*
 * Keeps one shared instance, created when the class loads, and returns it on every call.
 */
package unnamed;

import com.google.android.gms.internal.consent_sdk.zzap;

public final class ConsentApiHolder {
   private static final zzap instance = new zzap();

   public static zzap getInstance() {
      return instance;
   }
}
