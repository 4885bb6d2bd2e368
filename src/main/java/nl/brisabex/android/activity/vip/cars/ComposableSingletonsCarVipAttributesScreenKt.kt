/*
 * Holds one reusable composable lambda that lays out an info icon and, to its right, a header
 * string in a row, using secondary text colour and the regular body typography.
 */
package nl.brisabex.android.activity.vip.cars

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import nl.brisabex.android.R as DrawableR
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import nl.brisabex.android.R as StringR
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegular

object ComposableSingletonsCarVipAttributesScreenKt {
    /**
     * Kept as a stored value, so every caller gets the same lambda instance rather than building a
     * new one.
     */
    internal val lambda1: @Composable () -> Unit = {
        Row {
            Icon(
                painter = painterResource(DrawableR.drawable.info),
                contentDescription = "",
            )
            Text(
                text = stringResource(StringR.string.aboutUserAndRDWAttributeHeader),
                modifier = Modifier.padding(start = Spacing.spacingXxxs),
                color = hzColors.textSecondary,
                style = MaterialTheme.typography.typographyBodyRegular,
            )
        }
    }
}
