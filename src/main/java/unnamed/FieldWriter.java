/*
 * Declares a writer that serializes values one field at a time, each call naming the field number
 * the value belongs to. Every scalar kind gets a single-value method and a list method. Most list
 * methods also take a packed flag, but the bytes and string lists do not. Nested values are passed
 * with a MessageSchema3 that describes them. Every method may throw IOException.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdb;

import java.io.IOException;
import java.util.List;

/**
 * Interface for serializing fields to a binary format, each addressed by its field number.
 */
public interface FieldWriter {

  void writeBool(int fieldNumber, boolean value) throws IOException;

  /**
   * The List is raw, so element types are not checked at compile time; packed selects how the
   * whole list is laid out.
   */
  void writeBoolList(int fieldNumber, List value, boolean packed) throws IOException;

  void writeBytes(int fieldNumber, zzdb value) throws IOException;

  void writeBytesList(int fieldNumber, List value) throws IOException;

  void writeDouble(int fieldNumber, double value) throws IOException;

  void writeDoubleList(int fieldNumber, List value, boolean packed) throws IOException;

  /**
   * Closes a group opened with writeStartGroup on the same field number; it is deprecated, like
   * the other group methods.
   */
  @Deprecated
  void writeEndGroup(int fieldNumber) throws IOException;

  void writeEnum(int fieldNumber, int value) throws IOException;

  void writeEnumList(int fieldNumber, List value, boolean packed) throws IOException;

  void writeFixed32(int fieldNumber, int value) throws IOException;

  void writeFixed32List(int fieldNumber, List value, boolean packed) throws IOException;

  void writeFixed64(int fieldNumber, long value) throws IOException;

  void writeFixed64List(int fieldNumber, List value, boolean packed) throws IOException;

  void writeFloat(int fieldNumber, float value) throws IOException;

  void writeFloatList(int fieldNumber, List value, boolean packed) throws IOException;

  @Deprecated
  void writeGroup(int fieldNumber, Object value, MessageSchema3 schema) throws IOException;

  void writeInt32(int fieldNumber, int value) throws IOException;

  void writeInt32List(int fieldNumber, List value, boolean packed) throws IOException;

  void writeInt64(int fieldNumber, long value) throws IOException;

  void writeInt64List(int fieldNumber, List value, boolean packed) throws IOException;

  /**
   * The value is typed as Object, so the schema argument is what tells the writer its structure.
   */
  void writeMessage(int fieldNumber, Object value, MessageSchema3 schema) throws IOException;

  /**
   * Unlike writeMessage, this takes no schema.
   */
  void writeMessageSetItem(int fieldNumber, Object value) throws IOException;

  void writeSFixed32(int fieldNumber, int value) throws IOException;

  void writeSFixed32List(int fieldNumber, List value, boolean packed) throws IOException;

  void writeSFixed64(int fieldNumber, long value) throws IOException;

  void writeSFixed64List(int fieldNumber, List value, boolean packed) throws IOException;

  void writeSInt32(int fieldNumber, int value) throws IOException;

  void writeSInt32List(int fieldNumber, List value, boolean packed) throws IOException;

  void writeSInt64(int fieldNumber, long value) throws IOException;

  void writeSInt64List(int fieldNumber, List value, boolean packed) throws IOException;

  @Deprecated
  void writeStartGroup(int fieldNumber) throws IOException;

  void writeString(int fieldNumber, String value) throws IOException;

  void writeStringList(int fieldNumber, List value) throws IOException;

  void writeUInt32(int fieldNumber, int value) throws IOException;

  void writeUInt32List(int fieldNumber, List value, boolean packed) throws IOException;

  void writeUInt64(int fieldNumber, long value) throws IOException;

  void writeUInt64List(int fieldNumber, List value, boolean packed) throws IOException;
}
