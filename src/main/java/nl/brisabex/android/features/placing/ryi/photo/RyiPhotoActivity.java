/*
 * Hosts RyiPhotoFragment on its own screen, reusing the fragment found under its tag. Back and the
 * home button both call the fragment's deliverResultAndFinish, so the activity ends with the
 * current pictures as its result instead of the default finish. A positive dialog click finishes
 * the activity only when the dialog params carry FINISH_ACTIVITY, which the fragment sets on its
 * error dialog for a missing maximum picture count.
 */
package nl.brisabex.android.features.placing.ryi.photo;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import nl.brisabex.android.R;
import nl.brisabex.android.activity.MpMenuController;
import com.evtetec.android.core.ui.fragment.FragmentCreator;
import com.evtetec.android.core.ui.activity.MpFragmentActivity;
import com.evtetec.android.core.ui.dialog.DialogButtonListener;

/**
 * A class representing an activity where edit pictures functionality can be applied.
 */
public class RyiPhotoActivity extends MpFragmentActivity implements DialogButtonListener {
	
	/**
	 * Request code for callers that start this activity; this class does not read it.
	 */
	public static final int EDIT_PICTURES = 17;
	
	/**
	 * Flag key in the dialog params; it is shared with RyiPhotoFragment through package access.
	 */
	protected static final String FINISH_ACTIVITY = "finishActivity";

	/**
	 * Looks the fragment up by its tag and makes a new, unattached instance when none is found.
	 */
	public RyiPhotoFragment getPhotoFragment() {
		FragmentManager manager = getSupportFragmentManager();
        RyiPhotoFragment photoFragment = (RyiPhotoFragment) manager.findFragmentByTag(RyiPhotoFragment.TAG);
        
        if (photoFragment == null){
        	photoFragment = new RyiPhotoFragment();
        }
        return photoFragment;
	}

	@Override
	public void onBackPressed() {
		getPhotoFragment().deliverResultAndFinish();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		FragmentCreator creator = new FragmentCreator() {
			@Override
			public Fragment getFragment() {
				return getPhotoFragment();
			}			
		};	
		// The creator and tag are passed together so that getPhotoFragment supplies the fragment
		// shown.
		setContentView(savedInstanceState, creator, RyiPhotoFragment.TAG);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setTitle(R.string.ryiEditPhotos);
			getSupportActionBar().setHomeButtonEnabled(true);
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}
	}

	@Override
	public boolean shouldShowNavigationDrawer() {
		return false;
	}

	@Override
	public boolean hasSearchInToolbar(){
		return false;
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MpMenuController menuController = new MpMenuController();
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		   	case android.R.id.home:
		   		getPhotoFragment().deliverResultAndFinish();
		   		return true;		    		
		    default:
		        return super.onOptionsItemSelected(item);
		    }
	}

	@Override
	public void doPositiveClick(Bundle params) {
		// Only dialogs whose params carry FINISH_ACTIVITY close the activity; other positive
		// clicks are ignored.
		if (params != null && params.containsKey(FINISH_ACTIVITY)){
			finish();
		}
	}

	@Override
	public void doNegativeClick(Bundle params) {
		// Not used
	}
}
