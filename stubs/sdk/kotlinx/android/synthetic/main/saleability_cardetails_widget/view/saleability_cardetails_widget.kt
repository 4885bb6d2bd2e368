/*
 * Stand-in for the view accessors that the Kotlin Android Extensions plugin generated from
 * res/layout/saleability_cardetails_widget.xml (the plugin does not run with this Kotlin
 * compiler): each property looks its view up by id under the receiver.
 */
package kotlinx.android.synthetic.main.saleability_cardetails_widget.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import nl.brisabex.android.R

val View.logo: ImageView get() = findViewById(R.id.logo)
val View.title: TextView get() = findViewById(R.id.title)
val View.message: TextView get() = findViewById(R.id.message)
val View.price: TextView get() = findViewById(R.id.price)
val View.noPrice: TextView get() = findViewById(R.id.noPrice)
val View.legalSubText: TextView get() = findViewById(R.id.legalSubText)
val View.legalBlock: View get() = findViewById(R.id.legalBlock)
