/*
 * Persists the payment cart's item count in its own "user_payment_settings" file. It exposes the
 * count as a plain property and, lazily, as a LiveSharedIntPreference on the same key. Every write
 * through the property also updates the companion's currentPaymentCartItemCount, which is shared
 * across instances.
 */
package com.evtetec.android.core.base.settings

import android.content.Context
import android.content.Context.MODE_PRIVATE
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import unnamed.ApiService2

@ApiService2
open class HzUserPaymentSettings(private val context: Context) {

    val userPaymentCartItemCountAsLiveData: LiveData<Int?> by lazy {
        val preferences = userPaymentSettings()
        val key = USER_PAYMENT_CART_ITEM_COUNT
        LiveSharedIntPreference(preferences, key)
    }


    /**
     * The getter reads the file, not the companion field, and returns 0 when no count was stored.
     */
    var userPaymentCartItemCount: Int
        get() {
            return userPaymentSettings().getInt(USER_PAYMENT_CART_ITEM_COUNT, 0)
        }
        set(count) {
            currentPaymentCartItemCount = count
            set(count)
        }

    fun userPaymentCartHasItems(): Boolean {
        return userPaymentCartItemCount > 0
    }

    fun clearUserPaymentCartItems() {
        // Goes through the setter, so the companion field is reset to 0 as well.
        userPaymentCartItemCount = 0
    }


    private fun set(count: Int) {
        userPaymentSettings().edit {
            putInt(USER_PAYMENT_CART_ITEM_COUNT, count)
        }
    }

    private fun userPaymentSettings() = context.getSharedPreferences(USER_PAYMENT_SETTINGS_KEY, MODE_PRIVATE)

    companion object {
        private const val USER_PAYMENT_SETTINGS_KEY = "user_payment_settings"
        private const val USER_PAYMENT_CART_ITEM_COUNT = "user_payment_cart_item_count"

        var currentPaymentCartItemCount = 0
    }
}
