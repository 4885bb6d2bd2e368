/*
 * Reads kind and path both as strings and as raw ByteString forms.
 */
package unnamed;

import com.google.protobuf.ByteString;

public interface KindPathOrBuilder extends ProtoMessageOrBuilder {

    String getKind();

    ByteString getKindBytes();

    String getPath();

    ByteString getPathBytes();
}
