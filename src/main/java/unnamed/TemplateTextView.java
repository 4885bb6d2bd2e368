/*
 * Text view styled from a CardTheme at construction: full width, wrap-content height, and 18sp
 * bold text centered horizontally in the theme's text color.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.Gravity;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.LinkedHashMap;

/**
 * The lint check is suppressed because the only constructor also needs a CardTheme, so the view
 * cannot be inflated from XML.
 */
@SuppressLint({"ViewConstructor"})
public final class TemplateTextView extends TextView {

    @NotNull
    public final CardTheme templateStyleModel;

    public TemplateTextView(@NotNull Context context, @NotNull CardTheme templateStyleModel) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(templateStyleModel, "templateStyleModel");
        new LinkedHashMap();
        this.templateStyleModel = templateStyleModel;
        // applyStyle reads templateStyleModel.textColor each time, so calling it again applies the
        // current color.
        applyStyle();
    }

    public final void applyStyle() {
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // The one-argument form takes scaled sp units.
        setTextSize(18.0f);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // Keeps the current typeface family and only adds bold.
        setTypeface(getTypeface(), Typeface.BOLD);
        setTextColor(this.templateStyleModel.textColor);
    }
}
