/*
 * Turns a nullable PriceModel into display text for the chat. Types that carry a price show the
 * asking price, converted from cents by PriceUtils. When the price is missing or not positive,
 * they fall back to a per-type string. Other types map straight to a string resource, and a null
 * model or an unlisted type gives "".
 */
package nl.brisabex.android.chat

import android.content.Context
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.utils.PriceUtils
import nl.brisabex.android.datamodel.newapi.PriceModel

class PriceModelMapper {

    /**
     * The price is read as a Long, and zero or a negative value falls back to emptyOption the same
     * way null does. For example, a FIXED model with a price of 0 shows the free label.
     */
    private fun getAskingPrice(priceModel: PriceModel, emptyOption: String): String {
        return priceModel.askingPrice?.let {
            if (priceModel.askingPrice!!.toLong() > 0) {
                val inVotingPledge = PriceUtils.centsToEuroString(priceModel.askingPrice!!.toLong())
                return inVotingPledge
            } else {
                return emptyOption
            }
        } ?: run {
            return emptyOption
        }
    }

    fun getPriceString(context: Context, priceModel: PriceModel?): String {
        return if (priceModel != null) {
            when (priceModel.modelType) {
                // The empty fallback means a buy-it-now model without a positive price shows no
                // text at all.
                PriceModel.ModelType.BUY_IT_NOW -> {
                    getAskingPrice(priceModel, "")
                }
                PriceModel.ModelType.NOTK -> {
                    context.getString(R.string.priceTypeNOTK)
                }
                PriceModel.ModelType.FIXED -> {
                    val free = context.getString(R.string.priceTypeFree)
                    getAskingPrice(priceModel, free)
                }
                PriceModel.ModelType.BIDDING -> {
                    val bidding = context.getString(R.string.priceTypeBidding)
                    getAskingPrice(priceModel, bidding)
                }
                PriceModel.ModelType.ON_REQUEST -> {
                    context.getString(R.string.priceTypeOnRequest)
                }
                PriceModel.ModelType.EXCHANGE -> {
                    context.getString(R.string.priceTypeExchange)
                }
                PriceModel.ModelType.SEE_DESCRIPTION -> {
                    context.getString(R.string.priceTypeSeeDesciption)
                }
                PriceModel.ModelType.RESERVED -> {
                    context.getString(R.string.priceTypeReserved)
                }
                else -> ""
            }
        } else ""
    }
}
