/*
 * Adds horizontal spacing between RecyclerView items: every item gets the given space on its
 * right, and the item at adapter position 0 also gets twice that space on its left.
 */
package nl.brisabex.android.uielements;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class VipFeedMarginDecorator extends RecyclerView.ItemDecoration {

    private int space;

    public VipFeedMarginDecorator(int spaceInPixels) {
        this.space = spaceInPixels;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.right = this.space;
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = this.space * 2;
        }
    }
}
