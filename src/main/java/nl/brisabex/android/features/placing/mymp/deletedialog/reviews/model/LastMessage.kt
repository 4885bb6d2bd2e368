/*
 * Holds a last message's status icon value, text and time string; being Parcelable lets
 * BuyerDetails carry it when parcelled.
 */
package nl.brisabex.android.features.placing.mymp.deletedialog.reviews.model

import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 0)
@Parcelize
data class LastMessage(
    val messageStatusIcon: Int,
    val message: String,
    val messageTime: String
) : Parcelable
