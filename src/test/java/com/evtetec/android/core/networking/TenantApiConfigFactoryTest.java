/*
 * Checks how TenantApiConfigFactory.getApiConfig builds endpoint URLs from an environment, network
 * settings and a string provider. The local case reads a host and port from the settings file and
 * uses plain http. Integration and production take the domain from the string provider, get null
 * settings and use https.
 */
package com.evtetec.android.core.networking;

import static org.junit.Assert.assertEquals;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import android.app.Application;
import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import com.evtetec.android.core.base.RunningEnvironment;
import com.evtetec.android.core.base.StringProvider;
import com.evtetec.android.core.base.settings.HzNetworkSettingsImpl;
import com.evtetec.android.core.base.settings.HzSettings;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The environment switch every request rests on: which hosts the app's back ends are reached at.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TenantApiConfigFactoryTest {

    @Test
    public void localEnvironmentUsesTheStoredLocalAddressOverPlainHttp() {
        Context context = ApplicationProvider.getApplicationContext();
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putString("localIpAddress", "127.0.0.1:8123").commit();

        // The mock string provider answers null to every call, so the local case must not depend
        // on it.
        MpApiConfig config = TenantApiConfigFactory.getApiConfig(RunningEnvironment.LOCAL,
                new HzNetworkSettingsImpl(new HzSettings(context)), mock(StringProvider.class));

        // api3 and bff are paths on the stored address, and the new API endpoint is the bare
        // address.
        assertEquals("http://127.0.0.1:8123/api3", config.getApiEndPoint());
        assertEquals("http://127.0.0.1:8123/bff", config.getBffEndPoint());
        assertEquals("http://127.0.0.1:8123", config.getNewApiEndPoint());
        assertEquals("http", config.getApiProtocol());
    }

    @Test
    public void testEnvironmentsLiveOnASubDomainOfTheWebDomainAndProductionOnItself() {
        StringProvider strings = mock(StringProvider.class);
        when(strings.getTranslatedString(anyInt())).thenReturn("market.example");

        // Null settings: these environments must build without reading network settings.
        MpApiConfig integration = TenantApiConfigFactory.getApiConfig(RunningEnvironment.INTEGRATION, null, strings);
        MpApiConfig production = TenantApiConfigFactory.getApiConfig(RunningEnvironment.PRODUCTION, null, strings);

        // Integration puts "integration." before the domain, and production uses the domain as it
        // is.
        assertEquals("https://integration.market.example/bff", integration.getBffEndPoint());
        assertEquals("https://market.example/api3", production.getApiEndPoint());
    }
}
