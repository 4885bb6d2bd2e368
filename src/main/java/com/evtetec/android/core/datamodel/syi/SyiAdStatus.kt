package com.evtetec.android.core.datamodel.syi

import androidx.annotation.NonNull

/**
 * Enum showing the status of the current ad being built.
 */
enum class SyiAdStatus(
    @NonNull
    private val serializedName: String
) {
    /**
     * Item has been created but not uploaded yet.
     */
    CREATING("creating"),

    /**
     * Item is being uploaded to the backend.
     */
    UPLOADING("uploading"),

    /**
     * Item uploading has finished and the item has been placed.
     */
    PLACED("placed"),

    /**
     * An error occurred during the upload.
     */
    FAILED("failed"),

    /**
     * Awaiting payment before creating ad.
     */
    AWAITING_PAYMENT("awaitingPayment"),
    ;

    /**
     * Returns the serialized name rather than the constant name, so AWAITING_PAYMENT converts to
     * "awaitingPayment" wherever it becomes a string.
     */
    @NonNull
    override fun toString(): String {
        return serializedName
    }

    companion object {
        /**
         * The status whose serialized name is value; defaultValue for null or an unknown name.
         */
        @JvmStatic
        fun parse(value: String?, defaultValue: SyiAdStatus): SyiAdStatus =
            values().firstOrNull { it.serializedName == value } ?: defaultValue
    }
}
