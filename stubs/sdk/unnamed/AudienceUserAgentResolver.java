package unnamed;

import com.gemius.sdk.internal.utils.resolver.Resolver;

import java.util.concurrent.Executor;

/**
 * Stand-in for the audience-measurement SDK's User-Agent (the event manager is vendored in
 * src/main/java, this class is not): the system's agent with the device id and, when known, the
 * app-set id. The first value is worked out on the executor; until then get() works it out itself.
 */
public final class AudienceUserAgentResolver implements Resolver<String> {

    private final Resolver<String> systemUserAgent;
    private final Resolver<String> deviceId;
    private final Resolver<String> appSetId;
    private volatile String userAgent;

    public AudienceUserAgentResolver(Resolver<String> systemUserAgent, Resolver<String> deviceId,
                                     Resolver<String> appSetId, Executor executor) {
        this.systemUserAgent = systemUserAgent;
        this.deviceId = deviceId;
        this.appSetId = appSetId;
        executor.execute(this::get);
    }

    @Override
    public String get() {
        String value = userAgent;
        if (value == null) {
            String system = systemUserAgent.get();
            String appSet = appSetId.get();
            value = (system == null ? "" : system + " ") + "DeviceId/" + deviceId.get()
                + (appSet == null ? "" : " AppSetId/" + appSet);
            userAgent = value;
        }
        return value;
    }
}
