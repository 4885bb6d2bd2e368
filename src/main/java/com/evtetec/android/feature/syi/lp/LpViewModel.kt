/*
 * Holds a license plate as LiveData and turns each new value into a car-info lookup. A plate that
 * passes the validator is fetched through the repository; any other plate gets a local invalid
 * result. The single carInfo stream is mapped into three view states: progress and errors, title
 * and formatted attributes, and the positive button. Callers push plates through setLp, and the
 * factory builds the model from the Syi2Di singleton.
 */
package com.evtetec.android.feature.syi.lp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.evtetec.android.core.utils.viewmodel.ScopedViewModel
import com.evtetec.android.feature.textinput.Values
import com.evtetec.android.feature.syi.attributes.AttributesFormatter
import com.evtetec.android.feature.syi.di.Syi2Di
import com.evtetec.android.feature.syi.lp.LpApi.LpData
import unnamed.ApiService2
import com.evtetec.android.core.utils.LicensePlateInputController as LicensePlateValidator
import com.evtetec.android.core.datamodel.resource.Resource

@ApiService2
internal class LpViewModel(
    private val repo: LpRepo,
    attributesFormatter: AttributesFormatter,
) : ScopedViewModel() {

    private val lpInputController = LicensePlateValidator.createInstance(true)

    private val lp: MutableLiveData<String?> = MutableLiveData()
    /**
     * switchMap detaches the previous lookup's LiveData when a new plate arrives, so only the
     * latest plate's result reaches the three view states.
     */
    private val carInfo: LiveData<Resource<LpData>> = lp.switchMap { toCarInfo(it) }

    val networkViewState: LiveData<NetworkViewState> = carInfo.map { it.toNetworkViewState() }
    val carInfoViewState: LiveData<CarInfoViewState> = carInfo.map { it.toCarInfoViewState(attributesFormatter) }
    val positiveButtonViewState: LiveData<PositiveButtonViewState> = carInfo.map { it.toPositiveButtonViewState() }

    private fun toCarInfo(lp: String?): LiveData<Resource<LpData>> {
        return if (lpInputController.isValidLicensePlate(lp)) {
            repo.getLpData(lp!!)
        } else {
            // Invalid plates are answered locally without querying the repository
            MutableLiveData<Resource<LpData>>().apply { value = INVALID_LP }
        }
    }

    fun setLp(lp: String?) {
        this.lp.value = lp
    }

    data class NetworkViewState(
        val isProgressBarVisible: Boolean,
        val errorMessage: Int?,
    ) {
        companion object {
            val LOADING = NetworkViewState(true, null)
        }
    }

    data class CarInfoViewState(
        val title: String?,
        val attrs: Map<String, String>,
    )

    data class PositiveButtonViewState(
        val isEnabled: Boolean,
        val values: Values,
    )

    internal class ViewModelFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val syi2Di: Syi2Di = Syi2Di
            // Both dependencies are asserted non-null, so the factory must run only after Syi2Di
            // has them set; otherwise it throws NullPointerException.
            return LpViewModel(
                repo = syi2Di.lpRepo!!,
                attributesFormatter = syi2Di.attributesFormatter!!,
            ) as T
        }
    }
}
