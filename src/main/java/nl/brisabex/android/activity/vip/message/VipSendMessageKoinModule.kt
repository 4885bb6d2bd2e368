/*
 * Wires the VIP send-message screen into Koin, so that its activity and fragment view models can
 * be built from registered dependencies. Each `get()` resolves a constructor argument by its
 * expected type when the definition is first requested, not when the module is loaded. A missing
 * or mismatched registration therefore fails at run time, when that object is first created. The
 * definitions mix view-model, single and factory scopes, and that choice decides which objects are
 * shared and which are rebuilt on every request.
 */
package nl.brisabex.android.activity.vip.message

import androidx.preference.PreferenceManager
import com.evtetec.android.core.tracking.adjust.AdjustTracker
import com.evtetec.android.core.utils.geocoding.AddressLookup
import com.evtetec.android.core.utils.geocoding.LatLngReverseGeocoder
import nl.brisabex.android.activity.vip.message.model.VipMessageModel
import nl.brisabex.android.activity.vip.message.model.VipMessageRepo
import nl.brisabex.android.activity.vip.message.model.VipMessageUseCase
import nl.brisabex.android.activity.vip.message.presentation.viewmodel.VipAsqSendMessageFragmentViewModel
import nl.brisabex.android.activity.vip.message.presentation.viewmodel.VipSendMessageActivityViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import unnamed.AutomotiveActionsTracker
import nl.brisabex.android.activity.vip.message.model.VipAsqTradeInValidator as LicensePlateFormValidator
import com.evtetec.android.core.utils.LicensePlateInputController as LicensePlateValidator
import nl.brisabex.android.MpApplication
import nl.brisabex.android.activity.vip.message.model.validation.Validator.AsqCarValidator as ContactFieldsValidator
import nl.brisabex.android.activity.vip.message.model.validation.Validator.MessageValidator
import nl.brisabex.android.activity.vip.message.presentation.mapper.VipMessageUiMappers.CannedMessageUiMapper
import nl.brisabex.android.activity.vip.message.presentation.mapper.VipMessageUiMappers.CarUiMapper
import nl.brisabex.android.activity.vip.message.presentation.mapper.VipMessageUiMappers.MessageBodyUiMapper
import nl.brisabex.android.activity.vip.message.presentation.mapper.VipMessageUiMappers.PhotoGalleryUiMapper
import nl.brisabex.android.activity.vip.message.presentation.mapper.VipMessageUiMappers.ProgressBarUiMapper
import nl.brisabex.android.activity.vip.message.presentation.mapper.VipMessageUiMappers.SellerInfoHeaderUiMapper
import nl.brisabex.android.activity.vip.message.presentation.mapper.VipMessageUiMappers.TermsAndConditionsUiMapper
import nl.brisabex.android.activity.vip.message.presentation.mapper.VipMessageUiMappers.TradeInUiMapper

val vipSendMessageModule = module {
    // Tied to the Android ViewModel lifecycle, so the instance survives configuration changes of
    // its owner.
    viewModel {
        VipSendMessageActivityViewModel(
            get(),
            get(),
            get(),
            get(),
        )
    }

    // The validators are built here rather than registered, so they exist only inside this view
    // model's list, in the order message, contact fields, license plate form.
    viewModel {
        VipAsqSendMessageFragmentViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            listOf(
                MessageValidator(get()),
                ContactFieldsValidator(get()),
                LicensePlateFormValidator(get(), get())
            ),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }

    // Registered as a single, so every component that injects VipMessageModel receives the same
    // instance for the lifetime of the Koin container.
    single<VipMessageModel> {
        VipMessageModel()
    }

    // AdjustTracker comes from its own static accessor rather than from Koin, so it is the one
    // argument that cannot be swapped through a module override.
    single<VipSendMessageAnalyticsTracker> {
        VipSendMessageAnalyticsTracker(
            get(),
            AdjustTracker.get(),
            get(),
            get(),
        )
    }

    // Each mapper is a factory, so every injection point gets a fresh instance and no mapper state
    // is shared between view models.
    factory<SellerInfoHeaderUiMapper> {
        SellerInfoHeaderUiMapper()
    }
    factory<MessageBodyUiMapper> {
        MessageBodyUiMapper()
    }
    factory<CannedMessageUiMapper> {
        CannedMessageUiMapper()
    }
    factory<ProgressBarUiMapper> {
        ProgressBarUiMapper(get())
    }
    factory<CarUiMapper> {
        CarUiMapper()
    }
    factory<TradeInUiMapper> {
        TradeInUiMapper()
    }
    factory<PhotoGalleryUiMapper> {
        PhotoGalleryUiMapper()
    }
    factory<TermsAndConditionsUiMapper> {
        TermsAndConditionsUiMapper()
    }

    // A new controller is created on every request, always through `createInstance(true)`.
    factory<LicensePlateValidator> {
        LicensePlateValidator.createInstance(true)
    }

    factory<AutomotiveActionsTracker> {
        AutomotiveActionsTracker(get(), get(), get())
    }

    factory<VipMessageUseCase> {
        VipMessageUseCase(
            get(),
            get(),
            get(),
            get()
        )
    }

    // Apart from its two `get()` arguments, the repository is handed the default shared
    // preferences of the application context, a newly created reverse geocoder and the
    // AddressLookup instance, none of which are resolved through Koin.
    factory<VipMessageRepo> {
        VipMessageRepo(
            get(),
            PreferenceManager.getDefaultSharedPreferences(MpApplication.getAppContext()),
            get(),
            LatLngReverseGeocoder(),
            AddressLookup.getInstance()
        )
    }
}
