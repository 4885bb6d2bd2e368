/*
 * Shows attribute values in a list and keeps one of them marked as selected. A tap first reports
 * the position to the listener. It then records the tapped value and moves the selected state from
 * the previously highlighted view to the tapped one. While nothing is selected yet, binding a
 * value whose key is among the initial keys selects and reports it in the same way. Preselection
 * therefore happens when that row is first bound, not at construction.
 */
package nl.brisabex.android.features.placing.syi.im.tags

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import nl.brisabex.android.R
import nl.brisabex.android.features.placing.syi.im.SupportedAttributeValue

class SelectableAttributesAdapter(
  initialAttributes: List<SupportedAttributeValue>?,
  private val initialSelectedAttributeKeys: List<String>?,
  val listener: AttributeSelectedListener? = null
) : RecyclerView.Adapter<SelectableAttributesAdapter.TagViewHolder>() {

  val attributes = mutableListOf<SupportedAttributeValue>().also {
    initialAttributes?.let { attrs -> it.addAll(attrs) }
  }
  private val onConditionClicked: (pos: Int) -> Unit = { pos -> listener?.onAttributeSelected(pos) }
  private var lastSelectedView: View? = null
  /**
   * Matched by key in onBind, so a recycled view shows as selected only when its value's key
   * equals this one's.
   */
  private var selectedAttribute: SupportedAttributeValue? = null

  fun onAttributesChanged(attributes: List<SupportedAttributeValue>) {
    this.attributes.clear()
    this.attributes.addAll(attributes)
    notifyDataSetChanged()
  }

  override fun getItemCount(): Int = attributes.size

  override fun onCreateViewHolder(parent: ViewGroup, position: Int): TagViewHolder =
    TagViewHolder(
      LayoutInflater
        .from(parent.context)
        .inflate(R.layout.saleability_selectable_attribute, parent, false),
      onConditionClicked
    )

  override fun onBindViewHolder(viewHolder: TagViewHolder, pos: Int) {
    viewHolder.onBind(attributes[pos], pos)
  }

  inner class TagViewHolder(itemView: View, private val onConditionClicked: (pos: Int) -> Unit) :
    RecyclerView.ViewHolder(itemView) {

    val textView: TextView =
      itemView.findViewById(R.id.attributeText)

    init {
      itemView.setOnClickListener {
        // RecyclerView reports NO_POSITION while an item is being removed or the data is being
        // reset, and such taps are ignored.
        if (adapterPosition != RecyclerView.NO_POSITION) {
          onConditionClicked(adapterPosition)
          selectedAttribute = attributes[adapterPosition]
          lastSelectedView?.isSelected = false
          itemView.isSelected = true
          lastSelectedView = itemView
        }
      }
    }

    fun onBind(attribute: SupportedAttributeValue, pos: Int) {
      textView.text = attribute.value
      // Holders are recycled, so selection is recomputed from the key on every bind instead of
      // kept on the view.
      itemView.isSelected = selectedAttribute != null && attribute.key == selectedAttribute?.key
      if (itemView.isSelected) lastSelectedView = itemView
      if (selectedAttribute == null) {
        // Only the first bound value whose key is listed gets preselected, because
        // selectedAttribute is no longer null afterwards. For example, initial keys [b, c] with
        // values a, b, c select b.
        if (initialSelectedAttributeKeys?.contains(attribute.key) == true) {
          onConditionClicked.invoke(pos)
          itemView.isSelected = true
          lastSelectedView = itemView
          selectedAttribute = attribute
        }
      }
    }
  }
}
