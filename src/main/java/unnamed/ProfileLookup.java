/*
 * Looks up profiles by integer id on API 21 and up; EMPTY reports no profile for any id and
 * returns null from getAll.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public interface ProfileLookup {
  @Nullable
  ProfileList getAll(int id);
  boolean hasProfile(int id);

  ProfileLookup EMPTY = new ProfileLookup() {
    @Override public boolean hasProfile(int id) { return false; }
    @Nullable @Override public ProfileList getAll(int id) { return null; }
  };
}
