package com.evtetec.android.feature.syi.di

import unnamed.DraftDao2
import nl.brisabex.android.persistence.Syi2Dao

internal object Syi2DaoInitializer : () -> Syi2Dao {
    override fun invoke(): Syi2Dao {
        // Syi2Di.db must be set; each call wraps it in a new draft DAO.
        val draftDao = DraftDao2(db = Syi2Di.db!!)
        return Syi2Dao(draftDao = draftDao)
    }
}
