/*
 * Passes only the client to the base operation; doExecute casts the client to zah, takes its
 * service as zal and calls zae with a StatusResultHolderCallback wrapping this operation.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.service.zal;

public final class ServiceExecuteOperation extends BaseExecuteOperation {

	public ServiceExecuteOperation(com.google.android.gms.common.internal.service.zae serviceApi, GoogleApiClient client) {
		super(client);
	}

	@Override
	public final void doExecute(Api.AnyClient client) throws RemoteException {
		((zal)((com.google.android.gms.common.internal.service.zah)client).getService()).zae(new StatusResultHolderCallback(this));
	}
}
