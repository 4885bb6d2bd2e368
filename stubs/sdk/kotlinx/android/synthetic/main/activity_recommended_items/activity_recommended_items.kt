/*
 * Stand-in for the view accessors that the Kotlin Android Extensions plugin generated from
 * res/layout/activity_recommended_items.xml (the plugin does not run with this Kotlin compiler): each
 * property looks its view up by id.
 */
package kotlinx.android.synthetic.main.activity_recommended_items

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import nl.brisabex.android.R

val Activity.recommended_ad_suggestions: RecyclerView get() = findViewById(R.id.recommendedAdSuggestions)
