package unnamed;

import com.zalviria.sdk.StateMachine;
import com.zalviria.sdk.StudyEvent;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the base of
 * the task's URL conditions (the questionnaire's is {@link QuestionnaireUrlCondition}), with their logger and
 * the state machine that they tell of a condition (TaskNotifyURLCondition), which the task controller then
 * sends to the study's server.
 */
public abstract class UrlCondition {

    @Inject
    public Provider<RemoteLogger> log;

    @Inject
    public StateMachine stateMachine;

    public void notifyUrlCondition(UrlConditionModel model) {
        TaskNotifyEvent event = new TaskNotifyEvent(StudyEvent.TaskNotifyURLCondition);
        event.conditionModel = model;
        stateMachine.dispatchAction(event);
    }
}
