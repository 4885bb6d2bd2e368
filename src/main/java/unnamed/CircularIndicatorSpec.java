/*
 * Reads the size, inset and direction of a circular progress indicator from XML attributes and
 * theme styles, falling back to the medium-size Material dimensions. The two shorter constructors
 * fill in the default style attribute and then the default style resource, so all work happens in
 * the four-argument constructor after the base spec is built.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import androidx.annotation.AttrRes;
import androidx.annotation.Px;
import androidx.annotation.StyleRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CircularIndicatorSpec extends BaseIndicatorSpec {
    @Px
    public int indicatorInset;
    public int indicatorDirection;

    @Px
    public int indicatorSize;

    public CircularIndicatorSpec(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, MaterialR.attr.circularProgressIndicatorStyle);
    }

    public CircularIndicatorSpec(@NonNull Context context, @Nullable AttributeSet attributeSet, @AttrRes int i) {
        this(context, attributeSet, i, com.google.android.material.progressindicator.d.DEF_STYLE_RES);
    }

    public CircularIndicatorSpec(@NonNull Context context, @Nullable AttributeSet attributeSet, @AttrRes int i, @StyleRes int i2) {
        super(context, attributeSet, i, i2);
        // The medium size and inset dimensions are only fallbacks for when the styled attributes
        // leave those values unset.
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(MaterialR.dimen.mtrl_progress_circular_size_medium);
        int dimensionPixelInset = context.getResources().getDimensionPixelSize(MaterialR.dimen.mtrl_progress_circular_inset_medium);
        TypedArray attributes = StyledAttributesHelper.obtainStyledAttributes(context, attributeSet, MaterialR.styleable.CircularProgressIndicator, i, i2);
        // trackThickness is already set by the superclass constructor, which runs first; the size
        // is raised to at least twice that thickness, so a 10px size with an 8px track yields
        // 16px.
        this.indicatorSize = Math.max(DimensionHelper.getDimensionPixelSize(context, attributes, MaterialR.styleable.CircularProgressIndicator_indicatorSize, dimensionPixelSize), this.trackThickness * 2);
        this.indicatorInset = DimensionHelper.getDimensionPixelSize(context, attributes, MaterialR.styleable.CircularProgressIndicator_indicatorInset, dimensionPixelInset);
        // Direction falls back to 0 when the attribute is absent.
        this.indicatorDirection = attributes.getInt(MaterialR.styleable.CircularProgressIndicator_indicatorDirectionCircular, 0);
        // The TypedArray is recycled only after every read, since it must not be used once
        // recycled.
        attributes.recycle();
        // validateSpec is empty in this class, so this call has no effect here.
        validateSpec();
    }

    @Override
    public void validateSpec() {
    }
}
