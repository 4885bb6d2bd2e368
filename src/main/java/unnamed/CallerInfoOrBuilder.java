/*
 * Accessors for a caller's IP and user agent, each as text and as bytes.
 */
package unnamed;

import com.google.protobuf.ByteString;

public interface CallerInfoOrBuilder extends MessageOrBuilder {

    String getCallerIp();

    ByteString getCallerIpBytes();

    String getCallerSuppliedUserAgent();

    ByteString getCallerSuppliedUserAgentBytes();
}
