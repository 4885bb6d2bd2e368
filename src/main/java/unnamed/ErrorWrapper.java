/*
 * Holds one non-null Throwable as an ErrorState.Wrapper value, deriving equality, hash and text
 * from that error alone. The constructor rejects null, so equals and hashCode can dereference the
 * error without checks.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class ErrorWrapper extends ErrorState.Wrapper {
  private final Throwable error;

  public ErrorWrapper(Throwable error) {
    if (error == null) {
      throw new NullPointerException("Null error");
    }
    this.error = error;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ErrorState.Wrapper counts as equal when its getError result equals this error.
    if (o instanceof ErrorState.Wrapper) {
      ErrorState.Wrapper that = (ErrorState.Wrapper) o;
      return this.error.equals(that.getError());
    }
    return false;
  }

  @NonNull
  @Override
  public Throwable getError() {
    return error;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= error.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "ErrorWrapper{error=" + error + "}";
  }
}
