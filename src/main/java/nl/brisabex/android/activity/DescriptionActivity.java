/*
 * Shows a title, a header and an HTML body that arrive as intent extras. The body is first
 * rendered with a custom tag handler; if that throws, the failure is sent as an analytics event
 * and the body is rendered again with plain Html.fromHtml.
 */
package nl.brisabex.android.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import nl.brisabex.android.R;
import com.evtetec.android.core.ui.activity.MpFragmentActivity;
import nl.brisabex.android.ui.richtexteditor.MpTagHandler;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker;

public class DescriptionActivity extends MpFragmentActivity {

    /**
     * Keys the launching intent must use; a missing extra comes back as null.
     */
    public static final String EXTRA_TITLE = "extra_title";
    public static final String EXTRA_HEADER = "extra_header";
    public static final String EXTRA_CONTENT = "extra_content";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.seller_profile_description);
        String description = getIntent().getStringExtra(EXTRA_CONTENT);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        String header = getIntent().getStringExtra(EXTRA_HEADER);
        // The action bar title is replaced only when a non-empty title was passed, otherwise the
        // activity keeps its default title.
        if (!TextUtils.isEmpty(title)) {
            getSupportActionBar().setTitle(title);
        }
        ((TextView) findViewById(R.id.descriptionHeader)).setText(header);
        // Any exception from the tag-handler render falls through to a second render without a
        // handler, where unknown tags are ignored, so the body still shows.
        try {
            ((TextView) findViewById(R.id.descriptionContent)).setText(Html.fromHtml(description, null, new MpTagHandler()));
        } catch (Exception e) {
            // The event text carries the title and the exception message so the failing
            // description can be identified.
            MpAnalyticsTracker.trackEvent(GAEventCategory.CAPI, "CapiException", "Trying to set formatted description for " + title + " exception: " + e.getMessage());
            ((TextView) findViewById(R.id.descriptionContent)).setText(Html.fromHtml(description));
        }
    }
}
