/*
 * Names the preferences file holding the attempted flag that MigrationRunner's default lambdas
 * read and write.
 */
package nl.brisabex.android.migration

import androidx.annotation.VisibleForTesting
import nl.brisabex.android.utils.SharedPreferencesWrapper

@VisibleForTesting
object MigrationRunnerPreferences : SharedPreferencesWrapper() {

    override val NAME: String
        get() = "migration_runner_shared_preferences"

}
