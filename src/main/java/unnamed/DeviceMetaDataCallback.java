/*
 * Completes a pending account-transfer request with device metadata. When the metadata arrives, it
 * is set as the result of the request's task completion source, which finishes the task waiting on
 * it.
 */
package unnamed;

import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;

/**
 * Passes received {@link DeviceMetaData} on as the result of an {@link AccountTransferRequest}.
 */
public final class DeviceMetaDataCallback extends AccountTransferCallbacks {

    final AccountTransferRequest resultHolder;

    public DeviceMetaDataCallback(AccountTransferRequest resultHolder,
                           AccountTransferTask task) {
        super(task);
        this.resultHolder = resultHolder;
    }

    @Override
    public final void onDeviceMetaDataReceived(DeviceMetaData deviceMetaData)  {
        resultHolder.taskCompletionSource.setResult(deviceMetaData);
    }
}
