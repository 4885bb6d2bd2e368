/*
 * Closed set of view states with two stateless cases, Empty and Loading. Each case exists as a
 * single INSTANCE, so states can be compared by identity.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.Keep;
import org.jetbrains.annotations.NotNull;

@Keep
public abstract class LoadState extends ViewState {
  private LoadState() {
    super(null);
  }

  public LoadState(DefaultConstructorMarker marker) {
    this();
  }

  public static final class Empty extends LoadState {
    @NotNull
    public static final Empty INSTANCE;

    private Empty() {
      super(null);
    }

    static {
      // Created once during class initialization. The private constructor means INSTANCE is the
      // only Empty.
      INSTANCE = new Empty();
    }
  }

  public static final class Loading extends LoadState {
    @NotNull
    public static final Loading INSTANCE;

    private Loading() {
      super(null);
    }

    static {
      // Same singleton pattern as Empty.
      INSTANCE = new Loading();
    }
  }
}
