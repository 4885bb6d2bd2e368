/*
 * Debug screen that lists the server A/B tests as bold "name : value" labels, then a
 * FeatureSwitches heading, then one checkbox per server feature switch. Tapping a checkbox flips
 * that switch's value in the map the test controller returns, then updates the checkbox's label
 * and check mark to match. The A/B test labels are read-only.
 */
package nl.brisabex.android.activity.debug;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Map;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import com.evtetec.android.core.ui.activity.MpFragmentActivity;
import com.evtetec.android.core.utils.Utils;

public class AbbaConfigActivity extends MpFragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.abba_config);
        final LinearLayout layout = findViewById(R.id.abbaSection);
        for (final Map.Entry<String, String> test : MpApplication.getAbbaTestController().getServerAbTests().entrySet()) {
            final TextView testHead = new TextView(this);
            testHead.setText(test.getKey() + " : " + test.getValue());
            testHead.setTypeface(null, Typeface.BOLD);
            layout.addView(testHead);
        }

        final TextView testHead = new TextView(this);
        // The blank lines before and after the heading set it apart from the test list above.
        testHead.setText("\n\nFeatureSwitches\n");
        testHead.setTypeface(null, Typeface.BOLD);
        layout.addView(testHead);

        for (final Map.Entry<String, Boolean> test : MpApplication.getAbbaTestController().getServerFeatureSwitches().entrySet()) {
            final CheckBox testHead1 = new CheckBox(this);
            // Adds 10 dp of padding above and below each checkbox, converted to pixels.
            testHead1.setPadding(0, Utils.convertDpToPixelInt(10), 0, Utils.convertDpToPixelInt(10));
            testHead1.setText(test.getKey() + " : " + test.getValue());
            testHead1.setTypeface(null, Typeface.BOLD);
            testHead1.setChecked(test.getValue());
            testHead1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the current value from the map on every tap, so repeated taps
                    // alternate between true and false.
                    boolean val = MpApplication.getAbbaTestController().getServerFeatureSwitches().get(test.getKey());
                    MpApplication.getAbbaTestController().getServerFeatureSwitches().put(test.getKey(), !val);
                    testHead1.setText(test.getKey() + " : " + !val);
                    testHead1.setChecked(!val);
                }
            });
            layout.addView(testHead1);
        }

    }
}
