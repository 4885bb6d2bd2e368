/*
 * Fixes the three settings migrations, run in this order with default flag handling.
 */
package nl.brisabex.android.migration

internal class MigrationRunnerImpl : MigrationRunner(
    migrations = listOf(
        LocaleMigration(),
        SearchLanguageMigration(),
        SearchResultsDisplayModeMigration()
    )
)
