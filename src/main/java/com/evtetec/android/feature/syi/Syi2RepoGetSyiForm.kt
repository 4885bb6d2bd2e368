/*
 * Fetches the form for the given l2Id from api and wraps it as a Resource.
 */
package com.evtetec.android.feature.syi

import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.core.networking.toResource
import com.evtetec.android.feature.textinput.Syi2Form
internal suspend fun Syi2Repo.getSyiForm(l2Id: Int): Resource<Syi2Form> = api.getSyiForm(l2Id).toResource()
