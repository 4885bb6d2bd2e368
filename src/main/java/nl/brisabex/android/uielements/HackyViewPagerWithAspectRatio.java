/*
 * A view pager whose height is fixed by its measured width and a width-to-height ratio. The ratio
 * comes from the optional ratio XML attribute, given either as a decimal or as width:height, and
 * defaults to 4:3. onMeasure measures once to get the width, then again with the derived exact
 * height.
 */
package nl.brisabex.android.uielements;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;

import nl.brisabex.android.R;

public class HackyViewPagerWithAspectRatio extends HackyViewPager {

    float aspectRatio = 4.0f/3.0f;

    public HackyViewPagerWithAspectRatio(Context context) {
        this(context, null);
    }

    public HackyViewPagerWithAspectRatio(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.HackyViewPagerWithAspectRatio, 0, 0);
        try {
            String ratio = a.getString(R.styleable.HackyViewPagerWithAspectRatio_ratio);
            if(!TextUtils.isEmpty(ratio)) {
                // For example, "16:9" gives about 1.78 and "1.5" gives 1.5. An empty or missing
                // value keeps 4:3.
                if (ratio.contains(":")) {
                    try {
                        String[] whParts = ratio.split(":");
                        aspectRatio = Float.parseFloat(whParts[0]) / Float.parseFloat(whParts[1]);
                    } catch (NumberFormatException e) {
                        // A malformed number is logged and rethrown, so inflating the view fails.
                        Log.e("HackyViewPagerAR", "aspectRatio should be a float or a width:height string i.e. 4:3");
                        throw e;
                    }
                } else {
                    try {
                        aspectRatio = Float.parseFloat(ratio);
                    } catch (NumberFormatException e) {
                        Log.e("HackyViewPagerAR", "aspectRatio should be a float or a width:height string i.e. 4:3");
                        throw e;
                    }
                }
            }
        } finally {
            // The typed array is recycled whether parsing succeeds or throws.
            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int originalWidth = getMeasuredWidth();
        // Height follows from width, e.g. 800 px wide at 4:3 gives 600. A ratio of 0 keeps the
        // height measured by the superclass. The pages are measured again at that height.
        super.onMeasure(MeasureSpec.makeMeasureSpec(originalWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(aspectRatio != 0 ? (int) (originalWidth / aspectRatio) : getMeasuredHeight(), MeasureSpec.EXACTLY));
    }
}
