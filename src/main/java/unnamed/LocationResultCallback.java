/*
 * Turns a location callback into a Task result. When zzb receives a status and a possibly null
 * location, TaskUtil completes the stored TaskCompletionSource with the location if the status
 * succeeded, or with an ApiException built from the status otherwise.
 */
package unnamed;

import android.location.Location;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.location.zzan;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.TaskCompletionSource;
import androidx.annotation.Nullable;

public final class LocationResultCallback extends zzan {
  final TaskCompletionSource taskSource;

  public LocationResultCallback(FusedLocationProviderClient client,
      TaskCompletionSource taskSource) {
    this.taskSource = taskSource;
  }

  @Override
  public final void zzb(Status status, @Nullable Location location) {
    TaskUtil.setResultOrApiException(status, location, taskSource);
  }
}
