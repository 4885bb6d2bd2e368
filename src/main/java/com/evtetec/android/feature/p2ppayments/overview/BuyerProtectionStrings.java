/*
 * Declares a set of int getters for the titles and descriptions on the buyer-protection overview:
 * reserved, paid, shipped, investigation started and investigation finished. Some stages have
 * separate integrated-shipping and self-shipping variants. Callers get an implementation from
 * Companion.create: a true flag gives BuyerProtectionOverviewTextsWithShipping and false gives
 * BuyerProtectionOverviewTexts.
 */
package com.evtetec.android.feature.p2ppayments.overview;

import unnamed.BuyerProtectionOverviewTexts;
import unnamed.BuyerProtectionOverviewTextsWithShipping;
import androidx.annotation.NonNull;

public interface BuyerProtectionStrings {

    int getTitle();

    int getBpReservedTitle();

    int getBpReservedDescriptionForIntegratedShipping();

    int getBpReservedDescriptionForSelfShipping();

    int getBpPaidTitle();

    int getBpPaidDescription();

    int getBpShippedTitleForIntegratedShipping();

    int getBpShippedTitleForSelfShipping();

    int getBpShippedDescriptionForIntegratedShipping();

    int getBpShippedDescriptionForSelfShipping();

    int getBpInvestigationStartedTitle();

    int getBpInvestigationStartedDescription();

    int getBpInvestigationFinishedTitle();

    int getBpInvestigationFinishedDescription();

    /**
     * Companion is the shared Factory instance, so callers reach create without constructing a
     * Factory, whose constructor is private.
     */
    @NonNull
    Factory Companion = Factory.INSTANCE;

    final class Factory {
        static final Factory INSTANCE = new Factory();

        private Factory() {}

        @NonNull
        public final BuyerProtectionStrings create(boolean z) {
            return z ? new BuyerProtectionOverviewTextsWithShipping() : new BuyerProtectionOverviewTexts();
        }
    }
}
