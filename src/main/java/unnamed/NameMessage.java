package unnamed;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class NameMessage extends GeneratedMessageLite<NameMessage, NameMessage.Builder> implements NamedProtoOrBuilder {
    private static final NameMessage DEFAULT_INSTANCE;
    public static final int NAME_FIELD_NUMBER = 1;
    private static volatile Parser<NameMessage> PARSER;
    private String name_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<NameMessage, Builder> implements NamedProtoOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public String getName() {
            return ((NameMessage) this.instance).getName();
        }

        @Override
        public ByteString getNameBytes() {
            return ((NameMessage) this.instance).getNameBytes();
        }

        public Builder setName(String value) {
            copyOnWrite();
            ((NameMessage) this.instance).setName(value);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ((NameMessage) this.instance).clearName();
            return this;
        }

        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            ((NameMessage) this.instance).setNameBytes(value);
            return this;
        }
    }

    private NameMessage() {
    }

    @Override
    public String getName() {
        return this.name_;
    }

    @Override
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    private void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
    }

    public static NameMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (NameMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NameMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NameMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NameMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (NameMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NameMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NameMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NameMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (NameMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NameMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NameMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NameMessage parseFrom(InputStream input) throws IOException {
        return (NameMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NameMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (NameMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NameMessage parseDelimitedFrom(InputStream input) throws IOException {
        return (NameMessage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NameMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (NameMessage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NameMessage parseFrom(CodedInputStream input) throws IOException {
        return (NameMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NameMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (NameMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NameMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NameMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", new Object[]{"name_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<NameMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (NameMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        NameMessage defaultInstance = new NameMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(NameMessage.class, defaultInstance);
    }

    public static NameMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<NameMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
