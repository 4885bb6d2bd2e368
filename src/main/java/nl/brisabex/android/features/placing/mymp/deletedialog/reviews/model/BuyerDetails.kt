/*
 * Bundles a bidder's name, conversation and ad ids with their last message; @Parcelize makes it
 * storable in a Bundle.
 */
package nl.brisabex.android.features.placing.mymp.deletedialog.reviews.model

import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 0)
@Parcelize
data class BuyerDetails(
    val bidderName: String,
    val conversationId: String,
    val adId: String,
    val lastMessage: LastMessage
) : Parcelable
