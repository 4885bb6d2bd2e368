/*
 * Shows a web page for an ad in a hosted fragment and controls how the user leaves it.
 * launchIntentFor puts the ad id into the intent extras, and onCreate passes those extras to a new
 * fragment added under a fixed tag. onKeyDown later finds the fragment by that tag and lets it
 * handle the back key first. The up button asks for confirmation, and confirming returns to the
 * homepage activity and clears the fragment's web view. On pause, an ad in progress that is not
 * yet placed, for a logged-in user, gets a timestamp and is stored.
 */
package nl.brisabex.android.features.placing.syi.syi;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.datamodel.MpDataModel;
import nl.brisabex.android.datamodel.PartialSyiAd;
import nl.brisabex.android.fragment.FragmentCreator;
import com.evtetec.android.core.ui.activity.MpFragmentActivity;
import com.evtetec.android.core.ui.dialog.DialogButtonListener;
import com.evtetec.android.core.ui.dialog.GenericDialogFragment;

public class SyiRbsWebActivity extends MpFragmentActivity implements DialogButtonListener {

	/**
	 * Used both when adding the fragment in onCreate and when looking it up in onKeyDown, so both
	 * places must use this same value.
	 */
	private static final String SYI_RBS_WEB_FRAGMENT_TAG = "syiRbsWebFragment";
	
	public static Intent launchIntentFor(String adId, FragmentActivity parent) {
		Intent intent = new Intent(parent, SyiRbsWebActivity.class);
		intent.putExtras(SyiRbsWebFragment.getArgumentsFor(adId));
		return intent;
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The home (up) button does not navigate directly; it opens a yes/no dialog whose answer
		// comes back through doPositiveClick or doNegativeClick.
		if (item.getItemId() == android.R.id.home){
			GenericDialogFragment.showWithMessage(
					R.string.abortPayment, 
					R.string.abortPaymentMessage, 
					R.string.yes, 
					R.string.no, this, null);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	
	/* (non-Javadoc)
	 * @see nl.brisabex.android.fragment.dialog.DialogButtonListener#doPositiveClick(android.os.Bundle)
	 */
	@Override
	public void doPositiveClick(Bundle buttonOptions) {
		Intent syiRbsPaymentFlowIntent = new Intent(this, MpApplication.getHomepageActivityClass());
		// CLEAR_TOP with SINGLE_TOP reuses an existing homepage activity in the task and finishes
		// the activities above it, including this one, instead of stacking a new homepage.
		syiRbsPaymentFlowIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(syiRbsPaymentFlowIntent);
		
		SyiRbsWebFragment.clearWebView();
	}

	/* (non-Javadoc)
	 * @see nl.brisabex.android.fragment.dialog.DialogButtonListener#doNegativeClick(android.os.Bundle)
	 */
	@Override
	public void doNegativeClick(Bundle buttonOptions) {
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		FragmentCreator fragmentCreator = new FragmentCreator() {
			@Override
			public Fragment getFragment() {
				SyiRbsWebFragment syiRbsWebFragment = new SyiRbsWebFragment();
				// These extras are the ad-id arguments that launchIntentFor put on the intent.
				syiRbsWebFragment.setArguments(getIntent().getExtras());
				return syiRbsWebFragment;
			}
		};
		this.setContentView(savedInstanceState, fragmentCreator, SyiRbsWebActivity.SYI_RBS_WEB_FRAGMENT_TAG);
		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
			
			// Did we press back?
			Fragment syiRbsWebFragment = getSupportFragmentManager().findFragmentByTag(SYI_RBS_WEB_FRAGMENT_TAG);
			if(syiRbsWebFragment != null && syiRbsWebFragment instanceof SyiRbsWebFragment) {
				// The fragment gets the back key first; only when it returns false does the
				// default back handling below run.
				boolean handledOnFragment = ((SyiRbsWebFragment)syiRbsWebFragment).backButtonPressed();
				if(handledOnFragment) {
					return true;
				}
			}
			
		}
		
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		if (this.dataModel.getSyiAdInProgress() != null) {
			// Placed ads and logged-out users are skipped; otherwise the time of leaving is
			// written into the partial ad before it is stored.
			if (this.dataModel.getSyiAdInProgress().status != PartialSyiAd.SyiAdStatus.PLACED && MpDataModel.isUserLoggedIn()) {
				this.dataModel.getSyiAdInProgress().orderTimeStamp = System.currentTimeMillis();
				dataModel.storePartialSyiAd(dataModel.getSyiAdInProgress());
			}
		}
		super.onPause();
	}
}
