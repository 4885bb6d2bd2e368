/*
 * Holds sets of public static int constants in four nested holder classes, which callers read as
 * qualified static fields. Neither the outer class nor any holder can be instantiated, because
 * each constructor is private.
 */
package com.evtetec.android.feature.syi.whatsappfraud;

public final class WhatsAppFraudResources {

    private WhatsAppFraudResources() {
    }

    public static final class WhatsAppFraudLayout {
        /**
         * These fields are not final, so they are not compile-time constants. Callers read the
         * current field value at run time instead of having it inlined, and any code may reassign
         * it.
         */
        public static int activity_whatsapp_fraud_education = 2131558451;
        public static int fragment_about_whatsapp_fraud = 2131558688;
        public static int fragment_phone_number_share_decision = 2131558699;
        public static int whatsapp_fraud_page_indicator_widget = 2131559266;
        public static int whatsapp_fraud_tooltip_content_widget = 2131559267;

        /**
         * A private constructor in each holder leaves static access as the only use.
         */
        private WhatsAppFraudLayout() {
        }
    }

    public static final class WhatsAppFraudStyle {
        public static int WhatsAppFraudOnboardingTheme = 2132018225;

        private WhatsAppFraudStyle() {
        }
    }

    public static final class WhatsAppFraudDrawable {
        public static int phone_number_antitheft_illustration = 2131231576;
        public static int whatsapp_fraud_illustration = 2131231840;

        private WhatsAppFraudDrawable() {
        }
    }

    /**
     * This holder groups thirteen constants; like the others, they are plain mutable statics with
     * no checks.
     */
    public static final class WhatsAppFraudId {
        public static int aboutWhatsAppFraudPageIndicator = 2131361817;
        public static int aboutWhatsAppFraudToolTipContent = 2131361818;
        public static int ctaDoNotShowPhoneNumber = 2131362400;
        public static int ctaShowPhoneNumber = 2131362403;
        public static int ctaWhatsAppFraudNext = 2131362404;
        public static int divider = 2131362488;
        public static int whatsAppContactWarningTip = 2131364807;
        public static int whatsAppFraudEduPageIndicator = 2131364808;
        public static int whatsAppFraudIllustration = 2131364809;
        public static int whatsAppPaymentLinkCheckWarningTip = 2131364810;
        public static int whatsAppSafetyTipsSectionTitle = 2131364811;
        public static int whatsAppShareBankingDetailsWarningTip = 2131364812;
        public static int whatsappFraudEducationFragmentContainer = 2131364813;

        private WhatsAppFraudId() {
        }
    }
}
