/*
 * Receives study start, finalization, navigation-task and invalid-device notifications.
 */
package unnamed;

public interface StudyCallback {
    void onDeviceNotValid(String message);

    void onNavigationTaskEnd();

    void onNavigationTaskStart();

    void onStudyFinalized(Boolean result);

    void onStudyStarted();
}
