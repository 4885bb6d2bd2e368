package unnamed;

/**
 * Shows the app's own intercept before a study starts; the user's answer goes back through the
 * given callback.
 */
public interface WelcomeNavigator {
    void showCustomIntercept(PrivacyDialogCallback interceptCallback);
}
