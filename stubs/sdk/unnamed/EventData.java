package unnamed;

import android.graphics.Bitmap;

import com.zalviria.sdk.TaskBarPosition;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the
 * running task's settings, which the state machine fills from the server's task object and the study
 * config ({@code StateMachine.applyServerState}) and the task's states read ({@code StudyEvaluator.eventData}).
 * A task is active once it has an id.
 */
public final class EventData {
    public int taskId;
    public String taskTitle;
    public boolean buttons;
    public boolean srm;
    public boolean notDesktop;
    public boolean faceTimeVideo;
    public boolean faceTimeAudio;
    public boolean sutEnabled;
    public boolean scmEnabled;
    public boolean bcEnabled;
    public boolean lcbEnabled;
    public boolean std;
    public int colorSkin;
    public String successText;
    public int successBgColor;
    public int successColor;
    public String giveUpText;
    public int giveUpBgColor;
    public int giveUpColor;
    public String okText;
    public String taskBarTitle;
    public String taskDescription;
    public int descColor;
    public int taskDescSize;
    public int descBgColor;
    public String readMoreText;
    public int readMoreColor;
    public String continueText;
    public String confirmSuccessMessage;
    public String confirmAbandonMessage;
    public String confirmSingleButtonMessage;
    public String confirmQuitTitle;
    public String confirmQuitMessage;
    public String confirmQuitOk;
    public String confirmQuitCancel;
    public Bitmap minusBackgroundFlipped;
    public Bitmap minusBackground;
    public String urlTask;
    public long timeoutMillis;
    public TaskBarPosition taskBarPosition = TaskBarPosition.BOTTOM_TASK_BAR;
    public Bitmap logo;
    public JSONObject video;
    public JSONArray interceptQuestions = new JSONArray();
    public JSONArray interceptUrls = new JSONArray();
    public JSONArray questionUrlConditions = new JSONArray();
    // The SDK-less task state reads and clears it (a user back from quitting the task early); nothing in the copy sets it.
    public boolean returnFromEarlyQuit;

    public EventData(int taskId) {
        this.taskId = taskId;
    }

    public boolean isActive() {
        return taskId != 0;
    }
}
