package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.auth.GoogleAuthException;

import java.io.IOException;

/**
 * Turns the reply carried by a binder into a result. The return type is Object, so each
 * implementation decides what it actually returns.
 */
public interface BinderResponseParser {

    /**
     * Parse a response from binder.
     *
     * @param binder The binder to read the response from.
     * @return A parsed response.
     * @throws RemoteException     In case there is a problem in the binder call.
     * @throws IOException         In case there is a problem parsing data received.
     * @throws GoogleAuthException In case there is an auth error.
     */
    Object parseBinder(IBinder binder) throws RemoteException, IOException, GoogleAuthException;

}
