package com.google.android.gms.analytics;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Google Analytics v4's HitBuilders (play-services-analytics-impl, not served here):
 * builds a hit as a map of measurement-protocol parameters.
 */
public class HitBuilders {

    protected static class HitBuilder<T extends HitBuilder<T>> {

        private final Map<String, String> params = new HashMap<>();

        @SuppressWarnings("unchecked")
        public final T set(String key, String value) {
            if (key != null) {
                params.put(key, value);
            }
            return (T) this;
        }

        public T setCustomDimension(int index, String dimension) {
            return set("&cd" + index, dimension);
        }

        public T setCustomMetric(int index, float metric) {
            return set("&cm" + index, Float.toString(metric));
        }

        /** Copies the utm_* campaign parameters of the url into the hit. */
        public T setCampaignParamsFromUrl(String utmParams) {
            Uri uri = Uri.parse(utmParams);
            setIfPresent(uri, "utm_source", "&cs");
            setIfPresent(uri, "utm_medium", "&cm");
            setIfPresent(uri, "utm_campaign", "&cn");
            setIfPresent(uri, "utm_term", "&ck");
            setIfPresent(uri, "utm_content", "&cc");
            setIfPresent(uri, "gclid", "&gclid");
            @SuppressWarnings("unchecked") T self = (T) this;
            return self;
        }

        private void setIfPresent(Uri uri, String query, String key) {
            String value = uri.isHierarchical() ? uri.getQueryParameter(query) : null;
            if (value != null) {
                set(key, value);
            }
        }

        public Map<String, String> build() {
            return new HashMap<>(params);
        }
    }

    public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {

        public ScreenViewBuilder() {
            set("&t", "screenview");
        }
    }

    public static class EventBuilder extends HitBuilder<EventBuilder> {

        public EventBuilder() {
            set("&t", "event");
        }

        public EventBuilder setCategory(String category) {
            return set("&ec", category);
        }

        public EventBuilder setAction(String action) {
            return set("&ea", action);
        }

        public EventBuilder setLabel(String label) {
            return set("&el", label);
        }

        public EventBuilder setValue(long value) {
            return set("&ev", Long.toString(value));
        }
    }

    public static class ExceptionBuilder extends HitBuilder<ExceptionBuilder> {

        public ExceptionBuilder() {
            set("&t", "exception");
        }

        public ExceptionBuilder setDescription(String description) {
            return set("&exd", description);
        }

        public ExceptionBuilder setFatal(boolean fatal) {
            return set("&exf", fatal ? "1" : "0");
        }
    }
}
