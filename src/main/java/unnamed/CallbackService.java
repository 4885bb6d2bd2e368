package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface; dispatch passes a command, a Bundle and a callback across processes.
 */
public interface CallbackService extends IInterface {
	/**
	 * The method that will be called across the IPC boundary.
	 *
	 * @throws RemoteException  Indicates an issue with IPC.
	 */
	void dispatch(String command, Bundle bundle, ReviewCallback callback)
			throws RemoteException;
}
