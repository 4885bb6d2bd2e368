package nl.brisabex.android.mpapi

import com.evtetec.android.core.networking.bffapi.generic.GenericCallApiService

/**
 * Gathers every BFF endpoint group so one Retrofit proxy serves them all; inherited method
 * signatures must not clash.
 */
interface BffApiService :
    AlertsCenterApiService,
    EnquiryApiService,
    FavoritesApiService,
    IdentityApiService,
    L1ApiService,
    LRPApiService,
    MessagingApiService,
    MyAccountApiService,
    MyAccountProfileApiService,
    MyRecommendationsApiService,
    NativeAdvertisementApiService,
    P2PPaymentApiService,
    SmallBusinessApiService,
    SyiApiService,
    SaleabilityApiService,
    SurveyApiService,
    VipApiService,
    GenericCallApiService
