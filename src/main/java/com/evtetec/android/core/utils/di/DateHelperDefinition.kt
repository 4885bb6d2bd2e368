package com.evtetec.android.core.utils.di

import org.koin.core.scope.Scope
import unnamed.DateHelper
import unnamed.efb

/**
 * Returns DateHelper.instance rather than building a new one; both lambda arguments are ignored.
 */
val DateHelperDefinition: Function2<Scope, efb, DateHelper> = { _, _ ->
    DateHelper.instance
}
