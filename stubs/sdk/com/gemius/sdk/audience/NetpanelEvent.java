package com.gemius.sdk.audience;

import android.content.Context;
import android.net.Uri;

import java.util.Map;

/**
 * Stand-in for the audience-measurement SDK's panel hit (the SDK's panel sender is vendored in
 * src/main/java, this class is not): one hit URL with all its parameters, and an optional own
 * User-Agent.
 */
public class NetpanelEvent extends BaseEvent {

    private String customUserAgent;

    public Uri getHitUri(Context context) {
        Uri.Builder builder = getBaseHitUri().buildUpon();
        for (Map<String, String> params : java.util.Arrays.asList(getCommonParams(context), getEventParams(context))) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                builder.appendQueryParameter(param.getKey(), param.getValue());
            }
        }
        return builder.build();
    }

    public String getCustomUserAgent() {
        return customUserAgent;
    }
}
