/*
 * Single-method contract: start() takes no arguments and returns nothing.
 */
package nl.brisabex.android.features.placing.mymp.mypayments

interface OnboardingStarter {
    fun start()
}
