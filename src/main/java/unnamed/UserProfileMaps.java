package unnamed;

import java.util.HashMap;
import java.util.Map;

public class UserProfileMaps {

  /**
   * Assumes the structure of the map is valid.
   */
  public static UserProfile convertMapToUserProfile(@Nonnull Map<String, Object> map) {
    // Run isValidUserProfileMap first. A missing experiment_bucket_map throws NullPointerException
    // here, and a non-String user_id throws ClassCastException, because validation never checks
    // its type.
    String userId = (String) map.get("user_id");
    Map<String, Map<String, String>> experimentBucketMap =
        (Map<String, Map<String, String>>) map.get("experiment_bucket_map");
    Map<String, ExperimentVariation> customExperimentBucketMap =
        new HashMap<>(experimentBucketMap.size());
    for (Map.Entry<String, Map<String, String>> entry : experimentBucketMap.entrySet()) {
      ExperimentVariation experimentVariation =
          new ExperimentVariation(entry.getValue().get("variation_id"));
      customExperimentBucketMap.put(entry.getKey(), experimentVariation);
    }
    return new UserProfile(userId, customExperimentBucketMap);
  }

  /**
   * Returns true when user_id is present (any value, even null) and experiment_bucket_map is a Map
   * whose every value has a variation_id key.
   */
  public static boolean isValidUserProfileMap(@Nonnull Map<String, Object> map) {
    // Ensure that user_id key exists.
    if (!map.containsKey("user_id")) {
      return false;
    }

    // Ensure that experiment_bucket_map key exists and that it is a map.
    if (!map.containsKey("experiment_bucket_map")) {
      return false;
    }

    if (!(map.get("experiment_bucket_map") instanceof Map)) {
      return false;
    }

    try {
      // Ensure that each experiment_id maps to a map with key of variation_id.
      Map<String, Map<String, String>> experimentBucketMap =
          (Map<String, Map<String, String>>) map.get("experiment_bucket_map");
      // The cast above is unchecked, so a value that is not a Map only fails here, and that
      // failure is caught below.
      for (Map<String, String> bucketMap : experimentBucketMap.values()) {
        if (!bucketMap.containsKey("variation_id")) {
          return false;
        }
      }
    } catch (ClassCastException ex) {
      return false;
    }
    return true;
  }
}
