/*
 * Resolves a host name to one address with InetAddress.getByName, which throws
 * UnknownHostException when resolution fails; an IP literal is parsed without a lookup.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * A [HostResolver] using [InetAddress.getByName].
 */
public final class InetHostResolver implements HostResolver {
    @Override
    @NonNull
    public InetAddress resolve(@NonNull String host) throws UnknownHostException {
        Intrinsics.checkNotNullParameter(host, "host");
        InetAddress byName = InetAddress.getByName(host);
        // Asserts that the platform call did not return null before handing the result out as
        // non-null.
        Intrinsics.checkNotNullExpressionValue(byName, "InetAddress.getByName(host)");
        return byName;
    }
}
