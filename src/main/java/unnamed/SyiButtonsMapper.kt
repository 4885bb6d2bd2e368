package unnamed

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.designsystem.ButtonsPanel
import com.evtetec.android.feature.textinput.Syi2Data
import com.evtetec.android.feature.textinput.SyiBaseMapper
import com.evtetec.android.feature.textinput.Values

/**
 * The new ad's buttons: place the ad, and see it once its title and category are set.
 */
class SyiButtonsMapper : SyiBaseMapper<ButtonsPanel.ViewState>() {
    override fun map(data: Syi2Data) = ButtonsPanel.ViewState(
        ButtonsPanel.ViewState.ButtonViewState(true, stringProvider.getTranslatedString(R.string.placeAd)),
        ButtonsPanel.ViewState.ButtonViewState(
            !data.values.getString(Values.MAIN_TITLE).isNullOrEmpty() && data.values.getInt("form_category") != null,
            stringProvider.getTranslatedString(R.string.seeAdTextShort),
        ),
    )
}
