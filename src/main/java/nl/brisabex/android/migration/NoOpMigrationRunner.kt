package nl.brisabex.android.migration

/**
 * A [MigrationRunner] that does nothing.
 */
open class NoOpMigrationRunner : MigrationRunner(emptyList())
