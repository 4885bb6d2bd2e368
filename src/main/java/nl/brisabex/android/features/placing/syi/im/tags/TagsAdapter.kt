/*
 * Shows plain text labels and forwards a tap on any row to the listener without saying which row.
 * The adapter owns its list. onTagsChanged replaces the whole list and refreshes every row, while
 * addTag appends one label and announces only the new last index.
 */
package nl.brisabex.android.features.placing.syi.im.tags

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import nl.brisabex.android.R

class TagsAdapter(
  tags: List<String>,
  val listener: TagsListener? = null
) : RecyclerView.Adapter<TagsAdapter.TagViewHolder>() {

  val tags = mutableListOf<String>().also { it.addAll(tags) }
  private val onTagClicked: () -> Unit = { listener?.onTagClicked() }

  fun onTagsChanged(tags: List<String>) {
    this.tags.clear()
    this.tags.addAll(tags)
    notifyDataSetChanged()
  }

  fun addTag(tag: String) {
    this.tags.add(tag)
    // The new label sits at index size - 1, so a third tag is announced as inserted at 2.
    notifyItemInserted(this.tags.size - 1)
  }

  override fun getItemCount(): Int = tags.size

  override fun onCreateViewHolder(parent: ViewGroup, position: Int): TagViewHolder =
    TagViewHolder(
      LayoutInflater
        .from(parent.context)
        .inflate(R.layout.saleability_tag, parent, false),
      onTagClicked
    )

  override fun onBindViewHolder(viewHolder: TagViewHolder, pos: Int) {
    viewHolder.onBind(tags[pos])
  }

  class TagViewHolder(itemView: View, onTagClicked: () -> Unit) : RecyclerView.ViewHolder(itemView) {

    val textView: TextView =
      itemView.findViewById(R.id.tagText)

    init {
      itemView.setOnClickListener {
        // Taps on a holder that has no adapter position, such as during removal, are dropped.
        if (adapterPosition != RecyclerView.NO_POSITION) {
          onTagClicked.invoke()
        }
      }
    }

    fun onBind(label: String) {
      textView.text = label
    }
  }
}
