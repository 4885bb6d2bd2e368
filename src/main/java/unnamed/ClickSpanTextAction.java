/*
 * An Espresso action that finds a clickable span by its text inside a TextView and calls its
 * onClick. perform reads the view's text and hands it to ClickableSpanFinder only if it is a
 * SpannableString. When no span comes back, it throws NoMatchingViewException with the view
 * hierarchy attached.
 */
package unnamed;

import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.test.espresso.NoMatchingViewException;
import androidx.test.espresso.UiController;
import androidx.test.espresso.ViewAction;

import org.hamcrest.Matcher;
import org.hamcrest.Matchers;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import kotlin.Unit;

public final class ClickSpanTextAction implements ViewAction {
    final CharSequence textToClick;

    public ClickSpanTextAction(CharSequence textToClick) {
        this.textToClick = textToClick;
    }

    @Override
    @NonNull
    public Matcher<View> getConstraints() {
        Matcher instanceOf = Matchers.instanceOf(TextView.class);
        Intrinsics.checkNotNullExpressionValue(instanceOf, "instanceOf(...)");
        return instanceOf;
    }

    @Override
    @NonNull
    public String getDescription() {
        return "Click a clickable span with text: " + textToClick;
    }

    @Override
    public void perform(@NonNull UiController uiController, @NonNull View view) {
        Intrinsics.checkNotNullParameter(uiController, "uiController");
        Intrinsics.checkNotNullParameter(view, "view");
        // The cast holds because getConstraints limits this action to TextView instances, and
        // Espresso checks constraints before calling perform.
        TextView textView = (TextView) view;
        CharSequence spannableString = textView.getText();
        // Any other CharSequence, such as a SpannedString or a plain String, is passed to the
        // finder as null instead of being cast.
        boolean isSpannable = spannableString instanceof SpannableString;
        // unit stays null unless a span was clicked, so it acts as the found flag for the check
        // below.
        Unit unit = null;
        ClickableSpan clickableSpan = ClickableSpanFinder.findClickableSpanWithText(
                isSpannable ? (SpannableString) spannableString : null, textToClick);
        if (clickableSpan != null) {
            clickableSpan.onClick(textView);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            NoMatchingViewException buildResolutionError = (new NoMatchingViewException.Builder())
                    .includeViewHierarchy(true)
                    .withRootView(view)
                    .build();
            Intrinsics.checkNotNullExpressionValue(buildResolutionError, "build(...)");
            throw buildResolutionError;
        }
    }
}
