/*
 * Defines how a peer's certificate chain is turned into a cleaned chain for a hostname, throwing
 * SSLPeerUnverifiedException when that fails. The companion has two factories. One builds a
 * DefaultCertificateChainCleaner over a trust-root index of the given CA certificates. The other
 * asks the current SslPlatform to build a cleaner from a trust manager.
 */
package unnamed;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public abstract class CertificateChainCleaner {
    @NonNull
    public static final CertificateChainCleanerCompanion Companion = new CertificateChainCleanerCompanion(null);

    @NonNull
    public abstract List<Certificate> clean(@NonNull List<? extends Certificate> chain, @NonNull String hostname) throws SSLPeerUnverifiedException;

    public static final class CertificateChainCleanerCompanion {
        private CertificateChainCleanerCompanion() {
        }

        public CertificateChainCleanerCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NonNull
        public final CertificateChainCleaner get(@NonNull X509Certificate... caCerts) {
            Intrinsics.checkNotNullParameter(caCerts, "caCerts");
            // The varargs array is copied before it is indexed, so later changes to the caller's
            // array cannot alter the trust roots.
            return new DefaultCertificateChainCleaner(new CertificateTrustRootIndex(Arrays.copyOf(caCerts, caCerts.length)));
        }

        @NonNull
        public final CertificateChainCleaner get(@NonNull X509TrustManager trustManager) {
            Intrinsics.checkNotNullParameter(trustManager, "trustManager");
            return SslPlatform.Companion.get().buildCertificateChainCleaner(trustManager);
        }
    }
}
