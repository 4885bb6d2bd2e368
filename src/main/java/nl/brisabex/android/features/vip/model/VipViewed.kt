/*
 * Holds a VipViewModel with a visibility flag; both are fixed when the object is constructed.
 */
package nl.brisabex.android.features.vip.model

import nl.brisabex.android.features.vip.VipViewModel

class VipViewed {
    val isVisibleToUser: Boolean
    val viewModel: VipViewModel

    constructor(viewModel: VipViewModel, isVisibleToUser: Boolean) {
        this.viewModel = viewModel
        this.isVisibleToUser = isVisibleToUser
    }
}
