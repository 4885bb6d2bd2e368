/*
 * Deletes the draft with the given id through dao and returns dao's Boolean.
 */
package com.evtetec.android.feature.syi

internal suspend fun Syi2Repo.deleteDraft(id: Long): Boolean = dao.deleteDraft(id)
