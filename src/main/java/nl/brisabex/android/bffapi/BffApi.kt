package nl.brisabex.android.bffapi

import com.evtetec.android.core.networking.bffapi.generic.GenericCallBffApi
import nl.brisabex.android.alerts.AlertsCountBffApi
import nl.brisabex.android.bffapi.enquiry.EnquiryBffApi
import nl.brisabex.android.bffapi.favorite.FavoriteBffApi
import nl.brisabex.android.bffapi.identity.IdentityBffApi
import nl.brisabex.android.bffapi.loco.LocoBffApi
import nl.brisabex.android.bffapi.address.AddressBffApi
import nl.brisabex.android.bffapi.reviews.ReviewBffApi
import nl.brisabex.android.bffapi.shipping.ShippingBffApi
import nl.brisabex.android.bffapi.lrp.LrpBffApi
import nl.brisabex.android.bffapi.messaging.MessagingBffApi
import nl.brisabex.android.bffapi.myads.MyAccountBffApi
import nl.brisabex.android.bffapi.mymp.MyMpBffApi
import nl.brisabex.android.bffapi.p2ppayment.P2PPaymentBffApi
import nl.brisabex.android.bffapi.syi.SyiBffApi
import nl.brisabex.android.bffapi.userprofile.UserProfileBffApi
import nl.brisabex.android.bffapi.vip.VipBffApi
import nl.brisabex.android.capi.json.OrderStatus
import nl.brisabex.android.mpapi.BffApiService

/**
 * The BFF calls of all features as one API (implemented by [BffApiImpl]).
 */
interface BffApi :
    AddressBffApi,
    ReviewBffApi,
    ShippingBffApi,
    IdentityBffApi,
    MyAccountBffApi,
    UserProfileBffApi,
    SyiBffApi,
    EnquiryBffApi,
    GenericCallBffApi,
    AlertsCountBffApi,
    VipBffApi,
    P2PPaymentBffApi,
    FavoriteBffApi,
    LrpBffApi,
    LocoBffApi,
    MessagingBffApi,
    MyMpBffApi {

    val bffApiService: BffApiService

    /**
     * The state of a payment order, fetched on the calling thread. An answer without a body gives
     * an empty status, which counts as unpaid.
     */
    fun getOrderStatus(orderId: String): OrderStatus =
        bffApiService.getOrderStatus(orderId).execute().body() ?: OrderStatus()
}
