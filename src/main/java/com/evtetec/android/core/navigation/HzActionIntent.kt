package com.evtetec.android.core.navigation

import android.content.Intent
import com.evtetec.android.core.navigation.NavigationActions as CategoryFeedIntents

/**
 * An [Intent] with a preset [setPackage] call.
 */
public class HzActionIntent(action: String) : Intent(action) {
    init {
        // Limiting the intent to this package keeps the action from resolving to another app's
        // activity.
        setPackage(CategoryFeedIntents.packageName)
    }
}
