package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Helper for querying a {@link android.content.ContentResolver} with cancellation support.
 */
public final class ContentResolverCompat {

  /**
   * @param resolver The content resolver to perform the query on.
   * @param uri the URI, using the content:// scheme, for the content provider to query
   * @param projection The list of columns to put into the cursor. If
   *       null all columns are included.
   * @param selection A selection criteria to apply when filtering rows.
   *       If null then all rows are included.
   * @param selectionArgs You may include ?s in selection, which
   *       will be replaced by the values from selectionArgs, in order
   *       that they appear in the selection.
   * @param sortOrder How to order the rows, formatted as an SQL
   *       ORDER BY clause (excluding the ORDER BY itself). Passing null
   *       will use the default sort order, which may be unordered.
   * @param cancellationSignal A signal to cancel the operation in progress, or null if none.
   *
   * @return A {@link Cursor} object, or null.
   */
  @Deprecated
  @Nullable
  public static Cursor query(@NonNull ContentResolver resolver,
      @NonNull Uri uri, @Nullable String[] projection,
      @Nullable String selection, @Nullable String[] selectionArgs,
      @Nullable String sortOrder, @Nullable CancellationHolder cancellationSignal) {
    // A null holder means no cancellation. A holder whose object is not a platform
    // CancellationSignal fails here with ClassCastException.
    return query(resolver, uri, projection, selection, selectionArgs, sortOrder,
        (cancellationSignal != null)
            ? (android.os.CancellationSignal) cancellationSignal.getCancellationSignalObject()
            : null);
  }

  /**
   * @param resolver The content resolver to perform the query on.
   * @param uri the URI, using the content:// scheme, for the content provider to query
   * @param projection The list of columns to put into the cursor. If
   *       null all columns are included.
   * @param selection A selection criteria to apply when filtering rows.
   *       If null then all rows are included.
   * @param selectionArgs You may include ?s in selection, which
   *       will be replaced by the values from selectionArgs, in order
   *       that they appear in the selection.
   * @param sortOrder How to order the rows, formatted as an SQL
   *       ORDER BY clause (excluding the ORDER BY itself). Passing null
   *       will use the default sort order, which may be unordered.
   * @param cancellationSignal A signal to cancel the operation in progress,
   *       or null if none.
   *
   * @return A {@link Cursor} object, or null.
   * @throws androidx.core.os.OperationCanceledException if the query was cancelled.
   */
  @Nullable
  public static Cursor query(@NonNull ContentResolver resolver,
      @NonNull Uri uri, @Nullable String[] projection,
      @Nullable String selection, @Nullable String[] selectionArgs,
      @Nullable String sortOrder, @Nullable CancellationSignal cancellationSignal) {
    // A platform cancellation is rethrown as the androidx OperationCanceledException, so callers
    // catch a single type. The new exception carries neither the original message nor its cause.
    try {
      return resolver.query(uri, projection, selection, selectionArgs, sortOrder,
          cancellationSignal);
    } catch (Exception e) {
      if (e instanceof android.os.OperationCanceledException) {
        throw new androidx.core.os.OperationCanceledException();
      }
      // Every other exception passes through unchanged. resolver.query declares no checked
      // exceptions, so this rethrow needs no throws clause.
      throw e;
    }
  }

  /**
   * Only static methods, so no instances are needed.
   */
  private ContentResolverCompat() {
    // Disallow instantiation.
  }
}
