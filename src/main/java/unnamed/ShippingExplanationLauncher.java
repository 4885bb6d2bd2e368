/*
 * Callback that starts the shipping explanation screen from the given activity and passes the
 * shipping flag to the intent factory.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;

@StabilityInferred(parameters = 1)
public final class ShippingExplanationLauncher implements FragmentCallback {
  public static final int $stable = 0;

  @Override
  public void invoke(boolean shipping, @NonNull FragmentActivity activity) {
    // Fails at once on a null activity, before any intent is built.
    Intrinsics.checkNotNullParameter(activity, "activity");
    activity.startActivity(ShippingIntentFactory.INSTANCE.openShippingExplanation(shipping));
  }
}
