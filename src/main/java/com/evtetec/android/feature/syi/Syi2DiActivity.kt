/*
 * Base activity that runs subclass setup only when Syi2Di reports it is initialized, and otherwise
 * finishes immediately.
 */
package com.evtetec.android.feature.syi

import android.os.Bundle
import com.evtetec.android.feature.syi.di.Syi2Di

abstract class Syi2DiActivity : ScrollableActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (Syi2Di.isInitialized) {
            onCreateWithDiReady(savedInstanceState)
        } else {
            finish()
        }
    }

    abstract fun onCreateWithDiReady(savedInstanceState: Bundle?)
}
