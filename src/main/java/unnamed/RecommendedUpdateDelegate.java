/*
 * Defines a callback that runs when an activity is created, plus a Companion factory that
 * null-checks its update manager and events and returns a RecommendedUpdateDelegateImpl built from
 * them.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.evtetec.android.core.utils.updates.RecommendedUpdateEvents;
import kotlin.jvm.internal.Intrinsics;
import com.evtetec.android.core.utils.updates.RecommendedUpdateDelegateImpl;

public interface RecommendedUpdateDelegate {

  /**
   * Companion is the Factory singleton, so callers reach the factory method through the interface.
   */
  @NonNull
  Factory Companion = Factory.INSTANCE;

  void onActivityCreated(@NonNull androidx.appcompat.app.e activity);

  final class Factory {

    static final Factory INSTANCE = new Factory();

    private Factory() {
    }

    @NonNull
    public final RecommendedUpdateDelegate RecommendedUpdateDelegate(@NonNull UpdateManager appUpdateManager, @NonNull RecommendedUpdateEvents recommendedUpdateEvents) {
      Intrinsics.checkNotNullParameter(appUpdateManager, "appUpdateManager");
      Intrinsics.checkNotNullParameter(recommendedUpdateEvents, "recommendedUpdateEvents");
      return new RecommendedUpdateDelegateImpl(appUpdateManager, recommendedUpdateEvents);
    }
  }
}
