/*
 * Supplies the AppDatabase by calling AppDatabase.getAppDatabase with the application context on
 * every property read.
 */
package nl.brisabex.android

import nl.brisabex.android.datamodel.AppDatabase

class MpContainerImpl : MpContainer {

    override val appDatabase: AppDatabase
        get() = AppDatabase.getAppDatabase(MpApplication.getAppContext())

}
