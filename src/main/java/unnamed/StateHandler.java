/*
 * Handles messages on the given Looper for a zabi: what 1 runs the BaseTask2 in obj against that
 * manager, what 2 rethrows the RuntimeException in obj on the looper thread, and any other value
 * only logs a warning.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.api.internal.zabi;
import com.google.android.gms.internal.base.zau;

public final class StateHandler extends zau {
  final zabi stateManager;

  public StateHandler(zabi manager, Looper looper) {
    super(looper);
    stateManager = manager;
  }

  @Override
  public final void handleMessage(Message message) {
    int i = message.what;
    if (i == 1) {
      BaseTask2 callback = (BaseTask2) message.obj;
      callback.run(stateManager);
    } else if (i == 2) {
      throw (RuntimeException) message.obj;
    } else {
      Log.w("GACStateManager", "Unknown message id: " + i);
    }
  }
}
