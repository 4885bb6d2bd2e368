package unnamed;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.tasks.Task;

import java.io.IOException;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** API for providing an instance ID and its token. */
@KeepForSdk
public interface InstanceIdApi {
  /** Returns the instance ID. */
  @KeepForSdk
  String getId();

  /** Returns a task that yields the token. */
  @KeepForSdk
  @NonNull
  Task<String> getTokenTask();

  /** Adds a listener that is notified of new tokens. */
  @KeepForSdk
  void addNewTokenListener(TokenListener listener);

  /** Returns the token, or null. */
  @KeepForSdk
  @Nullable
  String getToken();

  /** Deletes the token for the given entity and action. */
  @KeepForSdk
  void deleteToken(@NonNull String entity, @NonNull String action)
      throws IOException;

  /** Interface for listening to new token events. */
  @KeepForSdk
  public interface TokenListener {
    /** Called with a new token. */
    @KeepForSdk
    void onNewToken(String token);
  }
}
