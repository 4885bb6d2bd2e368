package com.google.android.gms.ads.admanager;

import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Google Mobile Ads SDK's AdManagerAdRequest (play-services-ads-api is not served
 * here): keeps the targeting it is built with; no request is ever sent.
 */
public final class AdManagerAdRequest extends AdRequest {

    private final String publisherProvidedId;
    private final Map<String, List<String>> customTargeting;

    private AdManagerAdRequest(Builder builder) {
        super(builder.contentUrl, builder.location, new HashMap<>(builder.networkExtras));
        publisherProvidedId = builder.publisherProvidedId;
        customTargeting = new HashMap<>(builder.customTargeting);
    }

    public String getPublisherProvidedId() {
        return publisherProvidedId;
    }

    public Bundle getCustomTargeting() {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, List<String>> entry : customTargeting.entrySet()) {
            bundle.putString(entry.getKey(), String.join(",", entry.getValue()));
        }
        return bundle;
    }

    public static final class Builder {

        private String contentUrl;
        private Location location;
        private String publisherProvidedId;
        private final Map<Class<?>, Bundle> networkExtras = new HashMap<>();
        private final Map<String, List<String>> customTargeting = new HashMap<>();

        public Builder setContentUrl(String contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }

        public Builder setLocation(Location location) {
            this.location = location;
            return this;
        }

        public Builder setPublisherProvidedId(String publisherProvidedId) {
            this.publisherProvidedId = publisherProvidedId;
            return this;
        }

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            this.networkExtras.put(adapterClass, networkExtras);
            return this;
        }

        public Builder addCustomTargeting(String key, String value) {
            List<String> values = new ArrayList<>();
            values.add(value);
            customTargeting.put(key, values);
            return this;
        }

        public Builder addCustomTargeting(String key, List<String> values) {
            customTargeting.put(key, new ArrayList<>(values));
            return this;
        }

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(this);
        }
    }
}
