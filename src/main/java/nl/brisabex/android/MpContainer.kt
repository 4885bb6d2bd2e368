/*
 * Defines a dependency container whose one member supplies the application's AppDatabase.
 */
package nl.brisabex.android

import nl.brisabex.android.datamodel.AppDatabase

interface MpContainer {

    val appDatabase: AppDatabase

}
