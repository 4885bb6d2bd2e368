package unnamed;

import androidx.annotation.Nullable;

import com.zalviria.sdk.MandatoryLevel;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the
 * video question's settings and texts, filled from the study's "videoquestion" object and read by the
 * video question screen and its recorder.
 */
public class QuestionModel {

    public MandatoryLevel mandatory = MandatoryLevel.NonMandatory;
    public boolean cameraEnabled = true;
    public boolean frontCamera = true;
    public boolean audioEnabled = true;
    public boolean enableTranscript;
    public long recordTimeMillis;
    public long countDownMillis;
    public int videoQuality;
    public int retries;
    public int logoColor;
    public int questionId = -1;
    @Nullable public String questionText;
    @Nullable public String infoText;
    @Nullable public String skipText;
    @Nullable public String recordAgainText;
    @Nullable public String startRecordText;
    @Nullable public String submitText;
    @Nullable public String stopRecordText;
    @Nullable public String uploadUrl;
    @Nullable public String recordedSuccessTitle;
    @Nullable public String recordedSuccessText;
    @Nullable public String recordedSubmitText;
    @Nullable public String maxDuration;
    @Nullable public String language;
    @Nullable public String sessionName;

    /** The argument (the number of the question, 0 for the first) is not kept. */
    public QuestionModel(int index) {
    }
}
