package unnamed;

/**
 * Base interface for a tracked event.
 */
public interface TrackedEvent2 {

  /**
   * Each event supplies a user context, a timestamp and an identifier string.
   */
  UserContext getUserContext();

  long getTimestamp();

  String getUUID();
}
