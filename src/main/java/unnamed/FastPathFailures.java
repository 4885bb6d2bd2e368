package unnamed;

/**
 * Static accessor for a {@link Failure}'s fast-path failure.
 */
public final class FastPathFailures {
  private FastPathFailures() {}

  /**
   * Lets code outside the class read the failure's internal fast-path failure.
   */
  public static Throwable tryInternalFastPathGetFailure(Failure failure) {
    return failure.tryInternalFastPathGetFailure();
  }
}
