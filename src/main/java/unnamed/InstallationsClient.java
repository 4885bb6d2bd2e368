package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

/** Client for installation IDs and tokens. */
public interface InstallationsClient {

  /**
   * Returns a {@link Task} that resolves to the installation ID.
   */
  @NonNull
  Task<String> getId();

  /**
   * Returns a {@link Task} that resolves to an installation token.
   */
  @NonNull
  Task<InstallationToken> getToken(boolean forceRefresh);

  /**
   * Deletes this installation.
   */
  @NonNull
  Task<Void> delete();

  /**
   * Registers a listener for Fid changes; the returned Unregisterable is the handle for removing
   * it again.
   */
  @ListenerApi
  Unregisterable registerFidListener(@NonNull FidChangeListener listener);
}
