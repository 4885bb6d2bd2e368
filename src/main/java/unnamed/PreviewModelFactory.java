/*
 * Builds a fixed BuyNowCheckoutModel with sample checkout data for previews: a listing title and
 * image URL, an asking price, a placeholder address, an empty service point, four price rows and a
 * total.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import org.jetbrains.annotations.NotNull;
import java.util.List;

public final class PreviewModelFactory {
    @NotNull
    public static final BuyNowCheckoutModel getPreviewModel() {
        BuyNowCheckoutModel.ServicePoint servicePoint = new BuyNowCheckoutModel.ServicePoint(null, 0, null, null, null, null, 63, null);
        // Each price row is a label and value pair whose value is preformatted display text, not a
        // number, and nothing here sums the rows.
        List listOf = CollectionsKt.listOf(new BuyNowCheckoutModel.PriceRow[]{new BuyNowCheckoutModel.PriceRow("Aankoopbedrag", "€ 275,00"), new BuyNowCheckoutModel.PriceRow("Kopersbescherming", "€ 13,75"), new BuyNowCheckoutModel.PriceRow("Bezorgkosten", "-"), new BuyNowCheckoutModel.PriceRow("Servicekosten", "€ 0,40")});
        // The total row is passed in as a literal string, so changing any row above does not
        // update it.
        return new BuyNowCheckoutModel("Microsoft Xbox One S 1TB met controller en 2 spellen", "https://images.classifieds.example/api/v1/listing-images/27/27177dd5-9b85-49f4-b361-84624252db16?rule=thumbnail_83", null, null, null, "€275,00", null, null, new BuyNowCheckoutModel.Address2(null, null, null, null, null, "Invalid address", 31, null), null, servicePoint, null, null, listOf, new BuyNowCheckoutModel.PriceRow("Totaal", "€ 293,14"), false, null, null, null, 465628, null);
    }
}
