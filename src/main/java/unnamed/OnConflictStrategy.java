package unnamed;

import org.jetbrains.annotations.NotNull;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;

/**
 * These are compile-time constants, so callers get the numbers inlined; changing one does not
 * reach code compiled against the old value.
 */
@Retention(RetentionPolicy.CLASS)
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
public @interface OnConflictStrategy {

  /**
   * The OnConflict strategy constant to replace the old data and continue the transaction.
   */
  int REPLACE = 1;

  /**
   * The OnConflict strategy constant to rollback the transaction.
   */
  int ROLLBACK = 2;

  /**
   * The OnConflict strategy constant to abort the transaction.
   */
  int ABORT = 3;

  /**
   * The OnConflict strategy constant to fail the transaction.
   */
  int FAIL = 4;

  /**
   * The OnConflict strategy constant to ignore the conflict.
   */
  int IGNORE = 5;

  /**
   * The OnConflict strategy constant to not annotate the conflict algorithm in the SQL
   * statement.
   */
  int NONE = 0;

  /**
   * Repeats the same numbers for Kotlin-style access through Companion; both sets must stay
   * identical.
   */
  final class Companion {

    static final Companion $$INSTANCE = new Companion();

    private Companion() {
    }

    /**
     * These empty methods exist only to carry deprecation marks for FAIL and ROLLBACK.
     */
    @KotlinDeprecated(message = "Use ABORT instead.")
    public static void getFAIL$annotations() {
    }

    @KotlinDeprecated(message = "Use ABORT instead.")
    public static void getROLLBACK$annotations() {
    }

    /**
     * The OnConflict strategy constant to replace the old data and continue the transaction.
     */
    public static final int REPLACE = 1;

    /**
     * The OnConflict strategy constant to rollback the transaction.
     */
    public static final int ROLLBACK = 2;

    /**
     * The OnConflict strategy constant to abort the transaction.
     */
    public static final int ABORT = 3;

    /**
     * The OnConflict strategy constant to fail the transaction.
     */
    public static final int FAIL = 4;

    /**
     * The OnConflict strategy constant to ignore the conflict.
     */
    public static final int IGNORE = 5;

    /**
     * The OnConflict strategy constant to not annotate the conflict algorithm in the SQL
     * statement.
     */
    public static final int NONE = 0;
  }

  // Qualified so the static instance of the nested class is read; the same-named field is not set yet.
  @NotNull
  public static Companion Companion = OnConflictStrategy.Companion.$$INSTANCE;
}
