/*
 * Builds the business hours summary for a seller profile, hidden unless at least one day has both
 * opening times and otherwise showing today's status when it can be told. map first checks
 * containsValidDay, then getInfoOfToday picks today's entry through DateProvider, and the when
 * chooses a closed text, an open range text, or a visible widget with no today line. isValid and
 * getOpen differ only in that getOpen also needs closed to be exactly false.
 */
package nl.brisabex.android.activity.seller.profile.viewmodel

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.utils.BaseUiMapper
import com.evtetec.android.core.utils.DateProvider

import java.util.Calendar.FRIDAY
import java.util.Calendar.MONDAY
import java.util.Calendar.SATURDAY
import java.util.Calendar.SUNDAY
import java.util.Calendar.THURSDAY
import java.util.Calendar.TUESDAY
import java.util.Calendar.WEDNESDAY

import nl.brisabex.android.activity.seller.profile.model.dto.BusinessHours
import nl.brisabex.android.activity.seller.profile.model.dto.BusinessHoursDayInfo
import nl.brisabex.android.activity.seller.profile.view.BusinessHoursSummaryWidget
import nl.brisabex.android.activity.seller.profile.view.BusinessHoursSummaryWidget.ViewState

class BusinessHoursSummaryUiMapper(
    private val dateProvider: DateProvider,
    private val stringProvider: StringProvider,
) : BaseUiMapper<SellerProfile, BusinessHoursSummaryWidget.ViewState>() {

    /**
     * A day counts as valid on its times alone, so a day marked closed but carrying times still
     * makes the widget visible.
     */
    private fun containsValidDay(businessHours: BusinessHours): Boolean =
        listOf(
            businessHours.sunday,
            businessHours.monday,
            businessHours.tuesday,
            businessHours.wednesday,
            businessHours.thursday,
            businessHours.friday,
            businessHours.saturday,
        ).any { it != null && isValid(it) }

    /**
     * dateProvider.todaysDayOfWeek is indexed like Calendar.DAY_OF_WEEK,
     * which starts from Sunday and not Monday.
     */
    private fun getInfoOfToday(businessHours: BusinessHours) = when (dateProvider.todaysDayOfWeek) {
        // A value outside SUNDAY to SATURDAY yields null, which sends map to the case with no
        // today line.
        SUNDAY -> businessHours.sunday
        MONDAY -> businessHours.monday
        TUESDAY -> businessHours.tuesday
        WEDNESDAY -> businessHours.wednesday
        THURSDAY -> businessHours.thursday
        FRIDAY -> businessHours.friday
        SATURDAY -> businessHours.saturday
        else -> null
    }

    /**
     * A null closed makes this false, so such a day is neither open nor closed here.
     */
    private fun getOpen(dayInfo: BusinessHoursDayInfo): Boolean =
        dayInfo.closed == false && dayInfo.openTill != null && dayInfo.openFrom != null

    private fun isValid(dayInfo: BusinessHoursDayInfo): Boolean =
        dayInfo.openTill != null && dayInfo.openFrom != null

    override fun map(input: SellerProfile): BusinessHoursSummaryWidget.ViewState {
        val businessHours = input.businessHours

        return if (businessHours != null && containsValidDay(businessHours)) {
            val todayInfo = getInfoOfToday(businessHours)
            // Example: today has closed null and both times set, so the first case fails, getOpen
            // fails, and the else case shows the widget without today text.
            when {
                // Tested before getOpen, so a day marked closed reads closed even if it has times;
                // unlike the detail dialog, a null closed is not treated as closed.
                todayInfo?.closed == true -> ViewState(
                    visible = true,
                    showToday = true,
                    todayText = stringProvider.getTranslatedString(
                        R.string.sellerProfileInfoBusinessHoursClosed,
                    ),
                )

                // getOpen has just checked that both times are non-null, which the !! below relies
                // on.
                todayInfo != null && getOpen(todayInfo) -> ViewState(
                    visible = true,
                    showToday = true,
                    todayText = stringProvider.getTranslatedString(
                        R.string.sellerProfileInfoBusinessHoursOpen,
                        todayInfo.openFrom!!,
                        todayInfo.openTill!!,
                    ),
                )

                else -> ViewState(
                    visible = true,
                    showToday = false,
                    todayText = null,
                )
            }
        } else {
            // Either no business hours or no day with both times hides the widget entirely.
            ViewState.GONE
        }
    }
}
