/*
 * Reorders a list of `a` entries by their cardBrand so that one brand moves to the front: Visa
 * when both Cartes Bancaires and Visa are present, otherwise any brand whose txVariant contains
 * "plcc" or "cbcc". sortBrands picks the rule and delegates to one of two private comparators.
 */
package unnamed

import com.adyen.checkout.card.CardBrand
import com.adyen.checkout.card.CardType
import com.adyen.checkout.card.internal.data.model.a
import java.util.Comparator

object DualBrandedCardUtils {

    fun sortBrands(cards: List<a>): List<a> = when {
        // Empty and single-item lists are returned as the same list object.
        cards.size <= 1 -> cards
        cards.any { it.cardBrand == CardBrand(CardType.CARTEBANCAIRE) } &&
                cards.any { it.cardBrand == CardBrand(CardType.VISA) } ->
            cards.sortedWith(VisaFirstComparator())

        cards.any {
            it.cardBrand.txVariant.contains("plcc") || it.cardBrand.txVariant.contains("cbcc")
        } -> cards.sortedWith(PlccCbccComparator())

        else -> cards
    }

    private class VisaFirstComparator : Comparator<a> {
        /**
         * compareValues orders false before true, so swapping the arguments puts Visa first;
         * sortedWith is stable, so [CB, MC, Visa] becomes [Visa, CB, MC].
         */
        override fun compare(b1: a, b2: a) =
            compareValues(b2.cardBrand == CardBrand(CardType.VISA), b1.cardBrand == CardBrand(CardType.VISA))
    }

    private class PlccCbccComparator : Comparator<a> {
        override fun compare(b1: a, b2: a) =
            compareValues(
                b2.cardBrand.txVariant.contains("plcc") || b2.cardBrand.txVariant.contains("cbcc"),
                b1.cardBrand.txVariant.contains("plcc") || b1.cardBrand.txVariant.contains("cbcc")
            )
    }
}
