/*
 * Returns a lazy value that, on first access, registers a process-lifecycle observer that runs
 * block at onCreate. Later accesses return the cached Unit and register nothing more.
 */
@file:JvmName("BaseBootstrapKt")

package com.evtetec.android.core.base

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver as ApplicationLifecycleObserver
import androidx.lifecycle.LifecycleOwner as LifecycleProvider

public fun doOnAppCreate(block: () -> Unit): Lazy<Unit> = lazy {
    ProcessLifecycleOwner.get().lifecycle.addObserver(object : ApplicationLifecycleObserver {
        override fun onCreate(owner: LifecycleProvider) {
            block()
        }
    })
}
