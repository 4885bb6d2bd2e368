/*
 * Keeps the seller profile edit state in one LiveData that starts at EMPTY, and each call replaces
 * it with a new value. Every field setter goes through setValues and set, which read the current
 * data, build a copy and publish it so observers see each change. setForm loads values from a
 * form's seller profile, and reset puts form and values back to EMPTY. Each call writes
 * LiveData.value directly, so callers must be on the main thread.
 */
package nl.brisabex.android.features.sellerprofileedit.edit.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evtetec.android.core.datamodel.MpPicture
import nl.brisabex.android.features.sellerprofileedit.domain.model.SellerProfileForm
import nl.brisabex.android.features.sellerprofileedit.edit.model.SellerProfileEditData.Companion.EMPTY
import nl.brisabex.android.features.sellerprofileedit.edit.repo.SellerProfileEditRepo

class SellerProfileEditModel {

    /**
     * Seeded in init, so the !! reads in set, data and setForm find a value.
     */
    private val liveDataData = MutableLiveData<SellerProfileEditData>()

    init {
        liveDataData.value = EMPTY
    }

    /**
     * Publishes the result through value, so observers are notified even when action returns an
     * equal or identical instance.
     */
    private fun set(action : (SellerProfileEditData) -> SellerProfileEditData)  {
        liveDataData.value = action.invoke(liveDataData.value!!)
    }

    /**
     * The setters mutate the values object in place and return it, so the new data copy shares
     * that instance with the previous one. The shared empty values are copied first.
     */
    private fun setValues(action: (SellerProfileEditValues) -> SellerProfileEditValues) = set { data ->
        data.copy( values = action.invoke(if (data.values === EMPTY.values) data.values.copy() else data.values) )
    }

    fun asLiveData(): LiveData<SellerProfileEditData> = liveDataData

    val data: SellerProfileEditData
        get() = liveDataData.value!!


    fun removeBackgroundImage() = setValues { values ->
        values.backgroundImage = null
        values
    }

    fun removeLogo() = setValues { values ->
        values.logoImage = null
        values
    }

    fun removeProfileImage() = setValues { values ->
        values.profileImage = null
        values
    }



    fun reset() {
        // Stores the shared EMPTY values again, so the next setter copies them before mutating
        // rather than changing EMPTY itself.
        liveDataData.value = liveDataData.value?.copy(form = EMPTY.form, values = EMPTY.values)
    }

    fun setBackgroundImage(value: MpPicture) = setValues { values ->
        values.backgroundImage = value
        values
    }

    fun setCategory(value: String) = setValues { values ->
        values.dominantCategories = arrayListOf(value)
        values
    }

    fun setDescription(value: String) = setValues { values ->
        values.description = value
        values
    }

    fun setForm(form : SellerProfileForm) {
        // Forms without a seller profile leave the current state untouched
        val values = when (form.sellerProfile) {
            null -> return
            else -> SellerProfileEditValues.fromFormData(form.sellerProfile)
        }
        // Replaces form and values in one update, which discards any edits made to the previous
        // values.
        liveDataData.value = liveDataData.value!!.copy( form  = form, values = values )
    }

    fun setLogo(value: MpPicture) = setValues { values ->
        values.logoImage = value
        values
    }

    fun setMission(value: String) = setValues { values ->
        values.mission = value
        values
    }

    fun setProfileImage(value: MpPicture) = setValues { values ->
        values.profileImage = value
        values
    }

    fun setTitle(value: String) = setValues { values ->
        values.title = value
        values
    }

    /**
     * Progress lives in the same values object, so each progress tick emits a full data copy to
     * observers.
     */
    fun setUploadProgress(progress: SellerProfileEditRepo.UploadProgress) = setValues { values ->
        values.uploadProgress = progress
        values
    }

    fun setUsp1(value: String) = setValues { values ->
        values.usp1 = value
        values
    }

    fun setUsp2(value: String) = setValues { values ->
        values.usp2 = value
        values
    }

    fun setUsp3(value: String) = setValues { values ->
        values.usp3 = value
        values
    }

    fun setWebsite(value: String) = setValues { values ->
        values.website = value
        values
    }

}
