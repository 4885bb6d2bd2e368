/*
 * Holds one zzo reference, set once in the constructor.
 */
package unnamed;

import com.google.android.gms.internal.common.zzo;

public final class ServiceHolder {
    final zzo service;

    public ServiceHolder(zzo service) {
        this.service = service;
    }
}
