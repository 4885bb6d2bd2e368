package unnamed

/**
 * The install's lucky number: one random number, kept for good, that the configs hand on to the
 * remote flags and the back end. [com.evtetec.android.core.base.settings.HzLuckyNumberProvider]
 * provides it.
 */
interface LuckyNumberSource {
    fun getLuckyNumber(): Long
}
