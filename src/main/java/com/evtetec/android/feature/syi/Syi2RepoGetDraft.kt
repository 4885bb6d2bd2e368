/*
 * Loads a saved draft by id from dao and converts it to Values, or null when dao has none.
 */
package com.evtetec.android.feature.syi

import com.evtetec.android.feature.textinput.Values
internal suspend fun Syi2Repo.getDraft(id: Long): Values? = dao.getDraft(id)?.toValues()
