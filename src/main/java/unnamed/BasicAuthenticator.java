/*
 * Supplies Basic credentials for server and proxy auth challenges. Both methods walk the
 * response's challenges in order and skip any whose scheme is not Basic. Each remaining challenge
 * is offered to the system-wide Authenticator. The first one that yields credentials returns a
 * copy of the original request with the matching auth header. Returning null tells the caller that
 * no retry is possible.
 */
package unnamed;

import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.net.Authenticator;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.PasswordAuthentication;
import java.net.Proxy;
import java.util.List;

/** Answers Basic challenges with credentials from java.net.Authenticator. */
public final class BasicAuthenticator implements HttpAuthenticator {

  /**
   * Stateless, so one shared instance serves every caller.
   */
  public static final HttpAuthenticator INSTANCE = new BasicAuthenticator();

  /**
   * Returns the address to connect to for {@code url}, or the proxy's address if
   * {@code proxy} is not direct.
   */
  private InetAddress getConnectToInetAddress(Proxy proxy, HttpUrl url) throws IOException {
    // A null or DIRECT proxy resolves the URL host through DNS, which can throw
    // UnknownHostException (an IOException).
    return (proxy != null && proxy.type() != Proxy.Type.DIRECT)
        ? ((InetSocketAddress) proxy.address()).getAddress()
        : InetAddress.getByName(url.host());
  }

  @Override
  public Request authenticate(Proxy proxy, Response response) throws IOException {
    List<Challenge> challenges = response.challenges();
    Request request = response.request();
    HttpUrl url = request.httpUrl();
    for (int i = 0, size = challenges.size(); i < size; i++) {
      Challenge challenge = challenges.get(i);
      // The scheme match ignores case, so "basic" and "BASIC" are both accepted.
      if (!"Basic".equalsIgnoreCase(challenge.getScheme())) {
        continue;
      }
      PasswordAuthentication auth = Authenticator.requestPasswordAuthentication(url.host(),
          getConnectToInetAddress(proxy, url), url.port(), url.scheme(), challenge.getRealm(),
          challenge.getScheme(), url.url(), Authenticator.RequestorType.SERVER);
      // No credentials for this challenge; the loop moves on to the next one instead of giving up.
      if (auth == null) continue;
      String credential = Credentials.basic(auth.getUserName(), new String(auth.getPassword()));
      return request.newBuilder()
          .header("Authorization", credential)
          .build();
    }
    // Reached when the list is empty or no Basic challenge produced credentials.
    return null;
  }

  @Override
  public Request authenticateProxy(Proxy proxy, Response response) throws IOException {
    List<Challenge> challenges = response.challenges();
    Request request = response.request();
    HttpUrl url = request.httpUrl();
    for (int i = 0, size = challenges.size(); i < size; i++) {
      Challenge challenge = challenges.get(i);
      if (!"Basic".equalsIgnoreCase(challenge.getScheme())) continue;

      // Proxy auth requires a non-null proxy whose address is an InetSocketAddress; otherwise this
      // line throws.
      InetSocketAddress proxyAddress = (InetSocketAddress) proxy.address();
      // Unlike authenticate, the host and port come from the proxy rather than the URL, and the
      // request is marked as a PROXY request.
      PasswordAuthentication auth = Authenticator.requestPasswordAuthentication(
          proxyAddress.getHostName(), getConnectToInetAddress(proxy, url), proxyAddress.getPort(),
          url.scheme(), challenge.getRealm(), challenge.getScheme(), url.url(),
          Authenticator.RequestorType.PROXY);
      if (auth == null) continue;
      String credential = Credentials.basic(auth.getUserName(), new String(auth.getPassword()));
      return request.newBuilder()
          .header("Proxy-Authorization", credential)
          .build();
    }
    return null;
  }
}
