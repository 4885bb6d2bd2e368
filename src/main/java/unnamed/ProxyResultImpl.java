/*
 * Result holder for a proxy request. One constructor records a status alone; the other records a
 * response and sets the status to success.
 */
package unnamed;

import com.google.android.gms.auth.api.proxy.ProxyApi;
import com.google.android.gms.auth.api.proxy.ProxyResponse;
import com.google.android.gms.common.api.Status;

public final class ProxyResultImpl implements ProxyApi.ProxyResult {
    /**
     * Stays null when the object is built from a status alone, so getResponse returns null in that
     * case.
     */
    private ProxyResponse response;
    private final Status status;

    public ProxyResultImpl(Status status2) {
        this.status = status2;
    }

    public ProxyResultImpl(ProxyResponse proxyResponse) {
        this.response = proxyResponse;
        this.status = Status.RESULT_SUCCESS;
    }

    @Override // com.google.android.gms.auth.api.proxy.ProxyApi.ProxyResult
    public final ProxyResponse getResponse() {
        return this.response;
    }

    @Override // com.google.android.gms.common.api.Result
    public final Status getStatus() {
        return this.status;
    }
}
