/*
 * Contract for handling map fields passed as untyped Objects: views of their data and metadata,
 * immutability, creation, serialized size and merging.
 */
package unnamed;

import java.util.Map;

public interface MapFieldSchema3 {

  Map<?, ?> forMapData(Object mapField);

  Map<?, ?> forMapMetadata(Object mapField);

  boolean isImmutable(Object mapField);

  Object toImmutable(Object mapField);

  Object newMapField(Object mapEntry);

  MapEntryMetadata<?, ?> getMapEntryMetadata(Object mapEntryMetadata);

  int getSerializedSize(int fieldNumber, Object mapEntry, Object mapField);

  Object mergeFrom(Object mapDefaultEntry, Object mapField);
}
