package com.evtetec.android.core.datamodel.p2ppayments

import java.io.Serializable
import java.util.Date

/** Information on dispute. */
data class Dispute(val status: String = "", val creationDate: Date? = null, val url: String? = null) : Serializable
