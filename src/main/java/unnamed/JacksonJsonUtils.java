package unnamed;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.io.IOException;
import androidx.annotation.Nullable;
import timber.log.Timber;

public final class JacksonJsonUtils {

  private static ObjectMapper camelCasemapper;
  private static ObjectMapper snakeCaseMapper;

  static {
    // This runs once at class load, so both getters return non-null mappers from their first call.
    createCamelCaseMapper();
    createSnakeCaseMapper();
  }

  private JacksonJsonUtils() {
    // Hide constructor
  }

  private static void createCamelCaseMapper() {
    // Field names are used as written. Unknown JSON fields are skipped, and unrecognised enum
    // constants become null instead of failing.
    camelCasemapper = new ObjectMapper()
      .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
      .configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true);
  }

  private static void createSnakeCaseMapper() {
    // Property names map to snake_case, for example firstName to first_name. Dates are written as
    // text instead of numeric timestamps.
    snakeCaseMapper = new ObjectMapper()
      .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
      .setPropertyNamingStrategy(PropertyNamingStrategy.SNAKE_CASE)
      .configure(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS, false)
      .configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true);
  }

  /**
   * @return The {@link ObjectMapper} instance.
   */
  public static ObjectMapper getCamelCase() {
    return camelCasemapper;
  }

  public static ObjectMapper getSnakeCased() {
    return snakeCaseMapper;
  }

  /**
   * Deserialize a JSON string into an object of the given class.
   *
   * @param json The JSON string to deserialize.
   * @param type The object type.
   * @param <T> The object type.
   * @return The deserialized object, or {@code null} if the json string is empty, or a
   * deserialization error occurred.
   */
  @Nullable
  public static <T> T object(final String json, final Class<T> type) {
    T result = null;
    try {
      // Any exception is logged as a warning and null is returned, so a parse failure and a JSON
      // null look the same to callers.
      result = objectOrThrow(json, type);
    } catch (Exception e) {
      Timber.w(e, "exception caught");
    }
    return result;
  }

  public static <T> T objectOrThrow(final String json, final Class<T> type) throws IOException {
    // This uses the snake_case mapper, not the camel-case one, and parse errors reach the caller.
    return snakeCaseMapper.readValue(json, type);
  }

  /**
   * Serialize an object into its JSON string.
   *
   * @param object The object to serialize.
   * @return The JSON string, or {@code null} if a serialization error occurred.
   */
  @Nullable
  public static String string(final Object object) {
    String result = null;
    try {
      // A null object serialises to the text "null"; only an exception gives a null result.
      result = snakeCaseMapper.writeValueAsString(object);
    } catch (Exception e) {
      Timber.e(e, "exception caught");
    }
    return result;
  }

}
