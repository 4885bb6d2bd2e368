/*
 * Decides whether a window gets the secure flag. SecureOff and SecureOn fix the answer, and
 * Inherit returns the caller's isFlagSecureEnabled.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.compose.ui.window.SecureFlagPolicy;

import kotlin.NoWhenBranchMatchedException;

public final class SecureFlagPolicyKt {
   public static final boolean shouldApplySecureFlag(@NonNull SecureFlagPolicy $this$shouldApplySecureFlag, boolean isFlagSecureEnabled) {
      boolean applySecureFlag;
      switch($this$shouldApplySecureFlag) {
         case SecureOff:
            applySecureFlag = false;
            break;
         case Inherit:
            applySecureFlag = isFlagSecureEnabled;
            break;
         case SecureOn:
            applySecureFlag = true;
            break;
         default:
            // Reached only by an enum constant that none of the three cases lists.
            throw new NoWhenBranchMatchedException();
      }

      return applySecureFlag;
   }
}
