package com.gemius.sdk.audience;

import android.content.Context;

import com.gemius.sdk.audience.internal.AudienceEventManager;

import unnamed.AudienceSettings;

/**
 * Stand-in for the audience-measurement SDK's audience hit (the SDK's event manager is vendored in
 * src/main/java, this class is not): it starts on the collector host of the audience settings;
 * sendEvent() queues it with the event manager, which sends it.
 */
public class AudienceEvent extends BaseEvent {

    private final transient Context context;

    public AudienceEvent(Context context) {
        this.context = context.getApplicationContext();
        setHitCollectorHost(AudienceSettings.getSingleton().getHitCollectorHost());
    }

    public void sendEvent() {
        AudienceEventManager.getSingleton(context).addEventToQueue(this);
    }
}
