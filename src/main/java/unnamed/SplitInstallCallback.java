/*
 * Unpacks incoming binder calls into typed callback invocations. The stub base class calls
 * dispatchTransaction with a transaction code and a parcel. The switch reads that code's arguments
 * in a fixed order, then calls the matching onTransactionN method, which is declared elsewhere.
 * Subclasses supply those handlers.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

public abstract class SplitInstallCallback extends SplitInstallCallbackStub implements SplitInstallCallbackApi {
  public SplitInstallCallback() {
    // Passes the interface descriptor string to the stub base constructor, which ties this
    // callback to that descriptor.
    super("com.google.android.play.core.splitinstall.protocol.ISplitInstallServiceCallback");
  }

  // Reads the arguments of an incoming call by its transaction code and forwards them to the matching callback.
  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // Each argument layout must match the order the sender wrote it in. For example, codes 2 to 5
    // carry an int followed by a Bundle, while most other codes carry only a Bundle.
    switch (code) {
      case 6:
        Bundle bundle = (Bundle)ParcelHelper.readTypedObject(data, Bundle.CREATOR);
        // In every branch, ParcelHelper.finishRead runs after the last argument is read and before
        // the handler is called, so reading is complete before control leaves the parcel.
        ParcelHelper.finishRead(data);
        this.onTransaction6(bundle);
        return true;
      case 7:
        // Code 7 alone carries a list of Bundles instead of a single Bundle.
        ArrayList arrayList = data.createTypedArrayList(Bundle.CREATOR);
        ParcelHelper.finishRead(data);
        this.onTransaction7(arrayList);
        return true;
      case 8:
        Bundle bundle2 = (Bundle)ParcelHelper.readTypedObject(data, Bundle.CREATOR);
        ParcelHelper.finishRead(data);
        this.onTransaction8(bundle2);
        return true;
      case 5:
        // The int has to be read before the Bundle because that is its position in the parcel.
        int readInt = data.readInt();
        Bundle bundle3 = (Bundle)ParcelHelper.readTypedObject(data, Bundle.CREATOR);
        ParcelHelper.finishRead(data);
        this.onTransaction5(readInt, bundle3);
        return true;
      case 9:
        Bundle bundle4 = (Bundle)ParcelHelper.readTypedObject(data, Bundle.CREATOR);
        ParcelHelper.finishRead(data);
        this.onTransaction9(bundle4);
        return true;
      case 12:
        Bundle bundle5 = (Bundle)ParcelHelper.readTypedObject(data, Bundle.CREATOR);
        ParcelHelper.finishRead(data);
        this.onTransaction12(bundle5);
        return true;
      case 13:
        Bundle bundle6 = (Bundle)ParcelHelper.readTypedObject(data, Bundle.CREATOR);
        ParcelHelper.finishRead(data);
        this.onTransaction13(bundle6);
        return true;
      case 11:
        Bundle bundle7 = (Bundle)ParcelHelper.readTypedObject(data, Bundle.CREATOR);
        ParcelHelper.finishRead(data);
        this.onTransaction11(bundle7);
        return true;
      case 10:
        Bundle bundle8 = (Bundle)ParcelHelper.readTypedObject(data, Bundle.CREATOR);
        ParcelHelper.finishRead(data);
        this.onTransaction10(bundle8);
        return true;
      case 4:
        int readInt2 = data.readInt();
        Bundle bundle9 = (Bundle)ParcelHelper.readTypedObject(data, Bundle.CREATOR);
        ParcelHelper.finishRead(data);
        this.onTransaction4(readInt2, bundle9);
        return true;
      case 3:
        int readInt3 = data.readInt();
        Bundle bundle10 = (Bundle)ParcelHelper.readTypedObject(data, Bundle.CREATOR);
        ParcelHelper.finishRead(data);
        this.onTransaction3(readInt3, bundle10);
        return true;
      case 2:
        int readInt4 = data.readInt();
        Bundle bundle11 = (Bundle)ParcelHelper.readTypedObject(data, Bundle.CREATOR);
        ParcelHelper.finishRead(data);
        this.onTransaction2(readInt4, bundle11);
        return true;
    }
    // Codes with no case here, such as 1 or 14, are reported as not handled.
    return false;
  }
}
