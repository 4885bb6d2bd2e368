package unnamed

import android.content.Context
import android.graphics.Typeface
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.c0
import androidx.compose.ui.text.font.d0
import androidx.compose.ui.text.font.e0
import androidx.compose.ui.text.font.i
import androidx.compose.ui.text.font.u
import androidx.compose.ui.text.font.y

/**
 * Converts [fontFamily] into a [FontFamilyProvider].
 *
 * @param context the android context used to load the fonts
 * @param fontFamily the font family to convert
 * @param variationSettings optional pairs handed to the font list loader
 */
@Deprecated(
  message = "This API is deprecated with the introduction of " +
    "async fonts which cannot resolve in this context. To preload fonts, use" +
    " FontFamily.Resolver.",
  replaceWith = ReplaceWith(
    "FontFamily.Resolver.preload(fontFamily, " +
      "Font.AndroidResourceLoader(context))"
  ),
  level = DeprecationLevel.WARNING
)
@Suppress("FunctionNaming")
fun Typeface(
  context: Context,
  fontFamily: FontFamily,
  variationSettings: List<Pair<c0?, y?>>? = null
): FontFamilyProvider {
  // Each listed FontFamily subtype gets its own loader, and e0 returns its typeface property
  // directly.
  return when (fontFamily) {
    is u -> FontListTypefaceLoader(fontFamily, context, variationSettings)
    is d0 -> LoadedFontTypefaceLoader(fontFamily)
    is i -> PreloadedFontTypefaceLoader()
    is e0 -> fontFamily.typeface
    else -> {
      // Any FontFamily subtype not listed above is rejected with an exception.
      @Suppress("DEPRECATION")
      throw NoWhenBranchMatchedException()
    }
  }
}

@Suppress("FunctionNaming")
fun Typeface(
  typeface: Typeface
): FontFamilyProvider = FontTypefaceHolder(typeface)

/**
 * The typeface is wrapped in a holder first so the factory receives a FontFamilyProvider.
 */
fun FontFamily(
  typeface: Typeface
): FontFamily = FontFamilyFactory.FontFamily(
  Typeface(typeface)
)
