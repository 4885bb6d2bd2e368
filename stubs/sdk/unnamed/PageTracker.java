package unnamed;

import androidx.annotation.Nullable;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the
 * upload bar's texts and progress values for each of its states (uploading, success, error, abort,
 * lost data, quit alert) and its progress bar's values, as the upload bar and its progress layout read
 * them, and the bar's colours; `UploadStatusTextMapper.populateModel` fills it.
 */
public class PageTracker {

    public int currentPage;
    public int totalPages;
    @Nullable public String label;

    public int uploadingColor;
    public int barBackgroundColor;
    public int successColor;
    public int errorColor;

    @Nullable public String uploadingTitle;
    @Nullable public String uploadingSecondaryText;
    public float uploadingProgress;

    @Nullable public String successTitle;
    @Nullable public String successPrimaryText;
    public float successProgress = 1f;

    @Nullable public String errorTitle;
    @Nullable public String errorPrimaryText;
    @Nullable public String errorSecondaryText;
    @Nullable public String errorActionButtonText;
    @Nullable public String errorSecondaryButtonText;
    public float errorProgress;

    @Nullable public String abortTitle;
    @Nullable public String abortText;
    @Nullable public String abortActionButtonText;

    @Nullable public String lostDataTitle;
    @Nullable public String lostDataText;
    @Nullable public String lostDataActionButtonText;

    @Nullable public String quitAlertLabel;
    @Nullable public String quitAlertDescription;
    @Nullable public String quitAlertUrl;
    @Nullable public String quitAlertLocale;

    public PageTracker(int currentPage) {
        this.currentPage = currentPage;
    }
}
