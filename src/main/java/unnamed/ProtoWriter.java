/*
 * Writes protobuf-style fields, each call given the field number to tag the value with. Scalar
 * writers take one value per call. The list writers take a whole list, and most of them take a
 * packed flag that chooses between one packed field and a repeated tag per element. Messages and
 * deprecated groups are written through a Schema that describes the nested object, and maps take
 * entry metadata for their keys and values. Every write may throw IOException from the underlying
 * output.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzht;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface ProtoWriter {
    /**
     * Returns the field number the writer currently reports; no call in this interface sets it.
     */
    int getFieldNumber();

    void writeBool(int fieldNumber, boolean value) throws IOException;

    /**
     * When packed is true, all elements go into one length-delimited field; when false, each
     * element is written with its own tag.
     */
    void writeBoolList(int fieldNumber, List<Boolean> list, boolean packed) throws IOException;

    void writeBytes(int fieldNumber, zzht value) throws IOException;

    /**
     * Unlike the numeric lists, byte and string lists take no packed flag, because
     * length-delimited values cannot be packed.
     */
    void writeBytesList(int fieldNumber, List<zzht> list) throws IOException;

    void writeDouble(int fieldNumber, double value) throws IOException;

    void writeDoubleList(int fieldNumber, List<Double> list, boolean packed) throws IOException;

    /**
     * Group writing needs a start marker and an end marker with the same field number, with the
     * group's fields written in between.
     */
    @java.lang.Deprecated
    void writeEndGroup(int fieldNumber) throws IOException;

    void writeEnum(int fieldNumber, int value) throws IOException;

    void writeEnumList(int fieldNumber, List<Integer> list, boolean packed) throws IOException;

    /**
     * Fixed32 always takes four bytes, whatever the value, unlike the varint-based int32 writers.
     */
    void writeFixed32(int fieldNumber, int value) throws IOException;

    void writeFixed32List(int fieldNumber, List<Integer> list, boolean packed) throws IOException;

    void writeFixed64(int fieldNumber, long value) throws IOException;

    void writeFixed64List(int fieldNumber, List<Long> list, boolean packed) throws IOException;

    void writeFloat(int fieldNumber, float value) throws IOException;

    void writeFloatList(int fieldNumber, List<Float> list, boolean packed) throws IOException;

    @java.lang.Deprecated
    void writeGroupList(int fieldNumber, List<?> list, Schema schema) throws IOException;

    @java.lang.Deprecated
    void writeGroupWithSchema(int fieldNumber, Object value, Schema schema) throws IOException;

    void writeInt32(int fieldNumber, int value) throws IOException;

    void writeInt32List(int fieldNumber, List<Integer> list, boolean packed) throws IOException;

    void writeInt64(int fieldNumber, long value) throws IOException;

    void writeInt64List(int fieldNumber, List<Long> list, boolean packed) throws IOException;

    <K, V> void writeMap(int fieldNumber, MapEntryMetadata<K, V> metadata, Map<K, V> map) throws IOException;

    void writeMessageList(int fieldNumber, List<?> list, Schema schema) throws IOException;

    /**
     * The schema decides how the nested object's own fields are written.
     */
    void writeMessageWithSchema(int fieldNumber, Object value, Schema schema) throws IOException;

    /**
     * Takes an untyped value, leaving it to the implementation to choose the encoding.
     */
    void writeObject(int fieldNumber, Object value) throws IOException;

    void writeSFixed32(int fieldNumber, int value) throws IOException;

    void writeSFixed32List(int fieldNumber, List<Integer> list, boolean packed) throws IOException;

    void writeSFixed64(int fieldNumber, long value) throws IOException;

    void writeSFixed64List(int fieldNumber, List<Long> list, boolean packed) throws IOException;

    /**
     * The sint writers use zigzag encoding, so small negative numbers stay short; plain int32
     * encodes -1 in ten bytes.
     */
    void writeSInt32(int fieldNumber, int value) throws IOException;

    void writeSInt32List(int fieldNumber, List<Integer> list, boolean packed) throws IOException;

    void writeSInt64(int fieldNumber, long value) throws IOException;

    void writeSInt64List(int fieldNumber, List<Long> list, boolean packed) throws IOException;

    @java.lang.Deprecated
    void writeStartGroup(int fieldNumber) throws IOException;

    void writeString(int fieldNumber, String value) throws IOException;

    void writeStringList(int fieldNumber, List<String> list) throws IOException;

    /**
     * The int bits are read as unsigned, so -1 stands for 4294967295.
     */
    void writeUInt32(int fieldNumber, int value) throws IOException;

    void writeUInt32List(int fieldNumber, List<Integer> list, boolean packed) throws IOException;

    void writeUInt64(int fieldNumber, long value) throws IOException;

    void writeUInt64List(int fieldNumber, List<Long> list, boolean packed) throws IOException;
}
