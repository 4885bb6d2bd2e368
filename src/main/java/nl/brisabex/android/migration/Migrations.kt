package nl.brisabex.android.migration

/**
 * Provides a [MigrationRunner] that can run [Migration]s on demand.
 */
object Migrations {

    /**
     * Runner for the app's settings migrations, created on first use.
     */
    val runner: MigrationRunner by lazy { MigrationRunnerImpl() }

    /**
     * Runs [Migration]s.
     */
    @JvmStatic
    fun run() = runner.run()

}
