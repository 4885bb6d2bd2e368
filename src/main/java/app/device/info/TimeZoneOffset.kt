/*
 * Reports the device's standard time zone offset from UTC in whole minutes, as a long parameter
 * value. Daylight saving time is not included because rawOffset ignores it.
 */
package app.device.info

import atd.parameter.ParameterProvider
import atd.parameter.ParameterValue
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class TimeZoneOffset : ParameterProvider() {

    override fun resolve(): ParameterValue {
        val offsetMillis = TimeZone.getDefault().rawOffset.toLong()
        val timeUnit = TimeUnit.MINUTES
        // Converts the offset to minutes and truncates toward zero, so +5:30 (19,800,000 ms)
        // becomes 330 and -3:30 becomes -210.
        val offset = timeUnit.convert(offsetMillis, TimeUnit.MILLISECONDS)

        // TimeUnit.convert returns Long.MIN_VALUE or Long.MAX_VALUE when it saturates, and either
        // one yields a NULL_OR_BLANK error.
        return if(offset != Long.MIN_VALUE && offset != Long.MAX_VALUE)
            ParameterValue.Factories.longFactory.create(ParameterValue.Factories.longFactory.convert(offset))
        else
            ParameterValue.ParameterError(ParameterValue.ParameterError.FailureReason.NULL_OR_BLANK)
    }

    companion object
}
