package unnamed;

import com.evtetec.android.core.datamodel.RecommendedItem;

/**
 * A recommended brand: shown by its logo alone, without a title.
 */
public class BrandRecommendedItem extends RecommendedItem {

    public BrandRecommendedItem(String displayTitle, String logoUrl, String actionLink, String analyticsLabel) {
        super(displayTitle, logoUrl, actionLink, analyticsLabel);
    }
}
