/*
 * Debug screen that lists, as bold labels, the names of the switches in the stored labs config
 * whose value is true. Switches set to false or null are skipped, and nothing is added when the
 * config holds no switch map.
 */
package nl.brisabex.android.activity.debug;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Map;

import nl.brisabex.android.R;
import nl.brisabex.android.datamodel.MpSettings;
import com.evtetec.android.core.ui.activity.MpFragmentActivity;

public class FeatureSwitchesActivity extends MpFragmentActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feature_switches);


        // The stored labs config's switches: a name with true is enabled.
        final Map<String, Boolean> featureSwitches = MpSettings.getLabsConfig().featureSwitches;

        if (featureSwitches != null) {

            final LinearLayout switches = findViewById(R.id.switches);


            for (final String fs : featureSwitches.keySet()) {
                // Boolean.TRUE.equals treats a null value as off without unboxing it.
                if (!Boolean.TRUE.equals(featureSwitches.get(fs))) {
                    continue;
                }

                final TextView testHead = new TextView(this);
                testHead.setText(fs);
                testHead.setTypeface(null, Typeface.BOLD);
                switches.addView(testHead);

            }
        }
    }
}
