/*
 * Binds a sponsored element's footer with the same steps as the block binder, but uses the
 * footerDescription and footerAction views. The description and the action label both go through
 * the HtmlSetter, with null text passed as an empty string. Each view is GONE unless its text is
 * non-blank.
 */
package com.evtetec.android.feature.sponsoredcontent.nativead.sponsored.adapter

import android.view.View
import android.widget.TextView

import unnamed.HtmlSetter
import unnamed.HtmlTextSetter as HtmlSetterImpl
import com.evtetec.android.feature.sponsoredcontent.R

import nl.brisabex.android.MpApplication
import nl.brisabex.android.datamodel.action.ActionPerformer
import nl.brisabex.android.nativead.model.BodyActionBlock

class SponsoredContentElementFooterViewHolder(
    private val htmlSetter: HtmlSetter = HtmlSetterImpl(),
){
    fun showFooterView(
        block: BodyActionBlock,
        sponsoredElementBlock: View
    ) {
        sponsoredElementBlock.findViewById<TextView>(R.id.footerDescription)?.let { footerDescription ->
            footerDescription.visibility = if (block.body?.description?.isNotBlank() == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
            htmlSetter.setHtmlText(footerDescription, block.body?.description ?: "")
        }
        sponsoredElementBlock.findViewById<TextView>(R.id.footerAction)?.let { actionView ->
            actionView.visibility = if (block.action?.label?.isNotBlank() == true) View.VISIBLE else View.GONE
            htmlSetter.setHtmlText(actionView, block.action?.label ?: "")
            // The action is read from the bound block on each click. With no action, the listener
            // stays attached but does nothing.
            actionView.setOnClickListener { view: View ->
                block.action?.let { action ->
                    ActionPerformer.perform(action, MpApplication.getInstance().lastResumedActivity, view)
                }
            }
        }
    }
}
