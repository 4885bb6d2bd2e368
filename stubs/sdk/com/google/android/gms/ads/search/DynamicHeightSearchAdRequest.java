package com.google.android.gms.ads.search;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the AdSense for Search request of the Google Mobile Ads SDK (not served here): keeps
 * the options it is built with; no request is ever sent.
 */
public final class DynamicHeightSearchAdRequest {

    private final Map<String, String> options;

    private DynamicHeightSearchAdRequest(Map<String, String> options) {
        this.options = options;
    }

    public static final class Builder {

        private final Map<String, String> options = new HashMap<>();

        public Builder setAdvancedOptionValue(String name, String value) {
            options.put(name, value);
            return this;
        }

        public Builder setChannel(String channel) {
            options.put("channel", String.valueOf(channel));
            return this;
        }

        public Builder setColorBackground(String colorBackground) {
            options.put("colorBackground", String.valueOf(colorBackground));
            return this;
        }

        public Builder setColorBorder(String colorBorder) {
            options.put("colorBorder", String.valueOf(colorBorder));
            return this;
        }

        public Builder setColorDomainLink(String colorDomainLink) {
            options.put("colorDomainLink", String.valueOf(colorDomainLink));
            return this;
        }

        public Builder setColorText(String colorText) {
            options.put("colorText", String.valueOf(colorText));
            return this;
        }

        public Builder setColorTitleLink(String colorTitleLink) {
            options.put("colorTitleLink", String.valueOf(colorTitleLink));
            return this;
        }

        public Builder setHostLanguage(String hostLanguage) {
            options.put("hostLanguage", String.valueOf(hostLanguage));
            return this;
        }

        public Builder setQuery(String query) {
            options.put("query", String.valueOf(query));
            return this;
        }

        public Builder setStyleId(String styleId) {
            options.put("styleId", String.valueOf(styleId));
            return this;
        }

        public Builder setCssWidth(int cssWidth) {
            options.put("cssWidth", String.valueOf(cssWidth));
            return this;
        }

        public Builder setFontSizeDescription(int fontSizeDescription) {
            options.put("fontSizeDescription", String.valueOf(fontSizeDescription));
            return this;
        }

        public Builder setFontSizeDomainLink(int fontSizeDomainLink) {
            options.put("fontSizeDomainLink", String.valueOf(fontSizeDomainLink));
            return this;
        }

        public Builder setFontSizeTitle(int fontSizeTitle) {
            options.put("fontSizeTitle", String.valueOf(fontSizeTitle));
            return this;
        }

        public Builder setNumber(int number) {
            options.put("number", String.valueOf(number));
            return this;
        }

        public Builder setPage(int page) {
            options.put("page", String.valueOf(page));
            return this;
        }

        public Builder setAdTest(boolean adTest) {
            options.put("adTest", String.valueOf(adTest));
            return this;
        }

        public Builder setDetailedAttribution(boolean detailedAttribution) {
            options.put("detailedAttribution", String.valueOf(detailedAttribution));
            return this;
        }

        public Builder setIsClickToCallEnabled(boolean isClickToCallEnabled) {
            options.put("isClickToCallEnabled", String.valueOf(isClickToCallEnabled));
            return this;
        }

        public Builder setIsLocationEnabled(boolean isLocationEnabled) {
            options.put("isLocationEnabled", String.valueOf(isLocationEnabled));
            return this;
        }

        public Builder setIsPlusOnesEnabled(boolean isPlusOnesEnabled) {
            options.put("isPlusOnesEnabled", String.valueOf(isPlusOnesEnabled));
            return this;
        }

        public Builder setIsSellerRatingsEnabled(boolean isSellerRatingsEnabled) {
            options.put("isSellerRatingsEnabled", String.valueOf(isSellerRatingsEnabled));
            return this;
        }

        public Builder setIsSiteLinksEnabled(boolean isSiteLinksEnabled) {
            options.put("isSiteLinksEnabled", String.valueOf(isSiteLinksEnabled));
            return this;
        }

        public Builder setIsTitleBold(boolean isTitleBold) {
            options.put("isTitleBold", String.valueOf(isTitleBold));
            return this;
        }

        public Builder setIsTitleUnderlined(boolean isTitleUnderlined) {
            options.put("isTitleUnderlined", String.valueOf(isTitleUnderlined));
            return this;
        }

        public Builder setLongerHeadlines(boolean longerHeadlines) {
            options.put("longerHeadlines", String.valueOf(longerHeadlines));
            return this;
        }

        public DynamicHeightSearchAdRequest build() {
            return new DynamicHeightSearchAdRequest(new HashMap<>(options));
        }
    }
}
