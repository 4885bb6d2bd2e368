/*
 * Supplies the app's text scale as composable extensions on ThemeScope, each building a new
 * TextStyle per call. Title and action styles use the private Brand family at normal weight. Body
 * styles use the platform sans-serif family, with each Strong variant switching to Medium weight,
 * and sizes run from 44sp down to 10sp.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import nl.brisabex.android.R

/**
 * The line height sits 16sp above the 44sp size, a ratio of about 1.36, looser than the smaller
 * titles, which mostly sit 8sp above their size.
 */
@Composable
fun ThemeScope.getTypographyTitle1(): TextStyle {

    return TextStyle(
        fontSize = 44.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = Brand,
        lineHeight = 60.sp
    )
}

@Composable
fun ThemeScope.getTypographyTitle2(): TextStyle {

    return TextStyle(
        fontSize = 32.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = Brand,
        lineHeight = 40.sp
    )
}

@Composable
fun ThemeScope.getTypographyTitle3(): TextStyle {

    return TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = Brand,
        lineHeight = 32.sp
    )
}

@Composable
fun ThemeScope.getTypographyTitle4(): TextStyle {

    return TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = Brand,
        lineHeight = 28.sp
    )
}

@Composable
fun ThemeScope.getTypographyTitle5(): TextStyle {

    return TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = Brand,
        lineHeight = 24.sp
    )
}

@Composable
fun ThemeScope.getTypographyAction(): TextStyle {

    return TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = Brand,
        lineHeight = 44.sp
    )
}

@Composable
fun ThemeScope.getTypographyActionNew(): TextStyle {

    return TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = Brand,
        lineHeight = 28.sp
    )
}

/**
 * No lineHeight is given, so it stays unspecified: any style this is merged into keeps its own
 * line height, and otherwise the font's default spacing applies, unlike the fixed 22sp of the
 * Strong variant.
 */
@Composable
fun ThemeScope.getTypographyBodyLarge(): TextStyle {

    return TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamily.SansSerif,

    )
}

@Composable
fun ThemeScope.getTypographyBodyLargeStrong(): TextStyle {

    return TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = FontFamily.SansSerif,
        lineHeight = 22.sp
    )
}

@Composable
fun ThemeScope.getTypographyBodyRegular(): TextStyle {

    return TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamily.SansSerif,
        lineHeight = 18.sp
    )
}

@Composable
fun ThemeScope.getTypographyBodyRegularStrong(): TextStyle {

    return TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = FontFamily.SansSerif,
        lineHeight = 18.sp
    )
}

/**
 * The small and micro pairs share one line height across both weights: 16sp for 12sp text and 12sp
 * for 10sp text.
 */
@Composable
fun ThemeScope.getTypographyBodySmall(): TextStyle {

    return TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamily.SansSerif,
        lineHeight = 16.sp
    )
}

@Composable
fun ThemeScope.getTypographyBodySmallStrong(): TextStyle {

    return TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = FontFamily.SansSerif,
        lineHeight = 16.sp
    )
}

@Composable
fun ThemeScope.getTypographyBodyMicro(): TextStyle {

    return TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamily.SansSerif,
        lineHeight = 12.sp
    )
}

@Composable
fun ThemeScope.getTypographyBodyMicroStrong(): TextStyle {

    return TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = FontFamily.SansSerif,
        lineHeight = 12.sp
    )
}

/**
 * Only Normal and Light faces are registered, and every style here asks for Normal, so they all
 * render with R.font.brand.
 */
private val Brand: FontFamily = FontFamily(
    Font(R.font.brand, FontWeight.Normal),
    Font(R.font.brand_light, FontWeight.Light),
)
