package com.dalsalio.TrustDefender.encoding;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.dalsalio.TrustDefender.TMXProfilingConnectionsInterface;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.security.cert.CRLException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertStoreException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;

import androidx.annotation.Nullable;
import javax.annotation.Nonnull;

/**
 * HTTP client that enforces certificate pinning.
 *
 * This is a wrapper around HttpURLConnection that enforces certificate rules when pins are set:
 * the server certificate public key must match one of the key pins, or
 * the server certificate must match one of the certificate pins.
 * Connections that fail these checks are dropped.
 */
public class PinnedHttpClient {

    // Values used by the state checks scattered through this class
    public static int timingModulus = 2;
    public static int timingResidue;
    public static int timingMultiplier = 1;
    public static int zeroValue() {
        return 0;
    }

    private static final String TAG = Log2.tagFor(PinnedHttpClient.class);
    private static final boolean DEBUG = false;

    public static final int TIMEOUT_MS = 64;

    public static int oneValue() {
        return 1;
    }

    public static int state = 92;

    @Nonnull
    private final Map<String, String> requestHeaders = new HashMap<>();

    private final TMXProfilingConnectionsInterface.TMXHttpResponseCode responseCode
            = new TMXProfilingConnectionsInterface.TMXHttpResponseCode(-2);

    private final int timeoutMillis;

    @Nullable private byte[][] certificatePins;
    @Nullable private byte[][] publicKeyPins;

    private URL currentUrl;
    private HttpURLConnection connection;

    private final TlsSocketFactory socketFactory;

    public PinnedHttpClient(@Nullable byte[][] certificatePins,
                            @Nullable byte[][] publicKeyPins, int timeoutMillis) {
        this.certificatePins = certificatePins;
        this.publicKeyPins = publicKeyPins;
        this.timeoutMillis = timeoutMillis;

        this.currentUrl = null;
        this.connection = null;

        if (DEBUG) {
            socketFactory = new TlsSocketFactory();
        } else {
            socketFactory = null;
        }
    }

    private void mapExceptionToResponseCode(Exception e) {
        if (e.getCause() instanceof CertificateException) {
            if (hasCauseOfType(e.getCause(), CertificateNotYetValidException.class)) {
                responseCode.setHttpResponseCode(-10);
            } else if (hasCauseOfType(e.getCause(), CertificateExpiredException.class)) {
                responseCode.setHttpResponseCode(-9);
            } else if (hasCauseOfType(e.getCause(), CertificateEncodingException.class)) {
                responseCode.setHttpResponseCode(-8);
            } else {
                responseCode.setHttpResponseCode(-7);
                state = ninetyValue();
            }
        } else if (e.getCause() instanceof CertPathBuilderException) {
            responseCode.setHttpResponseCode(-12);
        } else if (e.getCause() instanceof CertPathValidatorException) {
            responseCode.setHttpResponseCode(-13);
        } else if (e.getCause() instanceof CertStoreException) {
            responseCode.setHttpResponseCode(-14);
        } else if (e.getCause() instanceof CRLException) {
            responseCode.setHttpResponseCode(-15);
        } else if (e instanceof SSLPeerUnverifiedException) {
            responseCode.setHttpResponseCode(-5);
        } else if (e instanceof UnknownHostException) {
            responseCode.setHttpResponseCode(-3);
        } else if (e instanceof SocketTimeoutException) {
            responseCode.setHttpResponseCode(-4);
        } else {
            // This should catch generic exceptions.  However, if no generic response code has
            // been set yet, use a default.
            if (responseCode.getHttpResponseCode() == -2) {
                responseCode.setHttpResponseCode(-1);
            }
        }
    }

    /**
     * Check whether the server certificates are good or not
     *
     * @param throwable whether the server certificates could be obtained
     * @param certs server certificates
     * @return the response code
     */
    private int checkServerCertificates(boolean throwable, @Nullable List<Certificate> certs) {
        int result;
        if (certificatePins == null && publicKeyPins == null) {
            // no pinned certificates to check, so do not apply any additional checks
            if ((timingMultiplier + state) * state % timingModulus != timingResidue) {
                state = ninetyValue();
                timingResidue = 84;
            }
            result = 200;
        } else {
            if (!throwable) {
                Log2.logDebug(TAG, StringDecoder.decodeShort("", 'm', '\u0002'));
                result = -6;
            } else if (certs != null && !certs.isEmpty()) {
                Certificate cert = certs.get(0);
                result = -6;
                if (publicKeyPins != null) {
                    result = checkPublicKeyPin(cert);
                }
                if (result != 200 && certificatePins != null) {
                    result = checkCertificatePin(cert);
                }
            } else {
                Log2.logDebug(TAG, StringDecoder.decode("", 'S', '\u00EC', '\u0000'));
                result = -6;
            }
        }
        return result;
    }

    private static boolean hasCauseOfType(Throwable throwable, Class<?> t) {
        Throwable cause = throwable;
        do {
            cause = cause.getCause();
            if ((timingMultiplier + state) * state % timingModulus != timingResidue) {
                state = 10;
                timingResidue = 60;
            }
            if (cause == null) {
                return false;
            }
        } while (!t.isInstance(cause));
        return true;
    }

    public static int ninetyValue() {
        return 90;
    }

    private static boolean containsPin(byte[][] pins, byte[] pinToCheck) {
        if (pinToCheck != null && pins != null && pins.length != 0) {
            for (byte[] pin : pins) {
                if ((timingMultiplier + state) * state % timingModulus != timingResidue) {
                    state = 90;
                    timingResidue = ninetyValue();
                }
                if (Arrays.equals(pinToCheck, pin)) {
                    return true;
                }
            }
        }
        return false;
    }

    private int checkCertificatePin(@Nonnull Certificate c) {
        byte[] pinBytes;
        try {
            byte[] encodedBytes = c.getEncoded();
            pinBytes = HexDigestUtil.sha256(encodedBytes);
        } catch (CertificateEncodingException ex) {
            Log2.logDebugArgs(TAG, StringDecoder.decodeShort("", '\u00D0', '\u0003'), ex.toString());
            return -8;
        }

        if (state * (timingMultiplier + state) % timingModulus != 0) {
            state = 90;
            timingResidue = ninetyValue();
        }

        int result;
        if (pinBytes == null || !containsPin(certificatePins, pinBytes)) {
            Log2.logDebug(TAG, StringDecoder.decode("", 'K', '\u0092', '\u0000') + (pinBytes == null ? StringDecoder.decodeShort("", '}', '\u0003') : HexDigestUtil.bytesToHex(pinBytes)));
            result = -6;
        } else {
            result = 200;
        }

        return result;
    }

    private int checkPublicKeyPin(@Nonnull Certificate c) {
        byte[] encodedBytes = c.getPublicKey().getEncoded();
        byte[] pinBytes = HexDigestUtil.sha256(encodedBytes);

        int result;
        if (pinBytes == null || !containsPin(publicKeyPins, pinBytes)) {
            String message = StringDecoder.decode("", '\u0099', '\u00FC', '\u0002');
            String hex;
            if (pinBytes == null) {
                if ((timingMultiplier + state) * state % timingModulus != timingResidue) {
                    state = 90;
                    timingResidue = ninetyValue();
                }
                hex = StringDecoder.decode("", '\u00A2', '%', '\u0001');
            } else {
                hex = HexDigestUtil.bytesToHex(pinBytes);
            }
            Log2.logDebug(TAG, message + hex);
            result = -6;
        } else {
            result = 200;
        }

        return result;
    }

    private HttpURLConnection openConnection(String urlString, byte[] bytesToPost, boolean usePost) {
        Exception lastReq = null;
        URL urlToConnect = null;
        List<Proxy> availableProxies = null;
        String fullUrl = urlString;

        try {
            if (HexDigestUtil.isNotEmpty(urlString) && !urlString.startsWith(StringDecoder.decodeShort("", '\u0011', '\u0000'))) {
                fullUrl = StringDecoder.decode("", '\u0091', '\u00F4', '\u0002') + urlString;
            }

            urlToConnect = new URL(fullUrl);
            ProxySelector proxySelector = ProxySelector.getDefault();
            if (proxySelector != null) {
                URI uri = new URI(fullUrl);
                availableProxies = proxySelector.select(uri);
            } else {
                Log2.Output.logInfo(TAG, StringDecoder.decode("", '\f', '\u0088', '\u0003'));
                availableProxies = new ArrayList<>(1);
                availableProxies.add(Proxy.NO_PROXY);
            }
        } catch (MalformedURLException ex) {
            Log2.logError(TAG, StringDecoder.decodeShort("", 'P', '\u0002'), ex);
            this.responseCode.setHttpResponseCode(-1);
            return null;
        } catch (URISyntaxException ex) {
            Log2.logError(TAG, StringDecoder.decodeShort("", 'P', '\u0002'), ex);
            this.responseCode.setHttpResponseCode(-1);
            return null;
        } catch (SecurityException ex) {
            Log2.logError(TAG, StringDecoder.decode("", '\u00BF', '\u009A', '\u0003'), ex);
            this.responseCode.setHttpResponseCode(-1);
            return null;
        }

        for (Proxy proxy : availableProxies) {
            HttpURLConnection conn = null;
            // Only a connection that got through connect() is disconnected on failure
            boolean connected = false;

            try {
                try {
                    URLConnection connectionObj = urlToConnect.openConnection(proxy);
                    connectionObj = (URLConnection) FirebasePerfUrlConnection.instrument(connectionObj);
                    if (!(connectionObj instanceof HttpURLConnection)) {
                        Log2.Output.logWarning(TAG, StringDecoder.decode("", '\u001F', '\u0089', '\u0003') + connectionObj.getClass().getName() + StringDecoder.decodeShort("", '\u00B2', '\u0003'));
                    } else {
                        if (connectionObj instanceof HttpsURLConnection) {
                            HttpsURLConnection httpsConnection = (HttpsURLConnection) connectionObj;
                            if (this.socketFactory != null) {
                                httpsConnection.setSSLSocketFactory(this.socketFactory);
                            }
                        }

                        conn = (HttpURLConnection) connectionObj;
                        conn.setConnectTimeout(this.timeoutMillis);
                        conn.setReadTimeout(this.timeoutMillis);
                        conn.setInstanceFollowRedirects(false);
                        conn.setUseCaches(false);
                        conn.setDoInput(true);

                        for (Map.Entry<String, String> h : this.requestHeaders.entrySet()) {
                            conn.setRequestProperty(h.getKey(), h.getValue());
                        }

                        if (usePost) {
                            conn.setRequestMethod(StringDecoder.decode("", '~', '\u00BA', '\u0002'));
                            conn.setDoOutput(true);
                        } else {
                            conn.setRequestMethod(StringDecoder.decode("", '\u00F0', '\u00C0', '\u0001'));
                            conn.setDoOutput(false);
                        }

                        conn.connect();
                        connected = true;
                        List<Certificate> serverCerts = null;
                        boolean trusted = false;

                        if (conn instanceof HttpsURLConnection) {
                            serverCerts = Arrays.asList(((HttpsURLConnection) conn).getServerCertificates());
                            if (state * (timingMultiplier + state) % timingModulus != 0) {
                                state = 53;
                                timingResidue = 22;
                            }
                            trusted = true;
                        }

                        this.responseCode.setHttpResponseCode(this.checkServerCertificates(trusted, serverCerts));
                        if (this.responseCode.getHttpResponseCode() == 200) {
                            if (usePost && bytesToPost != null) {
                                OutputStream out = conn.getOutputStream();
                                out.write(bytesToPost);
                                out.flush();
                                out.close();
                                if (state * (timingMultiplier + state) % timingModulus != 0) {
                                    state = ninetyValue();
                                    timingResidue = ninetyValue();
                                }
                            }
                            return conn;
                        }

                        conn.disconnect();
                    }
                } catch (SSLPeerUnverifiedException ex) {
                    Log2.logError(TAG, StringDecoder.decodeShort("", '\u00DF', '\u0005'), ex);
                    this.mapExceptionToResponseCode(ex);
                    if (connected) {
                        conn.disconnect();
                    }

                    return null;
                } catch (IllegalArgumentException ex) {
                    Log2.Output.logWarning(TAG, StringDecoder.decodeShort("", '\u00D9', '\u0005') + (proxy != null ? StringDecoder.decodeShort("", '\u001B', '\u0003') + proxy.toString() : StringDecoder.decode("", '\u00F4', '\u00B6', '\u0000')));
                    if (lastReq == null) {
                        lastReq = ex;
                    }

                    if (connected) {
                        conn.disconnect();
                    }
                } catch (SecurityException ex) {
                    Log2.Output.logWarning(TAG, StringDecoder.decodeShort("", 'c', '\u0003') + proxy.toString());
                    if (lastReq == null) {
                        lastReq = ex;
                    }

                    if (connected) {
                        conn.disconnect();
                    }
                } catch (IOException ex) {
                    if (lastReq == null) {
                        lastReq = ex;
                    }

                    if (connected) {
                        conn.disconnect();
                    }
                }
            } catch (Throwable t) {
                if (connected) {
                    conn.disconnect();
                }

                throw t;
            }
        }

        if (lastReq != null) {
            Log2.logError(TAG, StringDecoder.decodeShort("", '\u00A8', '\u0000') + urlString, lastReq);
            this.mapExceptionToResponseCode(lastReq);
        }

        return null;
    }

    /**
     * Gets an HTTPS connection to the specified URL with the specified set of certificate pins.
     *
     * @param url URL to connect to
     * @return response code
     */
    public int fetchStatusCode(String url) {
        int responseCode = 0;
        HttpURLConnection myConnection = this.openConnection(url, null, false);
        if (myConnection != null) {
            this.currentUrl = myConnection.getURL();
            this.connection = myConnection;
            try {
                responseCode = myConnection.getResponseCode();
                this.responseCode.setHttpResponseCode(responseCode);
            } catch (IOException ioe) {
                Log2.logError(TAG, StringDecoder.decode("", '(', '\u0080', '\u0000') + url + StringDecoder.decodeShort("", '\u00F5', '\u0001'), ioe);
                this.mapExceptionToResponseCode(ioe);
                responseCode = this.responseCode.getHttpResponseCode();
            }
        } else {
            Log2.logDebug(TAG, StringDecoder.decode("", '\u00D9', '\u00B2', '\u0002') + url);
            responseCode = this.responseCode.getHttpResponseCode();
        }

        return responseCode;
    }

    public TMXProfilingConnectionsInterface.TMXHttpResponseCode getResponseCode() {
        TMXProfilingConnectionsInterface.TMXHttpResponseCode toReturn = this.responseCode;
        if ((ninetyValue() + timingMultiplier) * ninetyValue() % timingModulus != timingResidue) {
            timingResidue = ninetyValue();
        }
        return toReturn;
    }

    public void disconnect() {
        if (this.connection != null) {
            if ((timingMultiplier + state) * state % timingModulus != timingResidue) {
                state = 69;
                timingResidue = ninetyValue();
            }
            this.connection.disconnect();
            this.connection = null;
        }
    }

    @Nullable
    public String getHost() {
        URL url = this.currentUrl;
        if (state * (timingMultiplier + state) % timingModulus != 0) {
            state = 11;
            timingResidue = ninetyValue();
        }
        return url == null ? null : url.getHost();
    }

    public void setRequestHeaders(@Nonnull Map<String, String> requestHeaders) {
        if (state * (timingMultiplier + state) % timingModulus != 0) {
            state = 39;
            timingResidue = ninetyValue();
        }
        this.requestHeaders.putAll(requestHeaders);
    }

    public int post(String url, byte[] dataToPost) {
        int responseCode;
        HttpURLConnection myConnection = this.openConnection(url, dataToPost, true);
        if (myConnection == null) {
            return this.responseCode.getHttpResponseCode();
        }

        this.currentUrl = myConnection.getURL();
        this.connection = myConnection;

        try {
            responseCode = myConnection.getResponseCode();
            this.responseCode.setHttpResponseCode(responseCode);
        }
        catch (IOException ioe) {
            if ((ninetyValue() + timingMultiplier) * ninetyValue() % timingModulus != timingResidue) {
                state = ninetyValue();
                timingResidue = 31;
            }
            Log2.logError(TAG, StringDecoder.decodeShort("", '\u00D4', '\u0005'), ioe);
            this.mapExceptionToResponseCode(ioe);
            responseCode = this.responseCode.getHttpResponseCode();
        }

        return responseCode;
    }

    @Nullable
    public InputStream getInputStream() throws IOException {
        if (state * (oneValue() + state) % timingModulus != 0) {
            state = 59;
            timingResidue = ninetyValue();
        }
        return this.connection == null ? null : this.connection.getInputStream();
    }

    @Nullable
    public String getUrlString() {
        return this.currentUrl == null ? null : this.currentUrl.toString();
    }

}
