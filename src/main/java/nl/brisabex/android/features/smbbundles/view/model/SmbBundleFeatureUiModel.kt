/*
 * A display model for one bundle feature, made Parcelable by hand. writeToParcel writes six fields
 * in a fixed order, and CREATOR rebuilds the object through the Parcel constructor, which reads
 * them in that same order.
 */
package nl.brisabex.android.features.smbbundles.view.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

data class SmbBundleFeatureUiModel(
    val type: SmbBundleFeatureType,
    val available: Boolean,
    @DrawableRes val detailImage: Int,
    val detailTitle : String,
    val detailDescription : String,
    val plus : Boolean
): Parcelable {
    /**
     * Reads must stay in writeToParcel's order, or fields shift and valueOf or the casts fail.
     * Booleans come back as any nonzero int, and a null string makes !! throw.
     */
    constructor(parcel: Parcel) : this(
        SmbBundleFeatureType.valueOf(parcel.readString()!!),
        parcel.readInt() !=0,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() !=0,
    )

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The string written here is the one valueOf reads back, so renaming a constant without
        // changing its type string breaks restoring.
        parcel.writeString(this.type.type)
        parcel.writeInt(if(this.available) 1 else 0)
        parcel.writeInt(this.detailImage)
        parcel.writeString(this.detailTitle)
        parcel.writeString(this.detailDescription)
        parcel.writeInt(if(this.plus) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SmbBundleFeatureUiModel> {
        override fun createFromParcel(parcel: Parcel): SmbBundleFeatureUiModel {
            return SmbBundleFeatureUiModel(parcel)
        }

        override fun newArray(size: Int): Array<SmbBundleFeatureUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
