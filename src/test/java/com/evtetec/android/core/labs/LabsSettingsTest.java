/*
 * Runs HzLabsSettings under Robolectric with a plain Application against real shared preferences.
 * Settings instances built on the same file share what one of them stored, and the first two tests
 * use that to stand for an app restart. The last test checks LabsConfig alone, without storage.
 */
package com.evtetec.android.core.labs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.test.core.app.ApplicationProvider;
import com.evtetec.android.core.labs.settings.HzLabsSettings;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The labs (A-B test) configuration that start-up work refreshes and every feature switch
 * reads: how it is stored and how experiment tags are derived from it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LabsSettingsTest {

    /**
     * Every call opens the same named file, so separate instances within a test see each other's
     * writes.
     */
    private SharedPreferences prefs() {
        Context context = ApplicationProvider.getApplicationContext();
        return context.getSharedPreferences("labs-test", Context.MODE_PRIVATE);
    }

    @Test
    public void storedConfigIsReadBackByTheNextStart() {
        ObjectMapper mapper = new ObjectMapper();
        HashMap<String, Boolean> switches = new HashMap<>();
        switches.put("newHomeFeed", true);
        LabsConfig config = new LabsConfig(new TreeMap<>(), switches, new HashMap<>(), null);

        HzLabsSettings first = new HzLabsSettings(prefs(), mapper);
        // Nothing is stored yet, so the timestamp is 0; storing a config must make it positive.
        assertEquals(0, first.getLabsConfigTimestamp());
        first.setLabsConfig(config);

        HzLabsSettings next = new HzLabsSettings(prefs(), mapper);
        assertEquals(Boolean.TRUE, next.getLabsConfigFlow().getValue().getFeatureSwitches().get("newHomeFeed"));
        assertTrue(next.getLabsConfigTimestamp() > 0);
    }

    @Test
    public void unreadableStoredConfigFallsBackToDefaultAndIsRemoved() {
        // This is stored before the settings object is built, so its constructor meets text that
        // is not JSON on its first load.
        prefs().edit().putString("labs_config", "{not json").apply();

        HzLabsSettings settings = new HzLabsSettings(prefs(), new ObjectMapper());

        // The fallback config has null feature switches, not an empty map.
        assertNull(settings.getLabsConfigFlow().getValue().getFeatureSwitches());
        assertFalse(prefs().contains("labs_config"));
    }

    @Test
    public void experimentTagsSkipExperimentsWithoutAnAbSwitch() {
        TreeMap<String, String> abSwitches = new TreeMap<>();
        abSwitches.put("HomeFeed", "B");
        abSwitches.put("Empty", "");
        HashMap<String, List<String>> groups = new HashMap<>();
        groups.put("home", Arrays.asList("HomeFeed", "Empty", "Unknown"));
        LabsConfig config = new LabsConfig(abSwitches, new HashMap<>(), groups, null);

        // HomeFeed with B gives homefeed_b: the name and value are lowercased and joined by an
        // underscore. Empty has an empty value and Unknown has no switch, so both are dropped. A
        // group that is absent gives an empty list.
        assertEquals(Collections.singletonList("homefeed_b"), config.getExperimentValuesFor("home"));
        assertEquals(Collections.emptyList(), config.getExperimentValuesFor("other"));
    }
}
