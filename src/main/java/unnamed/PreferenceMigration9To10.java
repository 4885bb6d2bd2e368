/*
 * Upgrades the database from schema version 9 to 10. It creates the Preference table, keyed by
 * text with an optional integer value, and then runs the legacy preference migration and the
 * legacy ID generator migration with the stored context.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import android.content.Context;

public final class PreferenceMigration9To10 extends Migration {
    @NotNull
    private final Context context;

    public PreferenceMigration9To10(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super(9, 10);
        this.context = context;
    }

    @Override
    public void migrate(@NotNull SupportSQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        // IF NOT EXISTS lets this step succeed when the table already exists, and the table must
        // be in place before the two legacy migrations run.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
        PreferenceUtilsKt.migrateLegacyPreferences(this.context, db);
        IdGeneratorKt.migrateLegacyIdGenerator(this.context, db);
    }
}
