package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;

/**
 * Base class for view holders.
 */
@StabilityInferred(parameters = 1)
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 0;

    /**
     * @param view The View that represents a single ViewHolder.
     */
    public BaseViewHolder(@NonNull View view) {
        // The view must be non-null; RecyclerView.ViewHolder rejects a null itemView.
        super(view);
    }
}
