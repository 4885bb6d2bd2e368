package unnamed;

/**
 * Single-method callback that receives the ItemViewHolder concerned.
 */
public interface OnStartListener {
    void onStart(ItemViewHolder viewHolder);
}
