/*
 * Shows a how-to screen for barcode scanning. Its texts and images come from BarcodesStrings, and
 * a boolean intent extra picks the book set or the other set. Callers build the launch intent with
 * create, which stores the flag under EXTRA_IS_BOOK. onCreate reads the flag back through isBook
 * after inflating the layout, then fills the three text views and two image views from the chosen
 * set. The screen hides the navigation drawer and toolbar search and shows up navigation.
 */
package com.evtetec.android.feature.syi.barcode

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.evtetec.android.feature.textinput.OkButtonScreen
import com.evtetec.android.feature.textinput.Resources2
import com.evtetec.android.core.ui.ext.FindById as ViewDelegate

class BarcodeHowtoActivity : OkButtonScreen() {

    private val message1View: TextView by ViewDelegate.id(Resources2.Ids.message1)

    private val message2View: TextView by ViewDelegate.id(Resources2.Ids.message2)

    private val header2View: TextView by ViewDelegate.id(Resources2.Ids.header2)

    private val imageView: ImageView by ViewDelegate.id(Resources2.Ids.image)

    private val exampleView: ImageView by ViewDelegate.id(Resources2.Ids.example)

    override fun shouldShowNavigationDrawer() = false

    override fun hasUpNavigation() = true

    override fun hasSearchInToolbar() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(Resources2.Layouts.barcode_howto_activity)

        // If the intent was not built by create and lacks the extra, isBook is false and the
        // non-book strings are shown.
        val bookStrings = BarcodesStrings.get(isBook = intent.isBook())

        message1View.setText(bookStrings.howtoMessage1)
        message2View.setText(bookStrings.howtoMessage2)
        header2View.setText(bookStrings.howtoHeader2)
        imageView.setImageResource(bookStrings.howtoImage)
        exampleView.setImageResource(bookStrings.barcodeExample)
    }

    /**
     * Reads the same key that create writes, so the two must stay in sync.
     */
    private fun Intent.isBook() = getBooleanExtra(EXTRA_IS_BOOK, false)

    companion object {
        private const val EXTRA_IS_BOOK = "is_book"

        /**
         *  Creates an intent to start the activity with. isBook is used to determine which text to load
         */
        fun create(context: Context, isBook: Boolean): Intent {
            // The flag is the only extra the activity reads.
            return Intent(context, BarcodeHowtoActivity::class.java).apply {
                putExtra(EXTRA_IS_BOOK, isBook)
            }
        }
    }
}
