/*
 * Supplies fixed string resource ids for each buyer protection step (reserved, shipped, paid,
 * investigation started and finished) through the BuyerProtectionStrings getters. Each getter
 * returns a final field set once from ResourceIds8.StringIds, so the values never change after
 * construction. Some self-shipping entries reuse the integrated-shipping ids. The shipped title
 * and the reserved description are shared between the two shipping modes, while the shipped
 * description has a separate id for each mode. The aliasing fields copy fields declared above
 * them, so the order of the field declarations matters.
 */
package unnamed;

import com.evtetec.android.feature.p2ppayments.overview.BuyerProtectionStrings;

public final class BuyerProtectionOverviewTexts implements BuyerProtectionStrings {

    /**
     * Each getter reads a field fixed at construction, so callers get the same id on every call.
     */
    @Override
    public int getTitle() {
        return title;
    }

    @Override
    public int getBpPaidTitle() {
        return bpPaidTitle;
    }

    @Override
    public int getBpReservedTitle() {
        return bpReservedTitle;
    }

    @Override
    public int getBpShippedTitleForSelfShipping() {
        return bpShippedTitleForSelfShipping;
    }

    @Override
    public int getBpShippedTitleForIntegratedShipping() {
        return bpShippedTitleForIntegratedShipping;
    }

    @Override
    public int getBpPaidDescription() {
        return bpPaidDescription;
    }

    @Override
    public int getBpReservedDescriptionForSelfShipping() {
        return bpReservedDescriptionForSelfShipping;
    }

    @Override
    public int getBpReservedDescriptionForIntegratedShipping() {
        return bpReservedDescriptionForIntegratedShipping;
    }

    @Override
    public int getBpShippedDescriptionForSelfShipping() {
        return bpShippedDescriptionForSelfShipping;
    }

    @Override
    public int getBpShippedDescriptionForIntegratedShipping() {
        return bpShippedDescriptionForIntegratedShipping;
    }

    @Override
    public int getBpInvestigationStartedTitle() {
        return bpInvestigationStartedTitle;
    }

    @Override
    public int getBpInvestigationStartedDescription() {
        return bpInvestigationStartedDescription;
    }

    @Override
    public int getBpInvestigationFinishedTitle() {
        return bpInvestigationFinishedTitle;
    }

    @Override
    public int getBpInvestigationFinishedDescription() {
        return bpInvestigationFinishedDescription;
    }

    /**
     * Initializers run in declaration order, top to bottom, when the object is constructed.
     */
    private final int title = ResourceIds8.StringIds.BuyerProtection_transactionOverview_seller_title;

    private final int bpReservedTitle =
            ResourceIds8.StringIds.BuyerProtection_integratedShippingBPcomponentSeller_step1_title;
    private final int bpShippedTitleForIntegratedShipping =
            ResourceIds8.StringIds.BuyerProtection_integratedShippingBPcomponentSeller_step2_title;
    /**
     * Self-shipping shows the same shipped title as integrated shipping. This must stay below the
     * field it copies, because a forward reference by simple name does not compile.
     */
    private final int bpShippedTitleForSelfShipping =
            bpShippedTitleForIntegratedShipping;
    private final int bpPaidTitle =
            ResourceIds8.StringIds.BuyerProtection_shippingBPcomponentSeller_step3_title;
    private final int bpInvestigationStartedTitle =
            ResourceIds8.StringIds.BuyerProtection_shippingBPcomponentSeller_step3_investigationStarted_title;
    private final int bpInvestigationFinishedTitle =
            ResourceIds8.StringIds.BuyerProtection_shippingBPcomponentSeller_step3_investigationCleared_title;

    private final int bpReservedDescriptionForIntegratedShipping =
            ResourceIds8.StringIds.BuyerProtection_integratedShippingBPcomponentSeller_step1_description;
    /**
     * Self-shipping shares the integrated-shipping reserved description and depends on that field
     * being declared first.
     */
    private final int bpReservedDescriptionForSelfShipping =
            bpReservedDescriptionForIntegratedShipping;
    private final int bpShippedDescriptionForIntegratedShipping =
            ResourceIds8.StringIds.BuyerProtection_integratedShippingBPcomponentSeller_step2_description;
    /**
     * Unlike the shipped title, the shipped description has its own id for self-shipping, taken
     * from a differently named resource.
     */
    private final int bpShippedDescriptionForSelfShipping =
            ResourceIds8.StringIds.BuyerProtection_shippingBPcomponentSeller_step2_description;
    private final int bpPaidDescription =
            ResourceIds8.StringIds.BuyerProtection_shippingBPcomponentSeller_step3_description;
    private final int bpInvestigationStartedDescription =
            ResourceIds8.StringIds.BuyerProtection_shippingBPcomponentSeller_step3_investigationStarted_description;

    private final int bpInvestigationFinishedDescription =
            ResourceIds8.StringIds.BuyerProtection_shippingBPcomponentSeller_step3_investigationCleared_description;
}
