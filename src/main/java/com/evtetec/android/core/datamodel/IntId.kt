/*
 * Wraps one mutable, nullable Int id that starts at 0 rather than null.
 */
package com.evtetec.android.core.datamodel

import java.io.Serializable

class IntId(
    var id: Int? = 0,
) : Serializable
