package unnamed;

import androidx.recyclerview.widget.RecyclerView;

@k6f(parameters = 1)
public final class ViewBindingViewHolder extends RecyclerView.ViewHolder {

    public ViewBindingViewHolder(@fqa ItemViewBinding binding) {
        super(binding.getRoot());
        // binding.getRoot() runs before this check, so a null binding fails there first.
        Intrinsics.checkNotNullParameter(binding, "binding");
    }
}
