package unnamed

import com.evtetec.android.feature.textinput.Syi2Data
import com.evtetec.android.feature.textinput.SyiBaseMapper

/**
 * A form section's state, which the form's mapper registry keeps a mapper for; no widget of the form reads it.
 */
class SyiSectionViewState

class SyiSectionMapper : SyiBaseMapper<SyiSectionViewState>() {
    override fun map(data: Syi2Data): SyiSectionViewState = SyiSectionViewState()
}
