package ecg.horizon.android

import ecg.horizon.android.di.start
import nl.brisabex.android.MpApplication

class HorizonApplication : MpApplication() {
    override fun onCreate() {
        // Set before start() so intents built during start-up carry the package.
        NavigationActions.packageName = packageName
        start(this)
        super.onCreate()
    }
}
