package nl.brisabex.android.activity.debug;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.datamodel.app.FeatureSwitches;
import com.evtetec.android.core.ui.activity.MpFragmentActivity;

/**
 * Debug screen listing the names of enabled feature switches, one bold line each.
 */
public class FeatureSwitchesActivity extends MpFragmentActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feature_switches);


        final FeatureSwitches featureSwitches = MpApplication.getInstance().getFeatureSwitches();

        // If no feature switches are loaded, the list stays empty.
        if (featureSwitches != null) {

            final LinearLayout switches = findViewById(R.id.switches);


            for (final String fs : featureSwitches.getEnabled()) {

                final TextView testHead = new TextView(this);
                testHead.setText(fs);
                testHead.setTypeface(null, Typeface.BOLD);
                switches.addView(testHead);

            }
        }
    }
}
