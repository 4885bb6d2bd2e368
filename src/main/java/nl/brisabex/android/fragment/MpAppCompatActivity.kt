/*
 * Base activity that attaches the context returned by LocaleHelper.onAttach in place of its own,
 * and keeps the helper for subclasses.
 */
package nl.brisabex.android.fragment

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import nl.brisabex.android.language.LocaleHelper

abstract class MpAppCompatActivity: AppCompatActivity() {

    protected lateinit var localeHelper: LocaleHelper

    override fun attachBaseContext(newBase: Context) {
        localeHelper = LocaleHelper(newBase)
        super.attachBaseContext(localeHelper.onAttach())
    }
}
