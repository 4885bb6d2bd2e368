package com.evtetec.android.feature.syi

/**
 * Null when no draft is stored for this id.
 */
internal suspend fun Syi2Repo.getDraft(id: Long): Values? = dao.getDraft(id)?.toValues()
