/*
 * Declares an empty public class that has no fields, methods or behaviour of its own.
 */
package com.evtetec.android.feature.debug.debugpreferences;

public class DebugPreferencesActivity
{
}
