package nl.brisabex.android.features.vip.controllers

import android.view.View
import android.widget.TextView

import nl.brisabex.android.R
import nl.brisabex.android.features.vip.VipUtils
import nl.brisabex.android.features.vip.VipViewModel

class VipResponseDataViewController {

    /**
     * Only show responseData for when the user has responseData and the user is not logged in or is logged in but is not the advertisement seller.
     */
    private fun shouldShowResponseData(viewModel: VipViewModel): Boolean {
        // A missing item or user counts as having no response data, so the block stays hidden.
        val hasResponseData = viewModel.item?.user?.hasResponseData() ?: false
        return hasResponseData && !VipUtils.userIsOwner(viewModel.item) && !viewModel.pageInfo.isComparison
    }

    /**
     * Set the view of the responseDataView
     */
    internal fun setUserResponseData(view: View, viewModel: VipViewModel) {
        val responseLabel = viewModel.item?.user?.responseData?.label
        val shouldShowResponseData = shouldShowResponseData(viewModel)
        // A blank label hides the block even when every other condition allows it.
        if (shouldShowResponseData && !responseLabel.isNullOrBlank()) {
            view.findViewById<View>(R.id.responseDataViewStub)?.visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.responseLabel)?.text = responseLabel
        } else {
            view.findViewById<View>(R.id.responseDataViewStub)?.visibility = View.GONE
        }
    }
}
