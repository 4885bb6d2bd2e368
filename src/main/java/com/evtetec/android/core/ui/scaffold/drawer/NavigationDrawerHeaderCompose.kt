/*
 * Draws a drawer header: a cropped background image at a fixed height, a clickable profile column
 * at the bottom start and, when logged out, an uppercase login label at the bottom end.
 * NavigationDrawerHeaderCompose reads the name and email from the settings object and passes them
 * down. UserProfileSection separately gets the user repo from Koin and observes its userInfo
 * LiveData to pick the avatar. The name, email and seller badge appear only when isUserLoggedIn is
 * true, so a logged-out header shows just the avatar and the login label.
 */
package com.evtetec.android.core.ui.scaffold.drawer

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.designsystem.compose.FeedbackBadge
import com.evtetec.android.core.designsystem.compose.TypeBadge
import com.evtetec.android.core.designsystem.compose.theme.hzColors

import java.util.Locale

import org.koin.java.KoinJavaComponent

import com.evtetec.android.core.appresources.R as CoreResources
import com.evtetec.android.core.designsystem.R as DesignResources
import nl.brisabex.android.R as ScaffoldResources
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import com.evtetec.android.core.designsystem.compose.theme.HzDimen as IconSizes
import androidx.compose.material.MaterialTheme as TypographyHolder
import nl.brisabex.android.features.myprofile.repo.UserRepo
import com.evtetec.android.core.utils.profilePictureUrlForNavigationDrawer
import com.evtetec.android.core.designsystem.compose.theme.typographyAction
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyLarge
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegular

/**
 * The caller computes the login and seller flags; this function only passes them on and never
 * derives them.
 */
@Suppress("CyclomaticComplexMethod", "LongParameterList")
@Composable
fun NavigationDrawerHeaderCompose(
    hzUserSettings: HzUserSettings,
    isNdfcDeclaredProfessionalSeller: Boolean,
    isUserLoggedIn: Boolean,
    onHeaderClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Box paints its children in declaration order, so the background image goes underneath and
    // the profile section and login label draw over it; moving the image later would cover them.
    Box(
        modifier.background(hzColors.t1Action01),
        contentAlignment = Alignment.TopStart,
    ) {
        AsyncImage(
            model = ScaffoldResources.drawable.android_drawer_background,
            contentScale = ContentScale.Crop,
            contentDescription = "",
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(IconSizes.navigationDrawerHeaderHeight),
        )

        val currentUserName = hzUserSettings.currentUserName
        val currentUserEmail = hzUserSettings.currentUserEmail
        // orEmpty turns a null name or email into an empty string, so the text rows never get
        // null; they are still hidden unless the user is logged in.
        UserProfileSection(
            userName = currentUserName.orEmpty(),
            userEmail = currentUserEmail.orEmpty(),
            isNdfcDeclaredProfessionalSeller = isNdfcDeclaredProfessionalSeller,
            isUserLoggedIn = isUserLoggedIn,
            onHeaderClick = onHeaderClick,
            modifier =
                Modifier
                    .padding(bottom = Spacing.spacingS)
                    .align(Alignment.BottomStart)
                    .fillMaxWidth(),
        )

        // The label is uppercased with Locale.ROOT so the result does not follow device locale
        // casing rules, such as the Turkish dotted i.
        if (!isUserLoggedIn) {
            Text(
                text = stringResource(CoreResources.string.login).uppercase(Locale.ROOT),
                modifier =
                    Modifier
                        .padding(end = Spacing.spacingL, bottom = Spacing.spacingS)
                        .align(Alignment.BottomEnd),
                color = hzColors.backgroundDefault,
                style = TypographyHolder.typography.typographyBodyLarge,
            )
        }
    }
}

/**
 * One text row used for both name and email, with the same start padding and colour. The style
 * defaults to regular body text, so the email call passes only the text.
 */
@Composable
private fun UserInfoText(
    text: String,
    textStyle: TextStyle = TypographyHolder.typography.typographyBodyRegular,
) {
    Text(
        text = text,
        modifier =
            Modifier
                .padding(start = Spacing.spacingS),
        color = hzColors.backgroundDefault,
        style = textStyle,
    )
}

@Suppress("LongParameterList")
@Composable
private fun UserProfileSection(
    userName: String,
    userEmail: String,
    isNdfcDeclaredProfessionalSeller: Boolean,
    isUserLoggedIn: Boolean,
    onHeaderClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // remember keeps one Lazy across recompositions; the repo itself is resolved on the first
    // .value read below.
    val userRepo: Lazy<UserRepo> = remember { KoinJavaComponent.inject(UserRepo::class.java) }
    Column(
        modifier = modifier.clickable { onHeaderClick() },
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start,
    ) {
        // observeAsState gives null until the LiveData emits, so the default avatar shows first
        // and this section recomposes when user info arrives.
        val userInfo = userRepo.value.userInfo.observeAsState().value
        // Falls back to the default avatar when the user has no profile picture
        val profilePictureUrlForNavigationDrawer =
            if (userInfo != null && !userInfo.profilePicture.isNullOrEmpty()) {
                userInfo.profilePictureUrlForNavigationDrawer
            } else {
                DesignResources.drawable.profile
            }
        // The model is either the URL or a drawable resource id, and Coil loads both. Size comes
        // before padding, so the 100.dp includes the padding and the clipped circle is smaller.
        // The background comes after clip, so only the circle gets the 80% alpha fill, which shows
        // behind a loading or transparent image.
        AsyncImage(
            model = profilePictureUrlForNavigationDrawer,
            contentDescription = "",
            contentScale = ContentScale.Crop,
            modifier =
                Modifier
                    .size(100.dp)
                    .padding(start = Spacing.spacingS, bottom = Spacing.spacingS)
                    .clip(CircleShape)
                    .background(hzColors.backgroundDefault.copy(alpha = 0.8f)),
        )
        // Because the badge is nested here, it never shows for a logged-out user, even when the
        // seller flag is true.
        if (isUserLoggedIn) {
            UserInfoText(userName, TypographyHolder.typography.typographyAction)
            UserInfoText(userEmail)
            if (isNdfcDeclaredProfessionalSeller) {
                AddNdfcProfessionalSellerView()
            }
        }
    }
}


/**
 * A neutral badge with the seller tag text. It uses the same start spacing as the name and email
 * rows, so it lines up under them.
 */
@Composable
internal fun AddNdfcProfessionalSellerView() {
    FeedbackBadge(
        text = stringResource(CoreResources.string.navigationDrawerNdfcBusinessSellerTag),
        modifier = Modifier.padding(start = Spacing.spacingS, top = Spacing.spacingXxs),
        type = TypeBadge.NEUTRAL,
    )
}
