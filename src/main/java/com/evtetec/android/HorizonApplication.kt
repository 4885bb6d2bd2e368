/*
 * Application class that runs start before the base context attaches, builds the app-wide image
 * loader and queues startup work once created. In debug builds only, image requests go through an
 * OkHttp client carrying the toggleable chucker interceptor and are logged to Logcat.
 */
package com.evtetec.android

import android.annotation.SuppressLint
import android.content.Context
import android.os.Process
import androidx.core.app.MpBaseJobService
import coil.ImageLoader
import coil.ImageLoaderFactory
import com.evtetec.android.core.base.BaseApplication
import com.evtetec.android.core.networking.util.HzToggleableInterceptorInstances
import com.evtetec.android.di.start
import com.evtetec.android.startup.RequiredAtStartupJobIntentService
import okhttp3.OkHttpClient
import com.evtetec.android.core.navigation.NavigationActions as CategoryFeedIntents
import unnamed.LogcatLogger
import unnamed.MpApplication

open class HorizonApplication : MpApplication(), ImageLoaderFactory {
    override fun attachBaseContext(base: Context) {
        start(this)
        super.attachBaseContext(base)
    }

    override fun newImageLoader(): ImageLoader {
        return  ImageLoader.Builder(this)
            .allowHardware(false)
            .apply {
                if (BaseApplication.isDebug) {
                    okHttpClient { OkHttpClient.Builder().addInterceptor(HzToggleableInterceptorInstances.chucker).build() }
                    logger(LogcatLogger())
                }
            }.build()
    }

    @SuppressLint("NewApi")
    override fun onCreate() {
        // Set before super.onCreate so the package name is already known to anything the parent
        // onCreate triggers.
        CategoryFeedIntents.setPackageName(packageName)
        super.onCreate()
        // Work is enqueued only outside isolated processes.
        if (!Process.isIsolated())
            // Start the job intent service
            MpBaseJobService.enqueueWork(RequiredAtStartupJobIntentService::class.java, 1000)
    }
}
