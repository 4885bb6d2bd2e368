/*
 * Defines a preference row that acts as a link to the saved searches screen. When bound, it
 * colours the title with the action colour and makes tapping either the title or the summary start
 * MyMpActivity on the SAVED_SEARCHES screen. Its constructors only pass through to Preference.
 */
package nl.brisabex.android.activity.preferences;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import nl.brisabex.android.R;
import nl.brisabex.android.features.placing.mymp.core.MyMpActivity;
import nl.brisabex.android.features.placing.mymp.core.MyMpScreen;

public class MpSavedSearchPreference extends Preference {

    public MpSavedSearchPreference(Context context) {
        super(context);
    }

    public MpSavedSearchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MpSavedSearchPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MpSavedSearchPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        TextView title = (TextView) view.findViewById(android.R.id.title);
        if (title != null) {
            title.setTextColor(ContextCompat.getColor(getContext(), R.color.action));
            // Both text views get a tap handler, so a tap on either one opens the same screen.
            title.setOnClickListener(v -> startMyMpActivityWithFavoriteTab());

            // The summary is looked up only when the title exists, so a layout without a title
            // gets no click handling at all.
            TextView summaryView = (TextView) view.findViewById(android.R.id.summary);
            if (summaryView != null) {
                summaryView.setOnClickListener(v -> startMyMpActivityWithFavoriteTab());
            }
        }
    }

    private void startMyMpActivityWithFavoriteTab() {
        // The screen is started from the preference's own context.
        final Intent myMpScreenIntent = MyMpActivity.createIntent(getContext(), MyMpScreen.SAVED_SEARCHES);
        getContext().startActivity(myMpScreenIntent);
    }
}
