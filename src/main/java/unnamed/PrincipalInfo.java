/*
 * Exposes a principal email as a string and as raw protobuf bytes.
 */
package unnamed;

import com.google.protobuf.ByteString;

public interface PrincipalInfo extends mk9 {
    String getPrincipalEmail();
    ByteString getPrincipalEmailBytes();
}
