/*
 * Shows the contact-details form for an ad. launchForAd packs a ContactDetailsUpdate into an
 * intent. When onCreate needs a new fragment, it reads that update back and passes it to
 * NewSyiUserInfoFragment.newInstance. The window fades in, and toolbar home closes the activity.
 */
package nl.brisabex.android.features.placing.newsyi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.transition.Fade;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import nl.brisabex.android.R;
import nl.brisabex.android.capi.json.ContactDetailsUpdate;
import nl.brisabex.android.features.placing.syi.syi.newsyi.NewSyiUserInfoFragment;
import com.evtetec.android.core.ui.fragment.FragmentCreator;
import com.evtetec.android.core.ui.activity.MpFragmentActivity;

public class NewSyiUserInfoActivity extends MpFragmentActivity {

    public static Intent launchForAd(ContactDetailsUpdate userInfoUpdate, Context context) {
        Intent userInfoIntent = new Intent(context, NewSyiUserInfoActivity.class);
        // This key must match the one read in the fragment creator in onCreate, which recovers the
        // value with getSerializableExtra and a cast.
        userInfoIntent.putExtra("userinfo_update", userInfoUpdate);
        return userInfoIntent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.contactDetailsText));
        setContentView(savedInstanceState, new FragmentCreator() {
            @Override
            public Fragment getFragment() {
                Intent myIntent = getIntent();
                ContactDetailsUpdate userInfoUpdate = (ContactDetailsUpdate) myIntent.getSerializableExtra("userinfo_update");
                // The creator runs only when no fragment with this tag exists, so a recreated
                // activity keeps its fragment rather than rebuilding it from the intent.
                return NewSyiUserInfoFragment.newInstance(userInfoUpdate);
            }
        }, NewSyiUserInfoFragment.TAG);
        Fade fade = new Fade();
        // The duration is in milliseconds, so the fade takes one second.
        fade.setDuration(1000);
        getWindow().setEnterTransition(fade);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home finishes the activity directly rather than going through onBackPressed.
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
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
}
