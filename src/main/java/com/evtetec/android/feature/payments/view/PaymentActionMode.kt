/*
 * Wraps a list action mode over string keys with the payment menu. Its delete item calls a
 * listener that can be set after construction, and its title shows a plural-formatted count of the
 * selected items.
 */
package com.evtetec.android.feature.payments.view

import androidx.appcompat.app.AppCompatActivity
import com.evtetec.android.core.utils.actionmode.ListActionMode
import unnamed.AppResources
import nl.brisabex.android.R as MR
class PaymentActionMode(activity: AppCompatActivity) : ListActionMode<String>(activity, MR.menu.payment_action_mode) {

    private var onDelete: () -> Unit = {}

    init {
        setOnActionItemClickListener { id ->
            when (id) {
                MR.id.paymentDelete -> {
                    onDelete()
                    // The delete item returns false and every other item returns true;
                    // ListActionMode decides what those results mean.
                    false
                }
                else -> true
            }
        }

        setOnTitleUpdateListener { ids ->
            activity.resources.getQuantityString(AppResources.StringResources.actionModeItemCountFormat, ids.size, ids.size)
        }
    }

    fun setOnDeleteListener(onDelete: () -> Unit) {
        this.onDelete = onDelete
    }
}
