package unnamed;

import androidx.annotation.NonNull;
import android.annotation.SuppressLint;

import androidx.annotation.RestrictTo;

/**
 * Constructors of InProgress and Success are private, so SUCCESS and IN_PROGRESS are their only
 * instances and can be compared by identity. Failure is created per error and carries its
 * throwable.
 */
public interface ResourceStateHolder {
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  @SuppressLint("SyntheticAccessor")
  State.Success SUCCESS = new State.Success();
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  @SuppressLint("SyntheticAccessor")
  State.InProgress IN_PROGRESS = new State.InProgress();

  @NonNull
  androidx.lifecycle.o<State> getState();

  @NonNull
  lg8<State.Success> getResult();

  /**
   * An operation's state.
   * The operation can be in three states: In progress, success, or failure.
   */
  public abstract static class State {
    /**
     * Denotes in-progress operations
     */
    public static final class InProgress extends State {
      private InProgress() {
      }

      @Override
      @NonNull
      public String toString() {
        return "IN_PROGRESS";
      }
    }

    /**
     * Denotes a successful operation
     */
    public static final class Success extends State {
      private Success() {
      }

      @Override
      @NonNull
      public String toString() {
        return "SUCCESS";
      }
    }

    /**
     * Denotes a failed operation
     */
    public static final class Failure extends State {

      private final Throwable mThrowable;

      public Failure(@NonNull Throwable throwable) {
        mThrowable = throwable;
      }

      /**
       * Gets the error causing the failure
       *
       * @return the error
       */
      @NonNull
      public Throwable getThrowable() {
        return mThrowable;
      }

      @Override
      @NonNull
      public String toString() {
        // A throwable with no message prints as "FAILURE (null)".
        return "FAILURE (" + mThrowable.getMessage() + ")";
      }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public State() {
    }
  }
}
