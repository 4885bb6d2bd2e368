/*
 * Holds the seller profile edit screen state in one MutableLiveData that starts as
 * SellerProfileEditData.EMPTY. setForm loads values from a form's seller profile, and reset
 * returns form and values to the empty ones. Each field setter goes through setValues and set, so
 * observers get a new data object. Field setters change the values object in place, so data
 * objects handed out earlier share it.
 */
package com.evtetec.android.feature.seller.profile.sellerprofileedit.edit.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evtetec.android.core.datamodel.MpPicture
import com.evtetec.android.feature.seller.profile.model.SellerProfileForm
import unnamed.ImageUploadState.UploadProgress

class SellerProfileEditModel {
    private val liveDataData = MutableLiveData<SellerProfileEditData>()

    /**
     * Seeding the value here lets set and getData use !! on it.
     */
    init {
        liveDataData.value =
            SellerProfileEditData.EMPTY
    }

    // region Private
    private fun set(m: (SellerProfileEditData) -> SellerProfileEditData) {
        // Assigning value notifies observers and, as with any LiveData setValue, must run on the
        // main thread.
        liveDataData.value = m(liveDataData.value!!)
    }

    // The block mutates the current values in place, except the shared empty values, which are
    // copied first; the data itself is copied.
    private fun setValues(m: (SellerProfileEditValues) -> SellerProfileEditValues) {
        set {
            // Without this copy, the first edit after init or reset would change EMPTY.values
            // itself, and reset would no longer restore empty values.
            val values = if (it.values === SellerProfileEditData.EMPTY.values) it.values.copy() else it.values
            it.copy(values = m(values))
        }
    }

    // endregion

    // region Public
    fun asLiveData(): LiveData<SellerProfileEditData> = liveDataData

    /**
     * Later field setters change the returned values object in place.
     */
    fun getData(): SellerProfileEditData = liveDataData.value!!

    fun removeBackgroundImage() =
        setValues {
            it.apply { backgroundImage = null }
        }

    fun removeLogo() =
        setValues {
            it.apply { logoImage = null }
        }

    fun removeProfileImage() =
        setValues {
            it.apply { profileImage = null }
        }

    fun reset() {
        // Other fields of the data keep their current contents; only form and values go back to
        // the empty ones.
        liveDataData.value =
            liveDataData.value?.copy(form = SellerProfileEditData.EMPTY.form, values = SellerProfileEditData.EMPTY.values)
    }

    fun setBackgroundImage(value: MpPicture) =
        setValues {
            it.apply { backgroundImage = value }
        }

    fun setCategory(value: String) =
        setValues {
            // Replaces any earlier categories, so the list holds exactly this one value.
            it.apply { dominantCategories = arrayListOf(value) }
        }

    fun setDescription(value: String) =
        setValues {
            it.apply { description = value }
        }

    fun setForm(form: SellerProfileForm) {
        // A form without a seller profile is ignored, and the current state stays as it was.
        if (form.sellerProfile != null) {
            val values = SellerProfileEditValues.fromFormData(form.sellerProfile!!)
            liveDataData.value =
                liveDataData.value!!.copy(
                    form = form,
                    values = values,
                )
        }
    }

    fun setLogo(value: MpPicture) =
        setValues {
            it.apply { logoImage = value }
        }

    fun setMission(value: String) =
        setValues {
            it.apply { mission = value }
        }

    fun setProfileImage(value: MpPicture) =
        setValues {
            it.apply { profileImage = value }
        }

    fun setTitle(value: String) =
        setValues {
            it.apply { title = value }
        }

    fun setUploadProgress(progress: UploadProgress) =
        setValues {
            it.apply { uploadProgress = progress }
        }

    fun setUsp1(value: String) =
        setValues {
            it.apply { usp1 = value }
        }

    fun setUsp2(value: String) =
        setValues {
            it.apply { usp2 = value }
        }

    fun setUsp3(value: String) =
        setValues {
            it.apply { usp3 = value }
        }

    fun setWebsite(value: String) =
        setValues {
            it.apply { website = value }
        }

    // endregion
}
