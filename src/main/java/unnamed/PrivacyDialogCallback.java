/*
 * Receives a privacy dialog's accept, cancel and close actions, plus two open actions.
 */
package unnamed;

public interface PrivacyDialogCallback {
    void accept();

    void cancel();

    public void close();

    void openPrivacyPolicy();

    void openTrustePrivacy();
}
