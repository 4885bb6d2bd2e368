package unnamed;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DescriptionMessage extends
    GeneratedMessageLite<DescriptionMessage, DescriptionMessage.Builder> implements
    DescriptionMessageOrBuilder {
  private DescriptionMessage() {
    description_ = "";
  }
  public static final int DESCRIPTION_FIELD_NUMBER = 2;
  private String description_;
  /**
   * @return The description.
   */
  @Override
  public String getDescription() {
    return description_;
  }
  /**
   * @return The bytes for description.
   */
  @Override
  public com.google.protobuf.ByteString
      getDescriptionBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(description_);
  }
  /**
   * @param value The description to set.
   */
  private void setDescription(
      String value) {
    value.getClass();
  
    description_ = value;
  }
  private void clearDescription() {
    description_ = getDefaultInstance().getDescription();
  }
  /**
   * @param value The bytes for description to set.
   */
  private void setDescriptionBytes(
      com.google.protobuf.ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    description_ = value.toStringUtf8();
  }

  public static DescriptionMessage parseFrom(
      ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DescriptionMessage parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DescriptionMessage parseFrom(
      ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DescriptionMessage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DescriptionMessage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DescriptionMessage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DescriptionMessage parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DescriptionMessage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DescriptionMessage parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DescriptionMessage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DescriptionMessage parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DescriptionMessage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(DescriptionMessage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<DescriptionMessage, Builder> implements
      DescriptionMessageOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * @return The description.
     */
    @Override
    public String getDescription() {
      return instance.getDescription();
    }
    /**
     * @return The bytes for description.
     */
    @Override
    public com.google.protobuf.ByteString
        getDescriptionBytes() {
      return instance.getDescriptionBytes();
    }
    /**
     * @param value The description to set.
     * @return This builder for chaining.
     */
    public Builder setDescription(
        String value) {
      copyOnWrite();
      instance.setDescription(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearDescription() {
      copyOnWrite();
      instance.clearDescription();
      return this;
    }
    /**
     * @param value The bytes for description to set.
     * @return This builder for chaining.
     */
    public Builder setDescriptionBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDescriptionBytes(value);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DescriptionMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "description_",
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0002\u0002\u0001\u0000\u0000\u0000\u0002\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        MessageParser<DescriptionMessage> parser = PARSER;
        if (parser == null) {
          synchronized (DescriptionMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<DescriptionMessage>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }

  public static MessageParser<DescriptionMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
  public static DescriptionMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }


  private static final DescriptionMessage DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new DescriptionMessage();
    GeneratedMessageLite.registerDefaultInstance(
        DescriptionMessage.class, DEFAULT_INSTANCE);
  }

  private static volatile MessageParser<DescriptionMessage> PARSER;

}
