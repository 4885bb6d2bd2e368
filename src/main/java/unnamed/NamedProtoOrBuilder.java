/*
 * Gives read access to a protobuf message's name, as a String or as raw bytes.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface NamedProtoOrBuilder extends MessageLiteOrBuilder {

    public String getName();

    public ByteString getNameBytes();
}
