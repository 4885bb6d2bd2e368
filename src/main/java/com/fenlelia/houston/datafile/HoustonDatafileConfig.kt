/*
 * Points an Optimizely DatafileConfig at one tenant and application, with "tenant::application" as
 * the key, and serializes itself with Gson so that fromJSONString can rebuild it.
 */
package com.fenlelia.houston.datafile

import com.google.gson.Gson
import com.optimizely.ab.android.shared.DatafileConfig

data class HoustonDatafileConfig(
    private val tenant: String,
    val application: String,
    val endpointUrl: String
) : DatafileConfig("unusedProject", "$tenant::$application", "") {

    /**
     * Joins the base URL, tenant and application, then adds "android": base B, tenant t and
     * application a give B/t/a/android.
     */
    override fun getUrl(): String {
        return "$endpointUrl/$tenant/$application/android"
    }

    override fun toJSONString(): String? {
        return Gson().toJson(this)
    }

    companion object {
        fun fromJSONString(jsonString: String?): DatafileConfig? {
            return Gson().fromJson(jsonString, HoustonDatafileConfig::class.java)
        }
    }
}
