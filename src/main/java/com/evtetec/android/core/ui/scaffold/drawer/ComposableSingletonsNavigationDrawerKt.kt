/*
 * Holds one shared composable lambda that renders a NEUTRAL feedback badge with the
 * navigationDrawerNdfcBusinessSellerTag string, padded at the top by Spacing.spacingXxxs.
 */
package com.evtetec.android.core.ui.scaffold.drawer

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.evtetec.android.core.designsystem.compose.FeedbackBadge
import com.evtetec.android.core.designsystem.compose.TypeBadge
import nl.brisabex.android.R as NavigationR
import com.evtetec.android.core.designsystem.compose.theme.Spacing

object ComposableSingletonsNavigationDrawerKt {
    /**
     * Stored as a reassignable static field that getLambda_1 reads, and the badge text is resolved
     * from resources each time the lambda composes.
     */
    @kotlin.jvm.JvmField
    internal var lambda_1: @Composable () -> Unit = {
        FeedbackBadge(
            stringResource(NavigationR.string.navigationDrawerNdfcBusinessSellerTag),
            Modifier.padding(top = Spacing.spacingXxxs),
            TypeBadge.NEUTRAL,
        )
    }

    internal fun getLambda_1() = lambda_1
}
