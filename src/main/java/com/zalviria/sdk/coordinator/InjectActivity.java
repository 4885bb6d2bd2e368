/*
 * Reads launch options from the intent extras, applies the log level, optional expiration-data
 * clearing and exit survey to ZalviriaSDK, then starts the study with init or show and finishes
 * itself.
 */
package com.zalviria.sdk.coordinator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zalviria.sdk.facade.ZalviriaSDK;
import com.zalviria.sdk.log.LOG_LEVEL;

public class InjectActivity extends Activity {
	/**
	 * Reads the launch options from the intent, starts the SDK and finishes
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Used when the intent is null or has no LOG_LEVEL extra; the extra is an ordinal, so it
		// must be a valid index into LOG_LEVEL.values().
		int logLevel = LOG_LEVEL.DEVELOPER.ordinal();
		String tag = null;
		boolean isUseInitMethod = false;
		boolean isClearExpirationData = false;
		boolean isUseExitSurvey = false;

		if (getIntent() != null) {
			tag = getIntent().getStringExtra("TAG");
			isClearExpirationData = getIntent().getBooleanExtra("CLEAR_COOKIES", false);
			isUseExitSurvey = getIntent().getBooleanExtra("USE_EXIT_SURVEY", false);
			isUseInitMethod = getIntent().getBooleanExtra("USE_INIT_METHOD", false);
			logLevel = getIntent().getIntExtra("LOG_LEVEL", LOG_LEVEL.DEVELOPER.ordinal());
		}

		/**
		 * Configure log level and in the case there's any, clearing the expiration data
		 */
		ZalviriaSDK.setDebugLevel(LOG_LEVEL.values()[logLevel]);
        if (isClearExpirationData) ZalviriaSDK.clearExpirationData();
		if (isUseExitSurvey)
			ZalviriaSDK.useExitSurvey();
		// Options are set first so that a coordinator created by init or show picks them up.
		if(isUseInitMethod) {
			ZalviriaSDK.init(this, tag);
		} else {
			ZalviriaSDK.show(this, tag);
		}
		finish();
	}
}
