/*
 * A singleton that supplies protobuf message info for lite generated message classes, built by the
 * default instance of each class.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public class LiteMessageInfoFactory implements MessageInfoFactory3 {
  private static final LiteMessageInfoFactory instance = new LiteMessageInfoFactory();

  private LiteMessageInfoFactory() {}

  public static LiteMessageInfoFactory getInstance() {
    return instance;
  }

  @Override
  public boolean isSupported(Class<?> clazz) {
    return GeneratedMessageLite.class.isAssignableFrom(clazz);
  }

  @Override
  public ProtoMessageInfo messageInfoFor(Class<?> clazz) {
    // Non-lite classes fail here with a clear IllegalArgumentException rather than a cast error
    // further on.
    if (!GeneratedMessageLite.class.isAssignableFrom(clazz)) {
      throw new IllegalArgumentException("Unsupported message type: " + clazz.getName());
    }

    try {
      return (ProtoMessageInfo)
          GeneratedMessageLite.getDefaultInstance(clazz.asSubclass(GeneratedMessageLite.class))
              .buildMessageInfo();
    } catch (Exception e) {
      // Any reflection or build failure is rethrown unchecked, with the class name kept in the
      // message.
      throw new RuntimeException("Unable to get message info for " + clazz.getName(), e);
    }
  }
}
