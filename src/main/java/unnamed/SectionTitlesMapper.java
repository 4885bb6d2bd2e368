/*
 * Turns modal arguments into numbered, underlined section titles. map() first checks the expanded
 * flag, then picks the buyer list of three string ids or the seller list of five, depending on who
 * initiated. Each id becomes a SectionTitle whose number is its position plus one and whose text
 * comes from the StringProvider, with an underline over the whole string. The static lists are
 * filled once when the class loads and are shared by every instance and by Companion.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.compose.runtime.internal.StabilityInferred;
import com.evtetec.android.core.base.StringProvider;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper that converts [BpInfoArgs] to a list of section titles displayed in the Buyer Protection
 * information modal. The mapper only returns a non-empty list of section titles if the information
 * section is expanded, as defined by [BpInfoArgs]. Otherwise it returns an empty list.
 */
@StabilityInferred(
  parameters = 0
)
public final class SectionTitlesMapper extends Mapper<BpInfoArgs, List<? extends BuyerProtectionInfo.SectionTitle>> {
    @NonNull
    private final StringProvider stringProvider;
    @NonNull
    public static final Companion Companion = new Companion();
    public static final int $stable = 8;
    @NonNull
    private static final List<Integer> buyerTitleResIds;
    @NonNull
    private static final List<Integer> sellerTitleResIds;

    /** Companion object containing lists of string resource IDs for getting titles in the Buyer Protection info.  */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Exposes the same static list map() reads, so callers see exactly the ids that become
         * titles.
         */
        @NonNull
        public final List<Integer> getBuyerTitleResIds() {
            return SectionTitlesMapper.buyerTitleResIds;
        }

        @NonNull
        public final List<Integer> getSellerTitleResIds() {
            return SectionTitlesMapper.sellerTitleResIds;
        }
    }

    static {
        // Runs once at class load, before any map() call can read these lists.
        buyerTitleResIds = CollectionsKt.listOf(new Integer[] {Integer.valueOf(TranslationResources.StringIds.BuyerProtection_infoModalBuyer_section1_title), Integer.valueOf(TranslationResources.StringIds.BuyerProtection_infoModalBuyer_section2_title), Integer.valueOf(TranslationResources.StringIds.BuyerProtection_infoModalBuyer_section3_title)});
        sellerTitleResIds = CollectionsKt.listOf(new Integer[] {Integer.valueOf(TranslationResources.StringIds.BuyerProtection_infoModalSeller_section1_link), Integer.valueOf(TranslationResources.StringIds.BuyerProtection_infoModalSeller_section2_link), Integer.valueOf(TranslationResources.StringIds.BuyerProtection_infoModalSeller_section3_link), Integer.valueOf(TranslationResources.StringIds.BuyerProtection_infoModalSeller_section4_link), Integer.valueOf(TranslationResources.StringIds.BuyerProtection_infoModalSeller_section5_link)});
    }

    @Override
    @NonNull
    public List<BuyerProtectionInfo.SectionTitle> map(@NonNull final BpInfoArgs input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // A collapsed input gives an empty list whatever its initiator.
        if (!input.isExpanded()) {
            return CollectionsKt.emptyList();
        } else if (input.isInitiatedByBuyer()) {
            // collectionSizeOrDefault returns the list size for a Collection, so the list is
            // presized to 3 here. The 10 applies only to non-collection iterables.
            List<BuyerProtectionInfo.SectionTitle> titles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(buyerTitleResIds, 10));
            int index = 0;
            for (Integer resId : buyerTitleResIds) {
                // Section numbers start at 1.
                int number = index + 1;
                // index goes negative only after int overflow, which a three- or five-item list
                // never reaches.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                // For the buyer list, indices 0, 1 and 2 give sections 1, 2 and 3, each with its
                // translated text underlined.
                titles.add(new BuyerProtectionInfo.SectionTitle(number, getStyledText(resId.intValue())));
                index = number;
            }

            return titles;
        } else {
            // This branch covers any expanded input not initiated by the buyer, presized to 5.
            List<BuyerProtectionInfo.SectionTitle> titles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sellerTitleResIds, 10));
            int index = 0;
            for (Integer resId : sellerTitleResIds) {
                // Section numbers start at 1.
                int number = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                // For the seller list, index 4 yields section 5, the last title.
                titles.add(new BuyerProtectionInfo.SectionTitle(number, getStyledText(resId.intValue())));
                index = number;
            }

            return titles;
        }
    }

    public SectionTitlesMapper(@NonNull final StringProvider stringProvider) {
        // A null provider fails here rather than later, inside getStyledText.
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        this.stringProvider = stringProvider;
    }

    /**
     * Looks up the translated string, then spans an UnderlineSpan from 0 to its length so the
     * entire title is underlined.
     */
    private final SpannableString getStyledText(@StringRes int resId) {
        SpannableString styledText = new SpannableString(this.stringProvider.getTranslatedString(resId));
        styledText.setSpan(new UnderlineSpan(), 0, styledText.length(), 0);
        return styledText;
    }
}
