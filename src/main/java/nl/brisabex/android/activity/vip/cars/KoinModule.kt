/*
 * Registers a Koin module that wires the car attributes view model together with the two mappers
 * and the tooltip setting it needs. Mappers and setting are created new on each request, two of
 * them from the injected Context.
 */
package nl.brisabex.android.activity.vip.cars

import android.content.Context
import com.evtetec.android.core.datamodel.MpAd
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import nl.brisabex.android.activity.vip.cars.mapper.CarAttributesScreenUIMapper as CarAttributeMapper
import nl.brisabex.android.activity.vip.cars.mapper.CarAttributesToolTipUIMapper as CarAttributesToolTipUiMapper
import nl.brisabex.android.activity.vip.cars.RdwToolTipSetting as CarAttributesResourceProvider
import nl.brisabex.android.activity.vip.cars.CarAttributesViewModel

val carAttributesKoinModule: Module =
    module {
        factory { CarAttributeMapper(get<Context>()) }
        factory { CarAttributesToolTipUiMapper() }
        factory { CarAttributesResourceProvider(get<Context>()) }

        // The ad is passed as a parameter when the view model is requested, not resolved from the
        // container.
        viewModel { (ad: MpAd) ->
            CarAttributesViewModel(
                ad,
                get<CarAttributeMapper>(),
                get<CarAttributesToolTipUiMapper>(),
                get<CarAttributesResourceProvider>(),
            )
        }
    }
