/*
 * Resolves the adapter imported as TenantDatabase from Koin and returns its db property, the
 * underlying SQLiteDatabase, on each call.
 */
package com.evtetec.android.feature.syi.di

import android.database.sqlite.SQLiteDatabase
import nl.brisabex.android.persistence.BrisabexDbAdapter as TenantDatabase
import org.koin.core.component.get

internal object Syi2DiDb : () -> SQLiteDatabase {
    override fun invoke(): SQLiteDatabase = Syi2Di.get<TenantDatabase>().db
}
