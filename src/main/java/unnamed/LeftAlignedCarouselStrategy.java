/*
 * Builds the carousel's keyline layout from the first measured child. Each item is sized to the
 * full container along the scroll axis and aligned to the start. Margins along that axis are
 * passed to the helper that creates the left-aligned keyline state.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;

/** The CarouselStrategy that generates a left-aligned carousel layout. */
public class LeftAlignedCarouselStrategy extends CarouselStrategy {
    @Override
    @NonNull
    public com.google.android.material.carousel.KeylineState onFirstChildMeasuredWithMargins(
            @NonNull Carousel carousel, @NonNull View child) {
        // The cast requires the child to carry RecyclerView layout params; any other kind fails
        // with a ClassCastException.
        ViewGroup.MarginLayoutParams childLayoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
        float childSize;
        float childMargins;
        if (carousel.isHorizontal()) {
            childSize = carousel.getContainerWidth();
            childMargins = childLayoutParams.leftMargin + childLayoutParams.rightMargin;
        } else {
            childSize = carousel.getContainerHeight();
            childMargins = childLayoutParams.topMargin + childLayoutParams.bottomMargin;
        }
        // Example: a horizontal container 400 px wide with 8 px left and right margins gives
        // childSize 400, childMargins 16 and targetSize 416. smallSize is then min(416, 400) =
        // 400. smallSize equals childSize whenever the margins sum to zero or more.
        float targetSize = childSize + childMargins;
        float smallSize = Math.min(targetSize, childSize);
        com.google.android.material.carousel.Arrangement startKeylineStep =
                new com.google.android.material.carousel.Arrangement(
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        smallSize,
                        1,
                        childSize);
        return com.google.android.material.carousel.CarouselStrategyHelper.createLeftAlignedKeylineState(
                child.getContext(), childMargins, childSize, startKeylineStep);
    }
}
