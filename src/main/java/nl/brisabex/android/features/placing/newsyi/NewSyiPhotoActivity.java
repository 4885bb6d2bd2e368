/*
 * Hosts the photo fragment for an ad being placed. When the user leaves by hardware back or
 * toolbar home, it hands the fragment's result back with the upload flag and records navigation
 * and image tracking. onCreate reads the flag from the intent, installs the fragment under TAG,
 * then creates the trackers, so back and home handling rely on onCreate having run.
 */
package nl.brisabex.android.features.placing.newsyi;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import nl.brisabex.android.R;
import nl.brisabex.android.features.placing.syi.syi.NewSyiPhotoFragment;
import nl.brisabex.android.fragment.FragmentCreator;

public class NewSyiPhotoActivity extends MpNewSyiBaseActivity {

    static public final String SHOULD_UPLOAD_PICTURES = "upload_pics";

    private static final String TAG = NewSyiPhotoActivity.class.getName();
    /**
     * Defaults to true, is overwritten from the intent in onCreate, and is passed to deliverResult
     * on both exit paths.
     */
    private boolean shouldUploadPictures = true;
    private NavigationTracker navigationTracker;
    private PostAdImagesTracker postAdImagestracker;

    private void setupDependencies() {
        navigationTracker = new NavigationTracker();
        postAdImagestracker = new PostAdImagesTracker();
    }

    public NewSyiPhotoFragment getPhotoFragment() {
        // Finds the fragment already attached under TAG, so calls made after recreation reach the
        // live instance. When none is attached, a new unattached fragment is returned, which is
        // how the creator in onCreate builds the first one.
        NewSyiPhotoFragment fragment = (NewSyiPhotoFragment) getSupportFragmentManager().findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new NewSyiPhotoFragment();
        }
        return fragment;
    }

    @Override
    public void onBackPressed() {
        // The result is delivered before super.onBackPressed runs, while the fragment is still
        // present.
        getPhotoFragment().deliverResult(shouldUploadPictures);
        navigationTracker.trackNavigateBack(NavigationTracker.BackMethod.HARDWARE);
        postAdImagestracker.trackAddImage(dataModel.getSyiAdInProgress());
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldUploadPictures = getIntent().getBooleanExtra(SHOULD_UPLOAD_PICTURES, true);
        setContentView(savedInstanceState, new FragmentCreator() {
            @Override
            public Fragment getFragment() {
                return getPhotoFragment();
            }
        }, TAG);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        setupDependencies();

        // A null bundle means a first open, so the current picture count becomes the baseline. On
        // recreation the baseline saved by onSaveInstanceState is restored instead, so
        // trackAddImage still compares against the original count.
        if (savedInstanceState == null) {
            postAdImagestracker.recordLocalPictureCountAtPageOpen(dataModel.getSyiAdInProgress());
        } else {
            postAdImagestracker.restore(savedInstanceState);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            getPhotoFragment().deliverResult(shouldUploadPictures);
            navigationTracker.trackNavigateBack(NavigationTracker.BackMethod.ACTION);
            postAdImagestracker.trackAddImage(dataModel.getSyiAdInProgress());
            // Home delivers and tracks like back but returns true without calling
            // super.onBackPressed, so this method does not itself close the screen.
            return true;
        } else {

            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected boolean shouldShowNavigationDrawer() {
        return false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        postAdImagestracker.save(outState);
    }

    @Override
    public boolean hasSearchInToolbar() {
        return false;
    }
}
