/*
 * Chooses a seasonal effect when a shake is detected by comparing the current wall-clock time with
 * fixed epoch-millisecond constants. Between XMAS_ON_ITS_WAY and THAT_SAD_SAD_DAY_AFTER_CHRISTMAS
 * it toggles the object-fall theme if the config allows it. Between
 * THAT_SAD_SAD_DAY_AFTER_CHRISTMAS and START_OF_MARCH it enables snowfall. reset removes both
 * effects.
 */
package nl.brisabex.android.features.homepage

import nl.brisabex.android.config.MonolithConfig

class EasterEggViewController(
    private val snowfallViewController: SnowfallViewController,
    private val objectFallViewController: ObjectFallViewController,
    private val monolithConfig: MonolithConfig
) {

    /**
     * Returns true only when an effect was triggered. Inside the spawn window with the config
     * check false, nothing happens and snowfall is not tried. Bounds are exclusive, so a time
     * exactly equal to a constant matches neither window.
     */
    fun onShakeDetected(): Boolean {
        if (duringObjectSpawnPeriod) {
            if (monolithConfig.isChristmasEasterEggSupported()) {
                objectFallViewController.toggleHomepageTheme()
                return true
            }
        } else {
            val currentTime = System.currentTimeMillis()
            if (THAT_SAD_SAD_DAY_AFTER_CHRISTMAS < currentTime && currentTime < START_OF_MARCH) {
                snowfallViewController.enableSnowfall()
                return true
            }
        }

        return false
    }

    fun reset() {
        snowfallViewController.removeSnowfall()
        objectFallViewController.removeTheme()
    }

    /**
     * Recomputed on every read, so it always follows the current clock.
     */
    private val duringObjectSpawnPeriod: Boolean
        get() {
            val currentTime: Long = System.currentTimeMillis()
            return XMAS_ON_ITS_WAY < currentTime && currentTime < THAT_SAD_SAD_DAY_AFTER_CHRISTMAS
        }

    companion object {
        private const val START_OF_MARCH: Long = 1519864180000L
        private const val THAT_SAD_SAD_DAY_AFTER_CHRISTMAS: Long =
            1514354400000L
        private const val XMAS_ON_ITS_WAY: Long = 1512540000000L
    }
}
