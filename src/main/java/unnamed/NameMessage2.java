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

public final class NameMessage2 extends GeneratedMessageLite<NameMessage2, NameMessage2.Builder> implements NamedProtoOrBuilder {
    private static final NameMessage2 DEFAULT_INSTANCE = new NameMessage2();
    public static final int NAME_FIELD_NUMBER = 1;
    private static volatile Parser<NameMessage2> PARSER;
    private String name_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(NameMessage2.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<NameMessage2, NameMessage2.Builder> implements NamedProtoOrBuilder {
        public NameMessage2.Builder clearName() {
            this.copyOnWrite();
            ((NameMessage2)this.instance).clearName();
            return this;
        }

        @Override
        public String getName() {
            return ((NameMessage2)this.instance).getName();
        }

        @Override
        public ByteString getNameBytes() {
            return ((NameMessage2)this.instance).getNameBytes();
        }

        public NameMessage2.Builder setName(String value) {
            this.copyOnWrite();
            ((NameMessage2)this.instance).setName(value);
            return this;
        }

        public NameMessage2.Builder setNameBytes(ByteString value) {
            this.copyOnWrite();
            ((NameMessage2)this.instance).setNameBytes(value);
            return this;
        }

        private Builder() {
            super(NameMessage2.DEFAULT_INSTANCE);
        }

        public Builder(Object marker) {
            this();
        }
    }

    public static NameMessage2.Builder newBuilder() {
        return (NameMessage2.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static NameMessage2 parseDelimitedFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static NameMessage2 parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static NameMessage2.Builder newBuilder(NameMessage2 prototype) {
        return (NameMessage2.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static NameMessage2 parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
    }

    public static NameMessage2 parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
    }

    public static NameMessage2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NameMessage2 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NameMessage2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NameMessage2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NameMessage2 parseFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static NameMessage2 parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
    }

    public static NameMessage2 parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NameMessage2 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private NameMessage2() {}

    private void clearName() {
        name_ = getDefaultInstance().getName();
    }

    public static NameMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<NameMessage2> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

    private void setNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NameMessage2();
            case NEW_BUILDER:
                return new NameMessage2.Builder(null);
            case BUILD_MESSAGE_INFO:
                {
                    Object[] objects = {"name_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", objects);
                }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                {
                    // Lazily created with double-checked locking.
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (NameMessage2.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public String getName() {
        return name_;
    }

    @Override
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(name_);
    }
}
