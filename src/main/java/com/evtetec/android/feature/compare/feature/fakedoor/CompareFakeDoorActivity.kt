/*
 * Displays a static screen from an inflated layout, and both of its only actions, the toolbar
 * close icon and the single button, end the activity with finish().
 */
package com.evtetec.android.feature.compare.feature.fakedoor

import android.os.Bundle
import com.evtetec.android.core.ui.activity.MpAppCompatActivity
import unnamed.AppResources2
import unnamed.CompareFakeDoorBinding

class CompareFakeDoorActivity : MpAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = CompareFakeDoorBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }

        binding.fakeDoorToolbar.apply {
            setSupportActionBar(this)
            setNavigationIcon(AppResources2.Drawable.close_navy)
            setNavigationOnClickListener {
                finish()
            }
        }

        // The title is cleared so the toolbar, set as action bar above, shows no label text.
        supportActionBar?.apply {
            setHomeButtonEnabled(true)
            title = ""
        }

        binding.fakeDoorButton.setOnClickListener {
            finish()
        }
    }
}
