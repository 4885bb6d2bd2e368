/*
 * One step that converts stored data to a new form when migrate is called.
 */
package nl.brisabex.android.migration

interface Migration {
    fun migrate()
}
