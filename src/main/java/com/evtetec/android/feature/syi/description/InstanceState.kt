/*
 * Carries the description widget's selected suggestions and manual-close flag through view state
 * saving. writeToParcel appends them after the superclass state, and the Parcel constructor reads
 * them back in that same order, which CREATOR relies on to rebuild instances.
 */
package com.evtetec.android.feature.syi.description

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import android.view.View

@SuppressLint("ParcelCreator")
internal class InstanceState : View.BaseSavedState {

    var selectedSuggestions: Set<String> = emptySet()
    var manuallyClosed = false

    constructor(source: Parcelable) : super(source)

    constructor(parcel: Parcel) : super(parcel) {
        // A null array read back becomes an empty set.
        selectedSuggestions = parcel.createStringArray()?.toSet() ?: setOf()
        manuallyClosed = parcel.readByte().toInt() == 1
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeStringList(selectedSuggestions.toList())
        out.writeByte((if (manuallyClosed) 1 else 0).toByte())
    }

    companion object CREATOR : Parcelable.Creator<InstanceState> {
        override fun createFromParcel(source: Parcel): InstanceState = InstanceState(source)

        override fun newArray(size: Int): Array<InstanceState?> = arrayOfNulls(size)
    }
}
