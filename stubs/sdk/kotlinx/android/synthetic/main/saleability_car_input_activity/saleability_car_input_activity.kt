/*
 * Stand-in for the view accessors that the Kotlin Android Extensions plugin generated from
 * res/layout/saleability_car_input_activity.xml (the plugin does not run with this Kotlin
 * compiler): each property looks its view up by id.
 */
package kotlinx.android.synthetic.main.saleability_car_input_activity

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import nl.brisabex.android.R

val Activity.editTextLicensePlate: EditText get() = findViewById(R.id.editTextLicensePlate)
val Activity.editTextMileage: EditText get() = findViewById(R.id.editTextMileage)
val Activity.calculateValueButton: MaterialButton get() = findViewById(R.id.calculateValueButton)
val Activity.notCarLink: TextView get() = findViewById(R.id.notCarLink)
