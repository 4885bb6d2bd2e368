/*
 * A frame layout that caps its measured width and draws its background through a BorderDrawable
 * set up from BorderLayout attributes. The constructor moves any XML background into that drawable
 * and installs it. Later calls to setBackgroundDrawable keep the wrapping.
 */
package nl.brisabex.android.uielements;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import nl.brisabex.android.R;

public class BorderFrameLayout extends FrameLayout {
    private BorderDrawable borderDrawable = new BorderDrawable();
    /**
     * It is zero without attributes, which turns the cap off; Integer.MAX_VALUE when the attribute
     * is absent never falls below a real width, so that also means no cap.
     */
    private final int maxWidth;

    public BorderFrameLayout(Context context){
        this(context,null);
    }

    public BorderFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if(attrs == null){
            maxWidth = 0;
        }else {
            // The styled read resolves theme values for the width, while obtainAttributes reads
            // the raw set for the border drawable.
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.BorderLayout);
            maxWidth = a.getDimensionPixelSize(R.styleable.BorderLayout_maxWidth, Integer.MAX_VALUE);
            a.recycle();
            a = getResources().obtainAttributes(attrs, R.styleable.BorderLayout);
            borderDrawable.setBorders(a);
            a.recycle();
        }
        if (getBackground() != null) {
            borderDrawable.setBackground(getBackground());
        }
        setBackgroundDrawable(borderDrawable);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Example: a width of 1200 with a cap of 800 becomes 800 in the same mode, so an EXACTLY
        // spec stays exact.
        if (maxWidth > 0 && maxWidth < width) {
            int mode = MeasureSpec.getMode(widthMeasureSpec);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, mode);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
    @Override
    public void setBackgroundDrawable(Drawable background) {
        // The superclass constructor also calls this before field initialisers run, which is why
        // borderDrawable can be null; the constructor wraps that background itself. A later
        // background is shown through borderDrawable, so the borders stay.
        Drawable applied = background;
        // A BorderDrawable is applied as given, so the constructor can install its own drawable
        // without it being wrapped inside itself.
        if(!(background instanceof BorderDrawable)){
           boolean constructing = borderDrawable == null;
           if(constructing){
               borderDrawable = new BorderDrawable();
           }
            borderDrawable.setBackground(background);
            if(!constructing){
                applied = borderDrawable;
            }
        }
        super.setBackgroundDrawable(applied);
    }
}
