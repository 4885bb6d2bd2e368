/*
 * Screen that shows a titled block of text, reading a title, header, HTML content and optional
 * drawable id from the launching Intent. It fills the action bar and three views, and finishes
 * when Up is pressed. Rendering first uses Html.fromHtml with an MpTagHandler, then falls back to
 * plain Html.fromHtml after reporting the failure to analytics. The navigation drawer and toolbar
 * search are both switched off.
 */
package com.evtetec.android.feature.seller.profile;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.evtetec.android.core.tracking.analytics.GAEventCategory;

import unnamed.BaseNavigationActivity;
import com.evtetec.android.core.ui.richtext.MpTagHandler;

public class DescriptionActivity extends BaseNavigationActivity {

    public static final String EXTRA_TITLE = "extra_title";
    public static final String EXTRA_HEADER = "extra_header";
    public static final String EXTRA_CONTENT = "extra_content";
    public static final String EXTRA_LOGO = "extra_logo";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(SellerProfileResources.LayoutResources.seller_profile_description);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        String description = getIntent().getStringExtra(EXTRA_CONTENT);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        String header = getIntent().getStringExtra(EXTRA_HEADER);
        // -1 marks "no logo"; when the extra is absent the image view keeps whatever the layout
        // gives it.
        int logo = getIntent().getIntExtra(EXTRA_LOGO, -1);

        // An empty or missing title leaves the action bar title as it was.
        if (!TextUtils.isEmpty(title)) {
            if (actionBar != null) {
                actionBar.setTitle(title);
            }
        }

        ((TextView) findViewById(SellerProfileResources.IdResources.descriptionHeader))
                .setText(header);

        // If parsing with the tag handler throws, an analytics event records the title and
        // exception message, and the content is parsed again without the handler; an exception
        // from that second parse is not caught.
        try {
            ((TextView) findViewById(SellerProfileResources.IdResources.descriptionContent)).setText(
                    Html.fromHtml(description, null, new MpTagHandler()));
        } catch (Exception e) {
            analyticsTracker.sendEvent(GAEventCategory.CAPI, "CapiException",
                    "Trying to set formatted description for " + title + " exception: "
                            + e.getMessage()
            );
            ((TextView) findViewById(SellerProfileResources.IdResources.descriptionContent)).setText(
                    Html.fromHtml(description));
        }


        if (logo != -1) {
            ((ImageView) findViewById(SellerProfileResources.IdResources.descriptionLogo)).setImageResource(logo);
        }
    }

    @Override
    public boolean shouldShowNavigationDrawer() {
        return false;
    }

    @Override
    public boolean hasSearchInToolbar() {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Up finishes this activity directly instead of delegating, and returning true marks
            // the event as handled.
            case android.R.id.home: {
                finish();
                return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }
}
