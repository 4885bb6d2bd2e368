/*
 * Abstract base that holds a function mapping a HasKeyAndDefault to a preference key and its
 * Boolean default.
 */
package com.evtetec.android.core.pushnotification.messaging.command

import com.evtetec.android.core.pushnotification.messaging.data.HasKeyAndDefault

abstract class BaseBooleanPreferenceCommand(val resolveKeyAndDefault: (HasKeyAndDefault) -> Pair<String, Boolean>)
