/*
 * Holds the car attribute groups, mapped once from the ad when the view model is built, and a
 * LiveData with the RDW tool-tip content. The tool tip starts as null when the setting says it was
 * dismissed or when the mapper gives an empty result. onRdwToolTipViewComplete stores the
 * dismissal and clears the LiveData.
 */
package nl.brisabex.android.activity.vip.cars

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import nl.brisabex.android.activity.vip.cars.mapper.CarAttributesScreenUIMapper
import nl.brisabex.android.activity.vip.cars.mapper.CarAttributesToolTipUIMapper
import nl.brisabex.android.activity.vip.cars.mapper.CarVipAttributesViewState
import com.evtetec.android.core.datamodel.MpAd

internal class CarAttributesViewModel(
    ad: MpAd,
    carAttributesScreenUIMapper: CarAttributesScreenUIMapper,
    carAttributesToolTipUIMapper: CarAttributesToolTipUIMapper,
    private val rdwToolTipSetting: RdwToolTipSetting,
) : ViewModel() {
    val carAttributeGroups: CarVipAttributesViewState = carAttributesScreenUIMapper.map(ad)
    val showRdwToolTip = MutableLiveData(
        if (rdwToolTipSetting.shouldShowRdwInfoToolTip()) {
            // ifEmpty turns an empty mapping into null, so observers get either real content or
            // null.
            carAttributesToolTipUIMapper.map(ad).ifEmpty { null }
        } else {
            null
        },
    )

    fun onRdwToolTipViewComplete() {
        // The dismissal is saved first, so a view model built later starts with null.
        rdwToolTipSetting.onRdwToolTipDimissed()
        showRdwToolTip.value = null
    }
}
