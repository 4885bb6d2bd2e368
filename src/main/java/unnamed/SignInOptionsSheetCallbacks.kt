/*
 * Bundles the close, login and guest handlers for the sign-in options sheet.
 */
package unnamed

data class SignInOptionsSheetCallbacks(
    val onCloseClick: () -> Unit,
    val onLoginClick: () -> Unit,
    val onContinueAsGuestClicked: () -> Unit,
)
