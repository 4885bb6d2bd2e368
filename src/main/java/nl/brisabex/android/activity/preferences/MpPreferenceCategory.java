/*
 * Defines a preference category header that restyles its title row when bound. It applies a text
 * style, a header background, vertical margins and a brand font, while keeping the title's
 * original horizontal padding. The four constructors only pass through to PreferenceCategory.
 */
package nl.brisabex.android.activity.preferences;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.preference.PreferenceCategory;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;

public class MpPreferenceCategory extends PreferenceCategory {

    public MpPreferenceCategory(Context context) {
        super(context);
    }

    public MpPreferenceCategory(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MpPreferenceCategory(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MpPreferenceCategory(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);

        // Binding is skipped when the bound layout has no standard title view.
        TextView title = (TextView) view.findViewById(android.R.id.title);
        if (title != null) {
            // The horizontal padding is read first because setting a background drawable can
            // replace the view's padding with the drawable's own. Reading it first allows the
            // original left and right insets to be restored afterwards.
            int titlePaddingLeft = title.getPaddingLeft();
            int titlePaddingRight = title.getPaddingRight();

            title.setTextAppearance(view.getContext(), R.style.preferenceCategoryTextStyle);
            title.setBackgroundResource(R.drawable.vip_header_background);
            // Top and bottom padding are both set to the mdMargin dimension, truncated to whole
            // pixels.
            title.setPadding(
                    titlePaddingLeft,
                    (int) getContext().getResources().getDimension(R.dimen.mdMargin),
                    titlePaddingRight,
                    (int) getContext().getResources().getDimension(R.dimen.mdMargin));
            title.setTypeface(ResourcesCompat.getFont(MpApplication.getAppContext(), R.font.brand_light));
        }
    }


}
