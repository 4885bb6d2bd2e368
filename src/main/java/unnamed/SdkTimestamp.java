/*
 * Value pairing an SDK name with milliseconds; create returns an SdkHeartBeatResult.
 */
package unnamed;

@AutoValue
public abstract class SdkTimestamp implements Comparable<SdkTimestamp> {
  public abstract String getSdkName();

  public abstract long getMillis();

  public static SdkTimestamp create(String sdkName, long millis) {
    return new SdkHeartBeatResult(sdkName, millis);
  }

  /**
   * Ordering uses millis only and ignores names, so two equal times compare as 0.
   */
  @Override
  public int compareTo(SdkTimestamp other) {
    return Long.compare(getMillis(), other.getMillis());
  }
}
