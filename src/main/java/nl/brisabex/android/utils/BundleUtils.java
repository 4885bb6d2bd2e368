package nl.brisabex.android.utils;

import android.os.Bundle;

/**
 * Utility methods for instantiating {@link Bundle} objects.
 *
 */
public class BundleUtils {

	private static final String FINISH_ACTIVITY = "finishActivity";

	/** For setting the bundle argument to the Activity to finish itself.
	 *
	 **/
	public static Bundle getSimpleBundleWithFinishTag() {
		return getSimpleBundleWithTag(FINISH_ACTIVITY);
	}

	/** Returns a simple {@link Bundle} with the corresponded tag set to true.
	 *
	 * @param tag - a name for the boolean.
	 * @return new bundle
	 */
	public static Bundle getSimpleBundleWithTag(String tag){
		final Bundle bundle = new Bundle();
		bundle.putBoolean(tag, true);
		return bundle;
	}

	/**
	 * Check, whether a bundle contains extra tag
	 * @param argument - Bundle
	 * @param tag - tag
	 * @return boolean
	 */
	public static boolean hasTag(Bundle argument, String tag){
		return (argument != null && argument.containsKey(tag));
	}

	/** For checking the proper tag
	 *
	 * @param bundle bundle to check
	 * @return whether should finish the Action
	 */
	public static boolean shouldFinish(Bundle bundle){
		return (bundle != null && bundle.containsKey(FINISH_ACTIVITY));
	}
}
