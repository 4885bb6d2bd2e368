/*
 * Persists a single long in a private SharedPreferences file and reads it back, returning null
 * until a value has been written. write uses apply(), so the disk write happens asynchronously
 * while later reads in the process see the new value.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LuckyNumberStore {

  @NonNull
  private static final String PREFERENCES_NAME = "lucky_number";

  @NonNull
  private static final String LUCKY_NUMBER = "lucky_number";

  @NonNull
  private static final String KEY = "lucky_number";

  @NonNull
  public static final Companion Companion = new Companion(null);

  private final SharedPreferences prefs;
  
  public LuckyNumberStore(@NonNull Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    // MODE_PRIVATE, so only this app can read the file.
    prefs = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
  }

  @Nullable
  public final Long read() {
    // The contains check tells "never written" apart from a stored 0, which the getLong default
    // would otherwise hide.
    if (!prefs.contains(LUCKY_NUMBER)) return null;
    return prefs.getLong(KEY, 0);
  }

  public final void write(long number) {
    prefs.edit().putLong(KEY, number).apply();
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {

    }
  }
}
