/*
 * Declares private key names for an activity result and for activity arguments.
 */
package nl.brisabex.android.features.placing.newsyi

private const val KEY_ACTIVITY_RESULT = "activityResult"
private const val EXTRA_ACTIVITY_ARGUMENTS = "activityArguments"
