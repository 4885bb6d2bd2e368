/*
 * Shows one row per Body in a RecyclerView, each row with a marker, a title and an HTML body.
 * bulletType sets the marker for every row: a bullet when it equals the string form of
 * SponsoredElementNumberedBodyType.BULLET, otherwise a 1-based number. onCreateViewHolder builds
 * every row from one layout as a NumberedItemViewHolder.
 */
package com.evtetec.android.feature.sponsoredcontent.nativead.sponsored.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import unnamed.HtmlSetter
import unnamed.HtmlTextSetter as HtmlSetterImpl
import com.evtetec.android.feature.sponsoredcontent.R

import nl.brisabex.android.nativead.model.Body
import nl.brisabex.android.nativead.model.SponsoredElementNumberedBodyType

class SponsoredContentElementNumberAdapter(
    private val bulletType: String,
    private val numberedBodyList: List<Body>,
    private val htmlSetter: HtmlSetter = HtmlSetterImpl(),
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return numberedBodyList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        when (holder) {
            is NumberedItemViewHolder -> {
                val numberedText = numberedBodyList[position]

                holder.numberCountView.text =
                    when (bulletType == SponsoredElementNumberedBodyType.BULLET.toString()) {
                        true -> "●"
                        else -> "${position + 1}."
                    }
                // The marker follows the title's visibility. An item with no title therefore shows
                // neither marker nor title, even when its body is shown.
                holder.numberCountView.visibility = if(numberedText.title?.isNotBlank() == true) View.VISIBLE else View.GONE
                holder.listItemTitleView.text = numberedText.title ?: ""
                holder.listItemTitleView.visibility = if(numberedText.title?.isNotBlank() == true) View.VISIBLE else View.GONE
                // A null description is passed as an empty string, and its visibility is then set
                // separately.
                htmlSetter.setHtmlText(holder.listItemBodyView, numberedText.description ?: "")
                holder.listItemBodyView.visibility = if(numberedText.description?.isNotBlank() == true) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return NumberedItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.sponsored_page_element_numbered_text_list_item,
                    parent,
                    false
                )
        )
    }
}
