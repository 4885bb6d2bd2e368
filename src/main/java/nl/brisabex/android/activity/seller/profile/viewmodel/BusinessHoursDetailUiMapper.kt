/*
 * Turns a seller's weekly business hours into two parallel multi-line texts for the detail dialog,
 * with day names in one and their hours or a closed notice in the other. map walks the days from
 * Monday to Sunday, and appendDayValue writes to both builders in the same step, so line n of the
 * labels always matches line n of the values. Day names come from the injected DateFormatSymbols,
 * so their language follows that instance's locale, while the hours and closed texts come from
 * StringProvider.
 */
package nl.brisabex.android.activity.seller.profile.viewmodel

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.utils.capitalizeFirstLetter

import java.text.DateFormatSymbols
import java.util.Calendar.FRIDAY
import java.util.Calendar.MONDAY
import java.util.Calendar.SATURDAY
import java.util.Calendar.SUNDAY
import java.util.Calendar.THURSDAY
import java.util.Calendar.TUESDAY
import java.util.Calendar.WEDNESDAY

import nl.brisabex.android.activity.seller.profile.model.dto.BusinessHours
import nl.brisabex.android.activity.seller.profile.model.dto.BusinessHoursDayInfo
import nl.brisabex.android.activity.seller.profile.view.BusinessHoursDetailDialog

class BusinessHoursDetailUiMapper(
    private val stringProvider: StringProvider,
    private val dateFormatSymbols: DateFormatSymbols,
) {
    companion object {
        /**
         * Ends each label row, so a day name is followed by a colon and a line break.
         */
        private const val COLON_AND_NEW_LINE = ":\n"
        private const val NEW_LINE = "\n"
    }

    private fun appendDayRow(builder: StringBuilder, day: String) {
        // Weekday names from DateFormatSymbols can be lower case in some locales, hence the
        // capitalisation before use.
        builder.append(day.capitalizeFirstLetter())
        builder.append(COLON_AND_NEW_LINE)
    }

    /**
     * Appends the label and value rows for a weekday.
     * Parameter [index] indexes [DateFormatSymbols.getWeekdays] like Calendar.DAY_OF_WEEK,
     * hence Sunday is at index 1 and not 0.
     */
    private fun appendDayValue(
        labelsStringBuilder: StringBuilder,
        valuesStringBuilder: StringBuilder,
        dayInfo: BusinessHoursDayInfo?,
        index: Int,
    ) {
        // A missing day adds no row to either builder, so it leaves no gap in the columns.
        if (dayInfo == null) return
        // closed must be exactly false to count as open; a null closed falls to the else branch
        // and is shown as closed.
        if (dayInfo.closed == false) {
            // An open day lacking either time adds nothing to either builder, keeping both columns
            // the same length.
            if (dayInfo.openFrom != null && dayInfo.openTill != null) {
                appendDayRow(labelsStringBuilder, dateFormatSymbols.weekdays[index])
                valuesStringBuilder.append(
                    stringProvider.getTranslatedString(
                        R.string.businessHoursDialogRange,
                        dayInfo.openFrom,
                        dayInfo.openTill,
                    ),
                )
                valuesStringBuilder.append(NEW_LINE)
            }
        } else {
            // Reached when closed is true or null, whether or not opening times are present.
            appendDayRow(labelsStringBuilder, dateFormatSymbols.weekdays[index])
            valuesStringBuilder.append(
                stringProvider.getTranslatedString(R.string.businessHoursDialogClosed),
            )
            valuesStringBuilder.append(NEW_LINE)
        }
    }

    /**
     * Builds the day labels and their matching values, one row per line,
     * without the trailing new line.
     */
    fun map(businessHours: BusinessHours): BusinessHoursDetailDialog.ViewState {
        val labelsBuilder = StringBuilder()
        val valuesBuilder = StringBuilder()
        // Rows always go Monday to Sunday whatever the locale's first day is; each Calendar
        // constant is used directly as the weekdays index, e.g. MONDAY is 2.
        appendDayValue(labelsBuilder, valuesBuilder, businessHours.monday, MONDAY)
        appendDayValue(labelsBuilder, valuesBuilder, businessHours.tuesday, TUESDAY)
        appendDayValue(labelsBuilder, valuesBuilder, businessHours.wednesday, WEDNESDAY)
        appendDayValue(labelsBuilder, valuesBuilder, businessHours.thursday, THURSDAY)
        appendDayValue(labelsBuilder, valuesBuilder, businessHours.friday, FRIDAY)
        appendDayValue(labelsBuilder, valuesBuilder, businessHours.saturday, SATURDAY)
        // Weekday starts from Sunday, have to move its index.
        appendDayValue(labelsBuilder, valuesBuilder, businessHours.sunday, SUNDAY)

        // removeSuffix drops only the final line break, e.g. "Monday:\nTuesday:\n" becomes
        // "Monday:\nTuesday:"; with no rows both texts are empty.
        return BusinessHoursDetailDialog.ViewState(
            dayLabels = labelsBuilder.removeSuffix(NEW_LINE).toString(),
            dayValues = valuesBuilder.removeSuffix(NEW_LINE).toString(),
        )
    }
}
