package com.evtetec.android.feature.syi.di

import nl.brisabex.android.persistence.DbSource
import nl.brisabex.android.persistence.Syi2Dao

internal object Syi2DaoInitializer : () -> Syi2Dao {
    override fun invoke(): Syi2Dao {
        // Each call wraps Syi2Di.db in a new draft source.
        return Syi2Dao(DbSource(Syi2Di.db))
    }
}
