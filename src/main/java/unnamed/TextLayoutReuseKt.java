/*
 * Decides whether an existing text layout result can be reused for new layout inputs instead of
 * measuring the text again.
 */
package unnamed;

import androidx.compose.ui.text.style.TextOverflow;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutInput;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

public final class TextLayoutReuseKt
{
  public static final boolean canReuse_7_7YC6M(@NotNull TextLayoutResult layout, @NotNull AnnotatedString text, @NotNull TextStyle style, @NotNull List<AnnotatedString.Range<Placeholder>> placeholders, int maxLines, boolean softWrap, int overflow, @NotNull Density density, @NotNull LayoutDirection layoutDirection, @NotNull FontFamily.Resolver fontFamilyResolver, long constraints)
  {
    TextLayoutInput currentLayoutInput = layout.getLayoutInput();
    // Stale resolved fonts force a new layout even when every input matches.
    if (layout.getMultiParagraph().getIntrinsics().getHasStaleResolvedFonts()) {
      return false;
    }
    // Text, placeholders, line limit, wrap flag, overflow, density, direction, font resolver and
    // minimum width must all match, and style is compared only on layout-affecting attributes.
    // Maximum width and height are compared only when text can wrap or ellipsize: with softWrap
    // false and overflow Clip, a max width changed from 100 to 120 still allows reuse, but with
    // softWrap true the same change does not.
    return (Intrinsics.areEqual(currentLayoutInput.getText(), text)) && (currentLayoutInput.getStyle().hasSameLayoutAffectingAttributes(style)) && (Intrinsics.areEqual(currentLayoutInput.getPlaceholders(), placeholders)) && (currentLayoutInput.getMaxLines() == maxLines) && (currentLayoutInput.getSoftWrap() == softWrap) && (TextOverflow.equals_impl0(currentLayoutInput.getOverflow_gIe3tQ8(), overflow)) && (Intrinsics.areEqual(currentLayoutInput.getDensity(), density)) && (currentLayoutInput.getLayoutDirection() == layoutDirection) && (Intrinsics.areEqual(currentLayoutInput.getFontFamilyResolver(), fontFamilyResolver)) && (Constraints.getMinWidth_impl(constraints) == Constraints.getMinWidth_impl(currentLayoutInput.getConstraints_msEJaDk())) && ((!softWrap && !TextOverflow.equals_impl0(overflow, TextOverflow.Companion.getEllipsis_gIe3tQ8())) || ((Constraints.getMaxWidth_impl(constraints) == Constraints.getMaxWidth_impl(currentLayoutInput.getConstraints_msEJaDk())) && (Constraints.getMaxHeight_impl(constraints) == Constraints.getMaxHeight_impl(currentLayoutInput.getConstraints_msEJaDk()))));
  }
}
