package nl.brisabex.android.migration

/**
 * Base-class for the migration of some data from old format [S] (source) to new format [D] (destination).
 *
 * The way it works is that 5 closures need to be supplied:
 *  - getOld: get the old data in old format
 *  - verify: verify if the old value is valid
 *  - transform: transform the old value to the value that needs to be stored going forward
 *  - removeOld: remove the old data in old format, so the migration doesn't run again
 *  - setNew: store the new format in the new storage
 */
abstract class BaseMigration<S, D>(
    protected val getOld: () -> S?,
    protected val verify: (S) -> Boolean,
    protected val transform: (S) -> D,
    protected val removeOld: () -> Unit,
    protected val setNew: (D) -> Unit
) : Migration {
    override fun migrate() {
        val old: S? = getOld()
        // Null or unverified old data leaves everything untouched, including the old value itself.
        val verifiedOld: S? = old.takeIf { (it != null) && verify(it) }
        if (verifiedOld != null) {
            // The old value is removed before the new one is stored; if transform or setNew
            // throws, it is already gone and a later run finds nothing to migrate.
            removeOld()
            setNew(transform(verifiedOld))
        }
    }
}
