/*
 * Integer ids, one per named background job or service, kept as public constants.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

@StabilityMarker(parameters = 1)
public final class JobIds {
   public static final int $stable = 0;
   /**
    * The values are distinct, ranging from 1000 to 1007, with 1003 and 1005 not assigned here. A
    * new id must avoid all of these to stay unique.
    */
   public static final int APP_INITIALIZER_JOB_INTENT_SERVICE = 1001;
   public static final int CATEGORIES_JOB_INTENT_SERVICE = 1002;
   public static final int DELETE_SEARCHES_JOB_INTENT_SERVICE = 1007;
   public static final int FAVORITE_SYNCING_JOB_INTENT_SERVICE = 1006;
   public static final int REQUIRED_AT_STARTUP_JOB_INTENT_SERVICE = 1000;
   public static final int RESERVE_AD_SERVICE = 1004;
   @NotNull
   public static final Companion Companion = new Companion(null);

   /**
    * Companion has no members and is reachable only through the static Companion field.
    */
   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      private Companion() {
      }
   }
}
