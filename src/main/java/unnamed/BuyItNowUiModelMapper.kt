package unnamed

import com.evtetec.android.feature.textinput.Syi2Data
import com.evtetec.android.feature.textinput.SyiBaseMapper

/**
 * The ad form's Buy It Now switch: there when the experiment shows it and the category's form offers it, on as the
 * seller set it.
 */
class BuyItNowUiModelMapper : SyiBaseMapper<BuyItNowUiModel>() {
    override fun map(data: Syi2Data) = BuyItNowUiModel(
        moduleConfig.shouldShowBuyItNow() && data.form?.isBinAvailable == true,
        data.values.getBuyItNowStatus(),
    )
}
