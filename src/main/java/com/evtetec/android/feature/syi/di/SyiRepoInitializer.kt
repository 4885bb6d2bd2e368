/*
 * Builds a Syi2Repo from seven values held in Syi2Di. Each one is forced non-null with !!, so all
 * of them must be set before invoke runs.
 */
package com.evtetec.android.feature.syi.di

import com.evtetec.android.feature.textinput.Syi2Repo

internal object SyiRepoInitializer : () -> Syi2Repo {
    override fun invoke(): Syi2Repo {
        val di = Syi2Di
        return Syi2Repo(
            di.settings!!,
            di.api!!,
            di.syi2dao!!,
            di.pictureProcessor!!,
            di.monolithConfig!!,
            di.io!!,
            di.ioContext!!,
        )
    }
}
