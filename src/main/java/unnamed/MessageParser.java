/*
 * Declares a parser contract producing MessageType values from byte strings, whole arrays, array
 * slices, coded streams, input streams and byte buffers. Each source comes with and without an
 * ExtensionRegistryLite, and each has a partial variant except ByteBuffer, while delimited forms
 * exist only for input streams.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;

public interface MessageParser<MessageType> {
    /**
     * Every method declares only InvalidProtocolBufferException, which extends IOException in
     * protobuf, so an implementation must report checked read failures as that type or as an
     * unchecked exception.
     */
    MessageType parseFrom(ByteString byteString) throws InvalidProtocolBufferException;

    MessageType parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;

    MessageType parseFrom(byte[] data) throws InvalidProtocolBufferException;

    /**
     * The offset and length pair always sits between the array and the registry, and the registry
     * overload keeps that order.
     */
    MessageType parseFrom(byte[] data, int offset, int length) throws InvalidProtocolBufferException;

    MessageType parseFrom(byte[] data, int offset, int length, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;

    MessageType parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;

    /**
     * These take an already wrapped CodedInputStream, unlike the raw InputStream overloads below.
     */
    MessageType parseFrom(CodedInputStream input) throws InvalidProtocolBufferException;

    MessageType parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;

    MessageType parseFrom(InputStream inputStream) throws InvalidProtocolBufferException;

    MessageType parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;

    /**
     * ByteBuffer input has full parsing only; no partial or delimited form takes a buffer.
     */
    MessageType parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException;

    MessageType parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;

    /**
     * The partial group repeats the parseFrom signatures except the ByteBuffer pair, ten methods
     * in all.
     */
    MessageType parsePartialFrom(ByteString byteString) throws InvalidProtocolBufferException;

    MessageType parsePartialFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;

    MessageType parsePartialFrom(byte[] data) throws InvalidProtocolBufferException;

    MessageType parsePartialFrom(byte[] data, int offset, int length) throws InvalidProtocolBufferException;

    MessageType parsePartialFrom(byte[] data, int offset, int length, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;

    MessageType parsePartialFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;

    MessageType parsePartialFrom(CodedInputStream input) throws InvalidProtocolBufferException;

    MessageType parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;

    MessageType parsePartialFrom(InputStream inputStream) throws InvalidProtocolBufferException;

    MessageType parsePartialFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;

    /**
     * Delimited reading is offered only for InputStream, in plain and partial forms, each with and
     * without a registry.
     */
    MessageType parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException;

    MessageType parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;

    MessageType parsePartialDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException;

    MessageType parsePartialDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;
}
