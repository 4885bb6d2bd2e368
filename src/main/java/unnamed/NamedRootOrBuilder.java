/*
 * Read accessors for a message's name and root values, each available as a String or as a
 * ByteString.
 */
package unnamed;

import com.google.protobuf.ByteString;

public interface NamedRootOrBuilder extends ProtoMessageOrBuilder {

    java.lang.String getName();
    com.google.protobuf.ByteString
            getNameBytes();

    java.lang.String getRoot();
    com.google.protobuf.ByteString
            getRootBytes();
}
