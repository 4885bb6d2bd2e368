/*
 * RecyclerView decoration that draws a filled divider under an item only when that item and the
 * next adapter item both have view type 1. getItemOffsets reserves dividerHeight pixels at the
 * bottom of such items, and onDraw paints a rectangle into that space for each attached child.
 * Both methods decide through shouldDrawDivider, so the reserved space and the painted dividers
 * always match. The paint color and divider height are resolved once, in the constructor.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;

@SourceDebugInfo("SMAP\nShippingServiceDividerDecoration.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ShippingServiceDividerDecoration.kt\ncom/horizon/android/feature/shipping/selection/multi/ShippingServiceDividerDecoration\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,100:1\n1855#2,2:101\n*S KotlinDebug\n*F\n+ 1 ShippingServiceDividerDecoration.kt\ncom/horizon/android/feature/shipping/selection/multi/ShippingServiceDividerDecoration\n*L\n54#1:101,2\n*E\n")
@StabilityInferred(parameters = 0)
public final class ShippingServiceDividerDecoration extends RecyclerView.n {
    public static final int $stable = 8;

    @NotNull
    private final Paint paint;
    private final int dividerHeight;

    // Applies the default color and dimension for arguments flagged in the mask.
    public ShippingServiceDividerDecoration(Context context, int colorRes, int dimenRes, int defaultsMask, DefaultArgsMarker marker) {
        // Bit 2 of the mask replaces colorRes with the default color and bit 4 replaces dimenRes
        // with the default height; for example, mask 6 uses both defaults and mask 0 uses both
        // given values.
        this(context, (defaultsMask & 2) != 0 ? AppResources2.Color2.backgroundLight : colorRes, (defaultsMask & 4) != 0 ? AppResources.DimenIds.dividerHeight : dimenRes);
    }

    private final void drawDivider(Canvas canvas, View view) {
        // The rectangle spans the child from its left to its right edge and runs from its bottom
        // edge down by dividerHeight, which is the area reserved in getItemOffsets.
        canvas.drawRect(view.getLeft(), view.getBottom(), view.getRight(), (float) view.getBottom() + this.dividerHeight, this.paint);
    }

    private final void setDividerOffset(Rect rect) {
        // Only the bottom inset is set; the left, top and right insets stay zero.
        rect.set(0, 0, 0, this.dividerHeight);
    }

    private final boolean shouldDrawDivider(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter, View view) {
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        // A child with no adapter position, such as one being removed, never gets a divider.
        if (childAdapterPosition == RecyclerView.NO_POSITION) {
            return false;
        }
        int itemViewType = adapter.getItemViewType(childAdapterPosition);
        int i = childAdapterPosition + 1;
        // The next type is null for the last item, so the last item never gets a divider; for
        // types [1,1,0], only position 0 qualifies.
        Integer valueOf = i < adapter.getItemCount() ? Integer.valueOf(adapter.getItemViewType(i)) : null;
        return itemViewType == 1 && valueOf != null && valueOf.intValue() == 1;
    }

    public ShippingServiceDividerDecoration(@NotNull Context context, @ColorResource int colorRes, @DimenResource int dimenRes) {
        Intrinsics.checkNotNullParameter(context, "context");
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(context.getColor(colorRes));
        this.paint = paint;
        // getDimension returns pixels as a float, which is truncated here; for example, 1.5
        // becomes 1.
        this.dividerHeight = (int) context.getResources().getDimension(dimenRes);
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.b0 state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.Adapter adapter = parent.getAdapter();
        // Without an adapter no types can be read, so no space is reserved.
        if (adapter == null) {
            outRect.setEmpty();
        } else if (shouldDrawDivider(parent, adapter, view)) {
            setDividerOffset(outRect);
        } else {
            outRect.setEmpty();
        }
    }

    @Override
    public void onDraw(@NotNull Canvas c, @NotNull RecyclerView parent, @NotNull RecyclerView.b0 state) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // ItemDecoration.onDraw runs before the item views are drawn, so the dividers are painted
        // beneath the item content.
        super.onDraw(c, parent, state);
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }
        // Walks the attached child indexes from 0 to childCount - 1; these are view indexes, and
        // shouldDrawDivider maps each one to its adapter position.
        Iterator it = IntRanges.until(0, parent.getChildCount()).iterator();
        while (it.hasNext()) {
            int nextInt = ((IntSequenceIterator) it).nextInt();
            View childAt = parent.getChildAt(nextInt);
            Intrinsics.checkNotNull(childAt);
            if (shouldDrawDivider(parent, adapter, childAt)) {
                drawDivider(c, childAt);
            }
        }
    }
}
