package unnamed;

import com.google.protobuf.ByteString;

/**
 * Locale and message are each exposed both as a String and as raw ByteString.
 */
public interface LocalizedMessage extends MessageOrBuilder {

  /**
   * @return The locale.
   */
  String getLocale();

  /**
   * @return The bytes for locale.
   */
  ByteString getLocaleBytes();

  /**
   * @return The message.
   */
  String getMessage();

  /**
   * @return The bytes for message.
   */
  ByteString getMessageBytes();
}
