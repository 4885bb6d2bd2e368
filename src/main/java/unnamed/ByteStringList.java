/*
 * A list of strings that can also hand back its contents as protobuf ByteString values.
 */
package unnamed;

import com.google.protobuf.ByteString;

import java.util.List;

public interface ByteStringList extends List<String> {
    List<ByteString> asByteStringList();
}
