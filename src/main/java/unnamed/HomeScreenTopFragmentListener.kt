package unnamed

/**
 * The home screen's host, told when the user picks "Sell" on the home screen's top part.
 */
interface HomeScreenTopFragmentListener {
    fun onSaleabilitySelected()
}
