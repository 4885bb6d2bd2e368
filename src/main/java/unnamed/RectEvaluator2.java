/*
 * Animates a Rect by interpolating each edge linearly with the fraction. When built with a reuse
 * rect, every call overwrites and returns that same instance, otherwise a new Rect is made per
 * call.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

public class RectEvaluator2 implements TypeEvaluator<Rect> {

    private Rect mRect;
    public RectEvaluator2() {
    }

    public RectEvaluator2(Rect reuseRect) {
        mRect = reuseRect;
    }
    @Override
    public Rect evaluate(float fraction, Rect startValue, Rect endValue) {
        // Example: left going from 0 to 100 at fraction 0.25 gives 25. The int cast truncates
        // toward zero, so -10 at 0.25 gives -2.
        int left = startValue.left + (int)((endValue.left - startValue.left) * fraction);
        int top = startValue.top + (int)((endValue.top - startValue.top) * fraction);
        int right = startValue.right + (int)((endValue.right - startValue.right) * fraction);
        int bottom = startValue.bottom + (int)((endValue .bottom - startValue.bottom) * fraction);
        if(mRect==null){
            return new Rect(left,top,right,bottom);
        }else{
            mRect.set(left,top,right ,bottom);
            return mRect;
        }

    }
}
