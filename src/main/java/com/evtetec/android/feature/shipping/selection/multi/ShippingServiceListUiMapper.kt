/*
 * Turns a ViewState's shipping services into a flat list of ShippingSelectionItem rows. Each
 * delivery-method group gets a header row followed by its service rows, and fixed pickup and
 * self-shipping rows come last. Services without a label are dropped, and the rest are sorted by
 * method and then cost before grouping; groupBy keeps that order. Services for which
 * isDiyCarrier() is true get no row of their own. Instead they set a flag that the fixed-row step
 * reads, so that step has to run after the flatMap.
 */
package com.evtetec.android.feature.shipping.selection.multi

import com.evtetec.android.core.datamodel.shipping.DeliveryMethod
import com.evtetec.android.core.datamodel.shipping.ShippingService
import unnamed.AppResources
import com.evtetec.android.core.utils.shipping.CarrierIconMapper as CarrierIconProvider
import com.evtetec.android.feature.shipping.selection.multi.DeliveryMethodIconMapper as DeliveryMethodIconProvider
import unnamed.IconResources
import com.evtetec.android.core.utils.PriceUtils
import unnamed.ShippingResources
import com.evtetec.android.core.base.StringProvider
import unnamed.isBrenger

/**
 * Icons, translated strings and price formatting all come from the injected collaborators. No
 * state survives between invoke calls, because the DIY flag is a local.
 */
internal class ShippingServiceListUiMapper(
    private val getCarrierIcon: CarrierIconProvider,
    private val getDeliveryMethodIcon: DeliveryMethodIconProvider,
    private val stringProvider: StringProvider,
    private val priceUtils: PriceUtils,
) {
    /**
     * Example: A (PICK_UP, 500), B (DELIVERY, 300), C (PICK_UP, 200) and D (empty label). D is
     * dropped. If DELIVERY is declared before PICK_UP, the rows are DELIVERY header, B, PICK_UP
     * header, C, A, then the fixed rows. Services with a null method sort first, because compareBy
     * puts nulls first, and they get no header.
     */
    operator fun invoke(viewState: ViewState): List<ShippingSelectionItem> {
        // 1. Filter & sort services
        val sortedServices = viewState.shippingServices
            .filter { !it.label.isNullOrEmpty() }
            .sortedWith(compareBy({ service -> service.deliveryMethod }, { service -> service.cost }))
        // 2. Group services by delivery method
        val groupedServices = sortedServices.groupBy { it.deliveryMethod }

        // 3. Flatten grouped delivery methods and map to ShippingSelectionItems
        var hasAutoTradeItems = false
        // flatMap runs eagerly and is the left operand of +, so hasAutoTradeItems is set before
        // getFixedServiceItems is called.
        val shippingSelectionItems = groupedServices.flatMap { (deliveryMethod, services) ->
            // 3.1 Create the delivery method section
            val deliveryMethodSection = deliveryMethod
                ?.takeIf { deliveryMethod != DeliveryMethod.UNKNOWN_BECAUSE_DIY }
                ?.let { createDeliveryMethodItem(it, services) }

            // 3.2 Create all services section
            val servicesSection = services
                .mapNotNull { service ->
                    when {
                        // DIY carriers are skipped in whichever group they sit; all they leave
                        // behind is the flag that adds the self-shipping row.
                        service.isDiyCarrier() -> {
                            hasAutoTradeItems = true
                            null
                        }
                        else -> createServiceItem(service)
                    }
                }

            // A method that is null or UNKNOWN_BECAUSE_DIY gives no header, so a group holding
            // only DIY carriers adds no rows at all.
            listOfNotNull(deliveryMethodSection) + servicesSection
        } + getFixedServiceItems(viewState, hasAutoTradeItems = hasAutoTradeItems)

        return shippingSelectionItems
    }

    private fun createDeliveryMethodItem(
        deliveryMethod: DeliveryMethod,
        services: List<ShippingService>,
    ): ShippingSelectionItem.DeliveryMethodItem {
        val iconRes = getDeliveryMethodIcon(deliveryMethod)
        val title = getDeliveryMethodHeader(deliveryMethod)
        // The promotion label appears only on a PICK_UP header, and only when at least one service
        // in that group has discountDetails. Only COLLECTION_AND_DELIVERY headers get the info
        // icon.
        val infoText = when {
            deliveryMethod == DeliveryMethod.PICK_UP && services.any { it.discountDetails != null } -> {
                stringProvider.getTranslatedString(AppResources.StringIds.dhlNLPromotionLabel)
            }
            else -> null
        }
        val infoIconRes = if (deliveryMethod == DeliveryMethod.COLLECTION_AND_DELIVERY) {
            IconResources.Drawables.info
        } else {
            null
        }

        return ShippingSelectionItem.DeliveryMethodItem(
            deliveryMethodIcon = iconRes,
            deliveryMethodDescription = title,
            deliveryMethodLabelText = infoText,
            deliveryMethodInfoIcon = infoIconRes,
        )
    }

    private fun createServiceItem(service: ShippingService): ShippingSelectionItem.ServiceItem {
        val description = service.description.orEmpty()
        // cost is in cents; for example, 1250 is passed as a Long. When isBrenger is true, a
        // nonzero cost gets a fixed prefix and a trailing asterisk to match the disclaimer below,
        // and a zero cost shows an empty price. Other services show the plain formatted cost, zero
        // included.
        val formattedCost = priceUtils.centsToEuroStringOnInstance(service.cost.toLong())
        // Brenger prices are shown as an estimate, or left out when free
        val serviceCost = if (!service.isBrenger) formattedCost else if (service.cost != 0) "va. $formattedCost*" else ""
        // The !! depends on invoke having already filtered out services with a null label.
        val labelWithPrice = service.label!!

        // A carrier with no icon falls back to empty_square, and oldPrice is set only when
        // discountDetails has an originalCost.
        return ShippingSelectionItem.ServiceItem(
            shippingService = service,
            name = labelWithPrice,
            description = description,
            carrierIcon = getCarrierIcon(service.carrierId) ?: AppResources.DrawableIds.empty_square,
            price = serviceCost,
            disclaimer = if (service.isBrenger) {
                stringProvider.getTranslatedString(ShippingResources.Strings.brengerShippingServiceDisclaimer)
            } else {
                null
            },
            oldPrice = service.discountDetails?.originalCost?.let { originalCost ->
                priceUtils.centsToEuroStringOnInstance(originalCost.toLong())
            },
        )
    }

    /**
     * Returns an empty string for null and for any method that has no branch here.
     */
    private fun getDeliveryMethodHeader(deliveryMethod: DeliveryMethod?): String {
        return when (deliveryMethod) {
            DeliveryMethod.COLLECTION_AND_DELIVERY -> stringProvider.getTranslatedString(AppResources.StringIds.shippingServiceSelectionDeliveryMethodBrenger)
            DeliveryMethod.DELIVERY -> stringProvider.getTranslatedString(AppResources.StringIds.shippingServiceSelectionDeliveryMethodHomeDelivery)
            DeliveryMethod.PICK_UP -> stringProvider.getTranslatedString(AppResources.StringIds.shippingServiceSelectionDeliveryMethodServicePoint)
            else -> ""
        }
    }

    /**
     * The list ends with zero, one or two rows, and pickup always comes first. Pickup needs only
     * !hideDiyOptions, while self-shipping also needs hasAutoTradeItems. Each row picks its buyer
     * or seller description from viewState.buyer.
     */
    private fun getFixedServiceItems(viewState: ViewState, hasAutoTradeItems: Boolean): List<ShippingSelectionItem.FixedServiceItem> = buildList {
        if (!viewState.hideDiyOptions) {
            add(
                ShippingSelectionItem.FixedServiceItem(
                    icon = IconResources.Drawables.handshake,
                    name = stringProvider.getTranslatedString(AppResources.StringIds.shippingServiceSelectionPickUpTitle),
                    description = stringProvider.getTranslatedString(
                        if (viewState.buyer) {
                            AppResources.StringIds.shippingServiceSelectionPickUpDescriptionBuyer
                        } else {
                            AppResources.StringIds.shippingServiceSelectionPickUpDescriptionSeller
                        },
                    ),
                    shippingService = ShippingService.pickup(),
                ),
            )
        }

        if (!viewState.hideDiyOptions && hasAutoTradeItems) {
            add(
                ShippingSelectionItem.FixedServiceItem(
                    icon = IconResources.Drawables.package_icon,
                    name = stringProvider.getTranslatedString(AppResources.StringIds.shippingServiceSelectionSelfShippingTitle),
                    description = stringProvider.getTranslatedString(
                        if (viewState.buyer) {
                            AppResources.StringIds.shippingServiceSelectionSelfShippingDescriptionBuyer
                        } else {
                            AppResources.StringIds.shippingServiceSelectionSelfShippingDescriptionSeller
                        },
                    ),
                    shippingService = ShippingService.diy(),
                ),
            )
        }
    }
}
