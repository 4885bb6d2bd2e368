/*
 * Builder-style helpers for an Epoxy controller: each creates a generated model, runs the caller's
 * block on it to set attributes, then adds that model to the controller.
 */
package nl.brisabex.android.features.placing.mymp.overview.viewholder

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.feedItem(crossinline modelInitializer: FeedItemEpoxyModelBuilder.() -> Unit) {
    FeedItemEpoxyModel_().apply {
        modelInitializer()
    }.addTo(this)
}
inline fun EpoxyController.headerButton(crossinline modelInitializer: HeaderButtonEpoxyModelBuilder.() -> Unit) {
    HeaderButtonEpoxyModel_().apply {
        modelInitializer()
    }.addTo(this)
}
