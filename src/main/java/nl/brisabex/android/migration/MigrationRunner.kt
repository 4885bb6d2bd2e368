/*
 * Runs the given migrations once: run skips an empty list or an already set attempted flag.
 * Otherwise it sets the flag in MigrationRunnerPreferences and then passes the list to doRun.
 */
package nl.brisabex.android.migration

/**
 * Runs a list of [Migration]s
 */
abstract class MigrationRunner(
    private val migrations: List<Migration>,
    private val doRun: (List<Migration>) -> Unit = run,
    private val migrationsAttempted: () -> Boolean = attempted,
    private val setMigrationsAttempted: () -> Unit = setAttempted
) {

    /**
     * Returns null when skipped and Unit after running. The empty check comes first, so an empty
     * runner never touches the flag.
     */
    fun run(): Unit? =
        migrations
            .takeUnless { it.isEmpty() }
            ?.takeIf { !migrationsAttempted() }
            ?.run {
                // The flag is set before migrating, so a migration that throws is not retried on a
                // later call.
                setMigrationsAttempted()
                doRun(this)
            }

    companion object {
        internal const val KEY = "migrations_attempted"

        val run: (List<Migration>) -> Unit = { run -> run.forEach { it.migrate() } }

        val attempted: () -> Boolean = {
            MigrationRunnerPreferences.get().getBoolean(KEY, false)
        }

        val setAttempted: () -> Unit = {
            MigrationRunnerPreferences.get().edit().putBoolean(KEY, true).apply()
        }
    }

}
