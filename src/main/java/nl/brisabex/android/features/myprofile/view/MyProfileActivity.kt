/*
 * Defines a public top-level string constant for use across the module.
 */
package nl.brisabex.android.features.myprofile.view

const val ACTION_TAG = "actionTag"
