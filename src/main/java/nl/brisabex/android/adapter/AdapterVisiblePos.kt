package nl.brisabex.android.adapter

import java.io.Serializable

/*
Wrapper class to facilitate storing static visible adapter positions, before dynamic changes are made to adapter
 */

data class AdapterVisiblePos(
    val firstVisiblePos: Int,
    val lastVisiblePos: Int,
    val selectedItemPos: Int
): Serializable
