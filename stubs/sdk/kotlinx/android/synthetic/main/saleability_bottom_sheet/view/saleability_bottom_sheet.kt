/*
 * Stand-in for the view accessors that the Kotlin Android Extensions plugin generated from
 * res/layout/saleability_bottom_sheet.xml (the plugin does not run with this Kotlin compiler): each
 * property looks its view up by id under the receiver.
 */
package kotlinx.android.synthetic.main.saleability_bottom_sheet.view

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import nl.brisabex.android.R

val View.attributeHeading: TextView get() = findViewById(R.id.attributeHeading)
val View.attributesRecyclerView: RecyclerView get() = findViewById(R.id.attributesRecyclerView)
val View.tagsHeadingView: TextView get() = findViewById(R.id.tagsHeadingView)
val View.tagsMessageView: TextView get() = findViewById(R.id.tagsMessageView)
val View.tagsValueView: EditText get() = findViewById(R.id.tagsValueView)
val View.tagsDoneButton: Button get() = findViewById(R.id.tagsDoneButton)
