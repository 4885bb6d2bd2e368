/*
 * Defines the app's text styles as composable extension properties on Material Typography, read
 * from any Typography instance such as the theme's. Each getter ignores its receiver and builds a
 * new TextStyle on every read, so no state is shared except the private font family below. Title
 * and action styles use that bundled family, and body styles use the platform sans-serif. Each
 * "Strong" body variant matches its plain twin except for Medium weight.
 */
package com.evtetec.android.core.designsystem.compose.theme

import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.evtetec.android.core.designsystemtokens.R

/**
 * Maps two font files to weights; every style here asks for Normal, so the Light file is used only
 * when a caller changes the weight, for example with copy(fontWeight = FontWeight.Light).
 */
private val Brand = FontFamily(
    Font(R.font.brand, weight = FontWeight.Normal),
    Font(R.font.brand_light, weight = FontWeight.Light),
)

/**
 * Titles 1 to 5 step down from 44 to 18 sp, and their line heights from 60 to 24 sp.
 */
val Typography.typographyTitle1: TextStyle
    @Composable
    get() = TextStyle(
        fontSize = 44.sp,
        lineHeight = 60.sp,
        fontFamily = Brand,
        fontWeight = FontWeight.Normal,
    )

val Typography.typographyTitle2: TextStyle
    @Composable
    get() = TextStyle(
        fontSize = 32.sp,
        lineHeight = 40.sp,
        fontFamily = Brand,
        fontWeight = FontWeight.Normal,
    )

val Typography.typographyTitle3: TextStyle
    @Composable
    get() = TextStyle(
        fontSize = 24.sp,
        lineHeight = 32.sp,
        fontFamily = Brand,
        fontWeight = FontWeight.Normal,
    )

val Typography.typographyTitle4: TextStyle
    @Composable
    get() = TextStyle(
        fontSize = 20.sp,
        lineHeight = 28.sp,
        fontFamily = Brand,
        fontWeight = FontWeight.Normal,
    )

val Typography.typographyTitle5: TextStyle
    @Composable
    get() = TextStyle(
        fontSize = 18.sp,
        lineHeight = 24.sp,
        fontFamily = Brand,
        fontWeight = FontWeight.Normal,
    )

/**
 * Same 16 sp size as typographyBodyLarge, but with Medium weight and a fixed 22 sp line height.
 */
val Typography.typographyBodyLargeStrong: TextStyle
    @Composable
    get() = TextStyle(
        fontSize = 16.sp,
        lineHeight = 22.sp,
        fontFamily = FontFamily.SansSerif,
        fontWeight = FontWeight.Medium,
    )

/**
 * No lineHeight is set, so it stays unspecified and comes from whatever style this is merged with,
 * or the default.
 */
val Typography.typographyBodyLarge: TextStyle
    @Composable
    get() = TextStyle(
        fontSize = 16.sp,
        fontFamily = FontFamily.SansSerif,
        fontWeight = FontWeight.Normal,
    )

val Typography.typographyBodyRegular: TextStyle
    @Composable
    get() = TextStyle(
        fontSize = 14.sp,
        lineHeight = 18.sp,
        fontFamily = FontFamily.SansSerif,
        fontWeight = FontWeight.Normal,
    )

val Typography.typographyBodyRegularStrong: TextStyle
    @Composable
    get() = TextStyle(
        fontSize = 14.sp,
        lineHeight = 18.sp,
        fontFamily = FontFamily.SansSerif,
        fontWeight = FontWeight.Medium,
    )

val Typography.typographyBodySmall: TextStyle
    @Composable
    get() = TextStyle(
        fontSize = 12.sp,
        lineHeight = 16.sp,
        fontFamily = FontFamily.SansSerif,
        fontWeight = FontWeight.Normal,
    )

val Typography.typographyBodySmallStrong: TextStyle
    @Composable
    get() = TextStyle(
        fontSize = 12.sp,
        lineHeight = 16.sp,
        fontFamily = FontFamily.SansSerif,
        fontWeight = FontWeight.Medium,
    )

/**
 * Smallest body size: 10 sp text on 12 sp lines, with a Medium twin below.
 */
val Typography.typographyBodyMicro: TextStyle
    @Composable
    get() = TextStyle(
        fontSize = 10.sp,
        lineHeight = 12.sp,
        fontFamily = FontFamily.SansSerif,
        fontWeight = FontWeight.Normal,
    )

val Typography.typographyBodyMicroStrong: TextStyle
    @Composable
    get() = TextStyle(
        fontSize = 10.sp,
        lineHeight = 12.sp,
        fontFamily = FontFamily.SansSerif,
        fontWeight = FontWeight.Medium,
    )

// Actions

val Typography.typographyAction: TextStyle
    /**
     * A single line of this 16 sp text takes up 44 sp of height, well above the 28 sp of
     * typographyActionNew at the same size.
     */
    @Composable
    get() = TextStyle(
        fontSize = 16.sp,
        lineHeight = 44.sp,
        fontFamily = Brand,
        fontWeight = FontWeight.Normal,
    )

val Typography.typographyActionNew: TextStyle
    @Composable
    get() = TextStyle(
        fontSize = 16.sp,
        lineHeight = 28.sp,
        fontFamily = Brand,
        fontWeight = FontWeight.Normal,
    )
