/*
 * Supplies a fresh Syi2Model each time it is invoked, built with no arguments.
 */
package com.evtetec.android.feature.syi.di

import com.evtetec.android.feature.textinput.Syi2Model

internal object SyiModelInitializer : () -> Syi2Model {
    override fun invoke(): Syi2Model = Syi2Model()
}
