package unnamed

import com.zalviria.sdk.StudyEvent

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this type is not): makes the
 * action that the state machine dispatches for a study event, of the kind its states read for that event
 * (the next page's answers, an alert's texts, a request's URL, a tracked click-stream event), else a plain one.
 */
class ActionFactory {
    fun create(event: StudyEvent): ActionEvent = when (event) {
        StudyEvent.WebViewNext -> NextStateAction(event)
        StudyEvent.WebViewQuit, StudyEvent.VideoQuestionQuit, StudyEvent.UploadBarQuit,
        StudyEvent.TaskAlertConfirmSuccess, StudyEvent.TaskAlertConfirmAbandon, StudyEvent.TaskAlertConfirmQuit -> ZalviRiaIdentifierData(event)
        StudyEvent.WebViewEndStudy, StudyEvent.VideoQuestionTechError, StudyEvent.URLHasChanged -> IdentifiedRequest(event)
        StudyEvent.EventReceived, StudyEvent.ClickJsEventReceived -> TrackedEvent(event)
        else -> ActionEvent(event)
    }
}
