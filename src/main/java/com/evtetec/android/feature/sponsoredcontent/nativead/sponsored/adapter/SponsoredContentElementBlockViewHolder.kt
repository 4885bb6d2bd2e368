/*
 * Fills a block view's description and action text views from a BodyActionBlock, and makes a click
 * on the action view pass the block's action to ActionPerformer. Each text view is hidden when its
 * text is null or blank.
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

class SponsoredContentElementBlockViewHolder (
    private val htmlSetter: HtmlSetter = HtmlSetterImpl(),
){
    fun showBlockView(
        block: BodyActionBlock,
        sponsoredElementBlock: View
    ) {
        // findViewById returns null when the layout has no view with this id, and the safe call
        // then skips the description.
        sponsoredElementBlock.findViewById<TextView>(R.id.blockDescription)?.let { blockDescription ->
            blockDescription.visibility = if (block.body?.description?.isNotBlank() == true) View.VISIBLE else View.GONE
            htmlSetter.setHtmlText(blockDescription, block.body?.description ?: "")
        }

        sponsoredElementBlock.findViewById<TextView>(R.id.blockAction)?.let { actionView ->
            actionView.visibility = if (block.action?.label?.isNotBlank() == true) View.VISIBLE else View.GONE
            htmlSetter.setHtmlText(actionView, block.action?.label ?: "")
            // The activity is read when the click happens, not at bind time. A null action makes
            // the click do nothing.
            actionView.setOnClickListener { view: View ->
                block.action?.let { action ->
                    ActionPerformer.perform(action, MpApplication.getInstance().lastResumedActivity, view)
                }
            }
        }
    }
}
