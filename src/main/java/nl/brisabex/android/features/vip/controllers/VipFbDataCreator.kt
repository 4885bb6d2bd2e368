/*
 * Turns an MpAd into FbEventsTracker.FbEventData. createParams fills a Bundle with the content
 * type, a composed content id, category names, price flags and condition. getPriceAmount supplies
 * the numeric amount from the same nullable AdPrice, so the Bundle and the event both see 0.0 when
 * no amount is set. The tenant name is looked up through Koin in Component.
 */
package nl.brisabex.android.features.vip.controllers

import android.os.Bundle
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.BaseApplication
import com.evtetec.android.core.config.TenantInfoProvider
import com.evtetec.android.core.datamodel.AdPrice
import com.evtetec.android.core.datamodel.CapiMpAttribute
import com.evtetec.android.core.tracking.facebook.FbEventsTracker
import java.util.Locale
import com.evtetec.android.core.datamodel.MpAd
import com.evtetec.android.core.datamodel.MpCategory
import nl.brisabex.android.utils.getCondition
import nl.brisabex.android.utils.isCarsCategory
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class VipFbDataCreator {
    
    fun createData(ad: MpAd): FbEventsTracker.FbEventData {
        val params = createParams(ad.urn, ad.adCategory, ad.price, ad.attributes)
        val priceAmount = getPriceAmount(ad)
        
        return FbEventsTracker.FbEventData(params, priceAmount)
    }

    fun createParams(
        adUrn: String,
        adCategory: MpCategory,
        adPrice: AdPrice?,
        attributes: List<CapiMpAttribute>?): Bundle {
        
        return Bundle().apply {
            // Car categories are tagged as Vehicle, and every other category as Product.
            putString("fb_content_type", if (adCategory.isCarsCategory()) "Vehicle" else "Product")
            
            // Joins the lowercased tenant name, the translated locale string and the URN with
            // hyphens, so a tenant named Foo gives foo-<locale>-<urn>.
            val id = "${Component.tenantInfoProvider.tenantName.lowercase(Locale.getDefault())}-${BaseApplication.stringProvider.getTranslatedString(R.string.locale)}-${adUrn}"
            putString("fb_content_id", id)
            
            putString("list_one", adCategory.parentCategory?.name)
            putString("list_two", adCategory.name)
            // A null price and a null amount both count as 0, so only a strictly positive amount
            // yields 1.
            putInt("priceExists", if ((adPrice?.priceAmount ?: 0L) > 0) 1 else 0)
            putString("fb_currency", "EUR")
            adPrice?.priceType?.name?.let { putString("priceType", it) }
            // Value is written only when a price object exists. Its amount may still be null, in
            // which case 0.0 is written.
            adPrice?.let { putDouble("value", getPriceAmount(it)) }
            
            attributes.getCondition()?.let { putString("condition", it) }
        }
    }

    private fun getPriceAmount(ad: MpAd): Double {
        return getPriceAmount(ad.price)
    }

    private fun getPriceAmount(adPrice: AdPrice?): Double {
        val priceAmount = adPrice?.priceAmount
        if (priceAmount == null) {
            return 0.0
        }
        return priceAmount.toDouble()
    }
    
    /**
     * The getter asks Koin on every read instead of caching the provider.
     */
    object Component: KoinComponent {
        val tenantInfoProvider: TenantInfoProvider
            get() = get()
    }
}
