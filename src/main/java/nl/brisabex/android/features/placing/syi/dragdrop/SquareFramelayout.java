/*
 * A FrameLayout that lays itself out as a square sized by its width.
 */
package nl.brisabex.android.features.placing.syi.dragdrop;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SquareFramelayout extends FrameLayout {

    public SquareFramelayout(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec as the height spec makes super measure both sides from the same
        // constraint, so an exact 200 px width yields 200 by 200.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    public SquareFramelayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareFramelayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
