/*
 * Combines many separate backend API interfaces into one object through Kotlin class delegation,
 * so a caller holding this single instance can reach addresses, reviews, shipping, identity,
 * accounts, listings, messaging, payments and the rest. The class header builds one implementation
 * object per interface from the matching service and settings, and calls to each interface's
 * members are passed to that object. Some dependencies go to more than one delegate: capi feeds
 * both MyAccount and Syi. Others go to just one: the location provider reaches only Lrp, and the
 * network settings and token provider reach only Identity. The class keeps no state of its own
 * beyond its constructor parameters and the one overridden property.
 */
package nl.brisabex.android.bffapi

import com.evtetec.android.core.base.settings.HzNetworkSettings
import com.evtetec.android.core.base.settings.HzUserPaymentSettings
import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.networking.CurrentTokenProvider
import com.evtetec.android.core.networking.bffapi.generic.GenericCallApiService
import com.evtetec.android.core.networking.bffapi.generic.GenericCallBffApi
import com.evtetec.android.core.networking.bffapi.generic.GenericCallBffApiImpl
import unnamed.LocationProvider

import nl.brisabex.android.alerts.AlertsCountBffApi
import nl.brisabex.android.alerts.AlertsCountBffApiImpl
import nl.brisabex.android.bffapi.enquiry.EnquiryBffApi
import nl.brisabex.android.bffapi.enquiry.EnquiryBffApiImpl
import nl.brisabex.android.bffapi.favorite.FavoriteBffApi
import nl.brisabex.android.bffapi.favorite.FavoriteBffApiImpl
import nl.brisabex.android.bffapi.identity.IdentityBffApi
import nl.brisabex.android.bffapi.identity.IdentityBffApiImpl
import nl.brisabex.android.bffapi.loco.LocoBffApi
import nl.brisabex.android.bffapi.loco.LocoBffApiImpl
import nl.brisabex.android.bffapi.address.AddressBffApi
import nl.brisabex.android.bffapi.address.AddressBffApiImpl
import nl.brisabex.android.bffapi.reviews.ReviewBffApi
import nl.brisabex.android.bffapi.reviews.ReviewsBffApiImpl
import nl.brisabex.android.bffapi.shipping.ShippingBffApi
import nl.brisabex.android.bffapi.shipping.ShippingBffApiImpl
import nl.brisabex.android.bffapi.lrp.LrpBffApi
import nl.brisabex.android.bffapi.lrp.LrpBffApiImpl
import nl.brisabex.android.bffapi.messaging.MessagingBffApi
import nl.brisabex.android.bffapi.messaging.MessagingBffApiImpl
import nl.brisabex.android.bffapi.myads.MyAccountBffApi
import nl.brisabex.android.bffapi.myads.MyAccountBffApiImpl
import nl.brisabex.android.bffapi.mymp.MyMpBffApi
import nl.brisabex.android.bffapi.mymp.MyMpBffApiImpl
import nl.brisabex.android.bffapi.p2ppayment.P2PPaymentBffApi
import nl.brisabex.android.bffapi.p2ppayment.P2PPaymentBffApiImpl
import nl.brisabex.android.bffapi.syi.SyiBffApi
import nl.brisabex.android.bffapi.syi.SyiBffApiImpl
import nl.brisabex.android.bffapi.userprofile.UserProfileBffApi
import nl.brisabex.android.bffapi.userprofile.UserProfileBffApiImpl
import nl.brisabex.android.bffapi.vip.VipBffApi
import nl.brisabex.android.bffapi.vip.VipBffApiImpl
import nl.brisabex.android.capi.CapiService
import nl.brisabex.android.mpapi.AlertsCenterApiService
import nl.brisabex.android.mpapi.BffApiService
import nl.brisabex.android.mpapi.EnquiryApiService
import nl.brisabex.android.mpapi.FavoritesApiService
import nl.brisabex.android.mpapi.IdentityApiService
import nl.brisabex.android.mpapi.LRPApiService
import nl.brisabex.android.mpapi.MessagingApiService
import nl.brisabex.android.mpapi.MyAccountApiService
import nl.brisabex.android.mpapi.MyAccountProfileApiService
import nl.brisabex.android.mpapi.P2PPaymentApiService
import nl.brisabex.android.mpapi.SyiApiService
import nl.brisabex.android.mpapi.VipApiService

/**
 * Each delegate after "by" is built once, while this object is being constructed, and is held in a
 * hidden field that callers and subclasses cannot reach or replace. All calls on an instance
 * therefore go to the same delegates for its whole lifetime. The class is open, so a subclass may
 * override a delegated member, but that only changes calls made through this object. A delegate
 * that calls its own members internally still runs its own code, not the subclass override. If two
 * delegated interfaces declared the same member, Kotlin would refuse to compile the class unless
 * that member were overridden here explicitly.
 */
open class BffApiImpl(
    private val apiService: BffApiService,
    private val identityApiService: IdentityApiService,
    private val myAccountApiService: MyAccountApiService,
    private val myAccountProfileApiService: MyAccountProfileApiService,
    private val syiApiService: SyiApiService,
    private val enquiryApiService: EnquiryApiService,
    private val genericCallApiService: GenericCallApiService,
    private val alertsCenterApiService: AlertsCenterApiService,
    private val vipApiService: VipApiService,
    private val p2PPaymentApiService: P2PPaymentApiService,
    private val favoritesApiService: FavoritesApiService,
    private val lrpApiService: LRPApiService,
    private val messagingApiService: MessagingApiService,
    private val capi: CapiService,
    private val hzNetworkSettings: HzNetworkSettings,
    private val hzUserSettings: HzUserSettings,
    private val locationProvider: LocationProvider,
    private val hzUserPaymentSettings: HzUserPaymentSettings,
    private val currentTokenProvider: CurrentTokenProvider,
) : BffApi,
    AddressBffApi by AddressBffApiImpl(apiService),
    ReviewBffApi by ReviewsBffApiImpl(apiService),
    ShippingBffApi by ShippingBffApiImpl(apiService),
    IdentityBffApi by IdentityBffApiImpl(identityApiService, hzNetworkSettings, currentTokenProvider),
    MyAccountBffApi by MyAccountBffApiImpl(myAccountApiService, capi, hzUserSettings, hzUserPaymentSettings),
    UserProfileBffApi by UserProfileBffApiImpl(myAccountProfileApiService),
    SyiBffApi by SyiBffApiImpl(syiApiService, capi),
    EnquiryBffApi by EnquiryBffApiImpl(enquiryApiService),
    GenericCallBffApi by GenericCallBffApiImpl(genericCallApiService),
    AlertsCountBffApi by AlertsCountBffApiImpl(alertsCenterApiService),
    VipBffApi by VipBffApiImpl(vipApiService),
    P2PPaymentBffApi by P2PPaymentBffApiImpl(p2PPaymentApiService),
    FavoriteBffApi by FavoriteBffApiImpl(favoritesApiService),
    LrpBffApi by LrpBffApiImpl(
        apiService = lrpApiService,
        locationProvider = locationProvider,
    ),
    LocoBffApi by LocoBffApiImpl(apiService),
    MessagingBffApi by MessagingBffApiImpl(messagingApiService),
    MyMpBffApi by MyMpBffApiImpl(apiService) {

    // This is the same apiService instance passed to the constructor, not a copy. Of the
    // delegates only Address, Reviews, Shipping, MyMp and Loco receive it; this property hands it
    // to everyone else.
    override val bffApiService: BffApiService = apiService
}
