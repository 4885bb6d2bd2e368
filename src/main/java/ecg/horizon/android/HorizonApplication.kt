package ecg.horizon.android

import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import ecg.horizon.android.di.start
import nl.brisabex.android.MpApplication

class HorizonApplication : MpApplication() {
    override fun onCreate() {
        // Set before start() so intents built during start-up carry the package.
        NavigationActions.packageName = packageName
        // Crash reporting needs the default FirebaseApp from here on; FirebaseInitProvider makes it only
        // where providers are installed before onCreate, and initializeApp returns that one if it exists.
        FirebaseApp.initializeApp(this)
        // The same for the Facebook SDK (FacebookInitProvider): the app-events tracker is built during start-up.
        FacebookSdk.sdkInitialize(applicationContext)
        start(this)
        super.onCreate()
    }
}
