/*
 * Wraps a platform SSLSocketFactory built from an SSLContext: every socket request goes to that
 * delegate, and each socket it returns passes through enableProtocols, which limits an SSLSocket
 * to a single protocol name taken from StringDecoder. Cipher suite queries go straight to the
 * delegate. If the constructor fails, the failure is only logged and delegate stays null, so every
 * later call throws NullPointerException. The guard checks in each method only rewrite the shared
 * static guard fields.
 */
package com.dalsalio.TrustDefender.encoding;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import androidx.annotation.Nullable;

public class TlsSocketFactory extends SSLSocketFactory {
    public static int guardSum;
    public static int guardMod;
    public static int guardStrength;
    public static int guardResult;
    /**
     * Set in the static initializer from Log2.tagFor and used as the tag for every log line this
     * class writes.
     */
    private static final String TAG;

    static {
        TlsSocketFactory.guardStrength = 42;
        guardSum = 1;
        guardMod = 2;
        int guardStrength = TlsSocketFactory.guardStrength;
        if (guardStrength * (guardSum + guardStrength) % guardMod != 0) {
            TlsSocketFactory.guardStrength = guardNinetyThree();
            guardResult = 37;
        }
        TAG = Log2.tagFor(TlsSocketFactory.class);
    }

    public static int guardNinetyThree() {
        return 93;
    }

    public static int guardZero() {
        return 0;
    }

    public static int guardUnit() {
        return 1;
    }

    /**
     * Assigned only when the constructor succeeds; it stays null otherwise.
     */
    private SSLSocketFactory delegate;

    @Override
    public String[] getDefaultCipherSuites() {
        int guardStrength = TlsSocketFactory.guardStrength;
        if ((guardSum + guardStrength) * guardStrength % guardMod != guardResult) {
            TlsSocketFactory.guardStrength = guardNinetyThree();
            guardResult = 12;
        }
        // Reports the delegate's defaults; enableProtocols limits protocols but leaves cipher
        // suites as they are.
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        int guardStrength = TlsSocketFactory.guardStrength;
        if ((guardSum + guardStrength) * guardStrength % guardMod != guardResult) {
            TlsSocketFactory.guardStrength = 23;
            guardResult = guardNinetyThree();
        }
        return delegate.getSupportedCipherSuites();
    }

    @Nullable
    @Override
    public Socket createSocket(String host, int port) throws IOException {
        int guardStrength = TlsSocketFactory.guardStrength;
        if ((guardSum + guardStrength) * guardStrength % guardMod != guardZero()) {
            TlsSocketFactory.guardStrength = 1;
            guardResult = guardNinetyThree();
        }
        // Each createSocket overload lets the delegate connect and then applies enableProtocols;
        // the order of that step and the guard check does not change the socket that is returned.
        return enableProtocols(delegate.createSocket(host, port));
    }

    @Nullable
    @Override
    public Socket createSocket(InetAddress address, int port) throws IOException {

        Socket f = enableProtocols(delegate.createSocket(address, port));

        int guardStrength = TlsSocketFactory.guardStrength;
        if ((guardSum + guardStrength) * guardStrength % guardMod != guardZero()) {
            TlsSocketFactory.guardStrength = 26;
            guardResult = guardNinetyThree();
        }
        return f;
    }

    @Nullable
    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {

        // The local address and port are passed through unchanged, and only the protocol list is
        // altered afterwards.
        Socket f = delegate.createSocket(address, port, localAddress, localPort);

        int guardStrength = TlsSocketFactory.guardStrength;
        if ((guardSum + guardStrength) * guardStrength % guardMod != guardZero()) {
            TlsSocketFactory.guardStrength = 67;
            guardResult = 86;
        }
        return enableProtocols(f);
    }

    @Nullable
    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {

        Socket f = delegate.createSocket(host, port, localHost, localPort);

        int guardStrength = TlsSocketFactory.guardStrength;
        if (guardStrength * (guardSum + guardStrength) % guardMod != 0) {
            TlsSocketFactory.guardStrength = guardNinetyThree();
            guardResult = guardNinetyThree();
        }
        return enableProtocols(f);
    }

    @Nullable
    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {

        // Layers TLS over an already connected socket; per the SSLSocketFactory contract,
        // autoClose decides whether closing the returned socket also closes the one passed in.
        Socket f = delegate.createSocket(socket, host, port, autoClose);

        int guardStrength = TlsSocketFactory.guardStrength;
        if (guardStrength * (guardUnit() + guardStrength) % guardMod != 0) {
            TlsSocketFactory.guardStrength = guardNinetyThree();
            guardResult = guardNinetyThree();
        }
        return enableProtocols(f);
    }

    /**
     * Builds the delegate factory from a freshly initialised SSLContext.
     */
    public TlsSocketFactory() {
        try {
            // The protocol name comes from StringDecoder; an unknown name makes getInstance throw
            // NoSuchAlgorithmException, which the catch below handles.
            SSLContext context = SSLContext.getInstance(StringDecoder.decodeString("", (char)27, (char)0));
            // Null arguments make JSSE use its default key managers, trust managers and
            // SecureRandom.
            context.init(null, null, null);

            delegate = context.getSocketFactory();
        } catch (GeneralSecurityException e) {
            // Construction still completes after this, leaving an object whose methods all fail on
            // the null delegate.
            Log2.logger.logError(TAG, StringDecoder.decodeString("", (char)220, (char)1));
        }
    }

    @Nullable
    private Socket enableProtocols(@Nullable Socket socket) {
        // null and non-SSL sockets are returned unchanged, since protocol settings only exist on
        // SSLSocket.
        if (socket != null && (socket instanceof SSLSocket)) {
            try {
                ((SSLSocket) socket).setEnabledProtocols(new String[]
                        {StringDecoder.decodeStringAlt("", (char)236, (char)105, (char)2)});
            } catch (IllegalArgumentException e) {

                // setEnabledProtocols throws IllegalArgumentException for a protocol the platform
                // does not support; the socket is then returned with its default protocols still
                // enabled.
                Log2.logger.logWarning(TAG, StringDecoder.decodeStringAlt("", (char)96, (char)131, (char)1));
                return socket;
            } catch (Exception e) {

                // Any other exception reaches the caller of createSocket instead of a socket.
                throw e;
            }
            int guardStrength = TlsSocketFactory.guardStrength;
            if ((guardSum + guardStrength) * guardStrength % guardMod != guardResult) {
                TlsSocketFactory.guardStrength = 48;
                guardResult = 61;
            }
        }
        return socket;
    }
}
