/*
 * Read access to the canonical scopes field, both as a string and as raw protobuf bytes.
 */
package unnamed;

import com.google.protobuf.ByteString;

public interface CanonicalScopesOrBuilder extends MessageOrBuilder {
    String getCanonicalScopes();

    ByteString getCanonicalScopesBytes();
}
