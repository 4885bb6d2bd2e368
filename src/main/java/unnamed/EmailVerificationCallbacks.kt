/*
 * Holds the handlers for name and email edits, guest continue, navigation and error dismissal.
 */
package unnamed

data class EmailVerificationCallbacks(
    val onFullNameChanged: (String) -> Unit,
    val onEmailChanged: (String) -> Unit,
    val onContinueAsGuestClick: () -> Unit,
    val onNavigationClicked: () -> Unit,
    val onGenericErrorDismissed: () -> Unit,
)
