/*
 * Drives long-press drag reordering of picture slots in a RecyclerView whose adapter is reached
 * through DragViewUtils. Only positions below the picture count can be dragged or dropped onto, so
 * the trailing placeholder slots stay fixed. Each move computes the reordered list and hands it to
 * the listener, whose answer decides whether the move counts. The item gets a dragging look while
 * held and is animated back in clearView. Swiping is disabled.
 */
package com.evtetec.android.feature.syi.pictures;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetec.android.core.datamodel.Picture;

import java.util.List;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import unnamed.DragViewUtils;

public final class PictureItemTouchCallback extends ItemTouchHelper.Callback {

    @Nullable
    private Syi2PicturesWidget.PicturesListener listener;

    private final List<Picture> getPictures(RecyclerView recyclerView) {
        // Reads the adapter's list on every call rather than caching it, so position checks follow
        // the latest pictures.
        return DragViewUtils.getPicturesAdapter(recyclerView).getPictures();
    }

    // Slots past the last picture are placeholders and cannot be dragged or dropped on.
    private final boolean isRealPicture(RecyclerView.ViewHolder viewHolder, RecyclerView recyclerView) {
        // With 3 pictures shown in 6 slots, positions 0 to 2 count as real and positions 3 to 5 do
        // not.
        return viewHolder.getAdapterPosition() < getPictures(recyclerView).size();
    }

    @Override
    public boolean canDropOver(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder current, @NonNull RecyclerView.ViewHolder target) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(current, "current");
        Intrinsics.checkNotNullParameter(target, "target");
        // Only the target is checked, because getMovementFlags already stops placeholders from
        // being picked up.
        return isRealPicture(target, recyclerView);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // super restores ItemTouchHelper's default view state first. Then the view is returned to
        // its normal look.
        super.clearView(recyclerView, viewHolder);
        View view = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        DragViewUtils.animateToNormal(view);
    }

    @Nullable
    public final Syi2PicturesWidget.PicturesListener getListener() {
        return this.listener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Real pictures may move in every direction. Placeholder slots get no movement flags, so a
        // long press on them starts no drag.
        if (isRealPicture(viewHolder, recyclerView)) {
            return DragViewUtils.FLAG_ALL_DIRECTIONS;
        }
        return DragViewUtils.FLAG_NO_DIRECTIONS;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // No swipe starts from touch, which is why onSwiped does nothing.
        return false;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Dragging starts on long press, so no drag handle is needed.
        return true;
    }

    @Override
    public void onChildDraw(@NonNull Canvas canvas, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float f, float f2, int i, boolean z) {
        Intrinsics.checkNotNullParameter(canvas, "c");
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // f and f2 are the horizontal and vertical drag offsets. super moves the view by them
        // before the dragging look is added.
        super.onChildDraw(canvas, recyclerView, viewHolder, f, f2, i, z);
        // The dragging look is applied only while the user is still holding the item.
        if (z && i == ItemTouchHelper.ACTION_STATE_DRAG) {
            View view = viewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            DragViewUtils.animateToDragging(view);
        }
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(target, "target");
        int adapterPosition = viewHolder.getAdapterPosition();
        int adapterPosition2 = target.getAdapterPosition();
        // Builds the order that results from moving the item at the dragged position to the target
        // position. Only the listener receives this list.
        List pictures = DragViewUtils.moveItem(getPictures(recyclerView), adapterPosition, adapterPosition2);
        Syi2PicturesWidget.PicturesListener picturesListener = this.listener;
        if (picturesListener != null) {
            // The listener's boolean is returned to ItemTouchHelper, which treats true as "the
            // item moved" and false as a rejected step.
            return picturesListener.onPicturesReordered(pictures);
        }
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // With swiping disabled there is nothing to handle here.
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }

    public final void setListener(@Nullable Syi2PicturesWidget.PicturesListener picturesListener) {
        this.listener = picturesListener;
    }
}
