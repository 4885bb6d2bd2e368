package com.evtetec.android.feature.chat;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class ChatIds {

    private ChatIds() {
    }

    public static final class DrawableIds {
        public static final int payment_onboarding_step1 = nl.brisabex.android.R.drawable.payment_onboarding_step1;
        public static final int payment_onboarding_step2 = nl.brisabex.android.R.drawable.payment_onboarding_step2;
        public static final int payment_onboarding_step3 = nl.brisabex.android.R.drawable.payment_onboarding_step3;
    }

    public static final class StringIds {
        public static final int paymentOnboardingStartMoreInfoUrl = nl.brisabex.android.R.string.paymentOnboardingStartMoreInfoUrl;
    }
}
