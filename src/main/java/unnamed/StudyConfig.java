/*
 * Holds the display, text, URL, timing and flag settings of a study screen, filled in one pass by
 * parse from a JSON object. Colors go through ColorParser, base64 strings go through BitmapUtils,
 * and text, URLs, flags and nested JSON objects are stored in public fields. Keys read with
 * getString, getInt or getJSONObject must be present or parse throws JSONException, while the opt
 * reads fall back to the defaults written next to them. When all four source bitmaps are non-null,
 * parse composes them into button backgrounds and then recycles and nulls three of the sources, so
 * callers should read the composed fields. The color getters expose values from the optional check
 * style block, and return -1 when that block is absent.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Study config model class.
 */

public final class StudyConfig {
    /**
     * Each int color here holds whatever ColorParser.parseColor returns for its JSON string. All
     * of them are required keys in parse except descBgColor, which falls back to the string
     * rgb(255,255,255).
     */
    public int skinColor;

    public int giveUpColor;
    public String giveUpText;
    public int giveUpBgColor;

    public int successColor;
    public String successText;
    public int successBgColor;

    public int descColor;
    public int descBgColor;

    /**
     * Read from the required key html; a missing key makes parse throw before any image is
     * decoded.
     */
    public String htmlContent;

    /**
     * Decoded from img_arrow or the built-in default string. After composition it is recycled and
     * set to null, so it is still non-null after parse only when composition was skipped because
     * minusImage, backgroundImage or closeImage was null.
     */
    public Bitmap arrowImage;

    public String confirmTitle;
    public String confirmMessage;
    public String confirmOkText;
    public String confirmCancelText;

    /**
     * Both thresholds come from getInt on iq and fq, which throws if the key is missing or its
     * value cannot be read as an int.
     */
    public int iqThreshold;
    public int fqThreshold;

    /**
     * These initial values hold only until parse runs. parse rewrites both from prp and esi with
     * the same numbers as fallbacks, so a later parse that lacks those keys resets them rather
     * than keeping earlier values.
     */
    public int retryPeriod = 10_000;
    public int eventSendInterval = 1000;

    /**
     * Each pair is built by overlayBitmaps: background with the arrow on top, and the vertically
     * flipped background with the arrow on top. Both stay null when any of the four source bitmaps
     * was null at composition time.
     */
    public Bitmap arrowBackground;
    public Bitmap arrowBackgroundFlipped;

    /**
     * Built like the arrow pair, but with minusImage as the top layer over the normal and flipped
     * backgrounds.
     */
    public Bitmap minusBackground;
    public Bitmap minusBackgroundFlipped;

    public Bitmap minusImage;
    /**
     * Unlike the other three source bitmaps, closeImage is neither recycled nor cleared by parse,
     * so it stays usable after composition.
     */
    public Bitmap closeImage;
    /**
     * Recycled and set to null after composition, so after a normal parse this reads as null. Only
     * arrowBackground, arrowBackgroundFlipped, minusBackground and minusBackgroundFlipped carry
     * its pixels.
     */
    public Bitmap backgroundImage;
    public String okText;
    public String pnmLabel;
    public String pfLabel;

    /**
     * These four strings are optional keys with English fallbacks, so they are never null after
     * parse.
     */
    public String connectivityLostTitle;
    public String connectivityLostMessage;
    public String connectivityLostRetry;
    public String connectivityLostExit;

    public String tooltipTitle;
    public String tooltipBullet1;
    public String tooltipBullet2;

    /**
     * All URLs here are required except papiUrl, which is null when url_papi is missing, and
     * csUrls and csEventUrl, which are empty strings when missing.
     */
    public String questionnaireUrl;
    public String uiUrl;
    public String resultUrl;
    public String privacyPolicyUrl;
    public String termsUrl;
    public String papiUrl;
    public String csUrls;
    public String csEventUrl;
    /**
     * Kept as raw ints from te and ate, each defaulting to 1. They are not reduced to booleans the
     * way t_rec, bc and scm are.
     */
    public int timerEnabled;
    public int autoTimerEnabled;

    /**
     * Required object under key v; parse throws if it is missing or not a JSON object.
     */
    public JSONObject versionInfo;

    /**
     * True when t_rec is greater than zero; a missing key counts as 1 and so gives true.
     */
    public boolean recordingEnabled;
    public int taskDescriptionSize;
    public String toolbarTitle;
    public boolean recordAllViews;
    public String continueTitle;
    public String continueText;
    public String continueOkText;
    public String continueCancelText;
    public String reminderText;
    public String continueKoLabel;
    public String continueOkLabel;
    public String continueSubButtonText;
    public boolean backButtonEnabled;
    public boolean screenCaptureEnabled;
    /**
     * Raw int from lcb, 0 when missing; parse applies no range check.
     */
    public int loadCheckBackoff;
    /**
     * Null when img_tb_logo is missing or empty; otherwise it is the result of decoding that
     * string with null as the second argument.
     */
    public Bitmap toolbarLogo;
    public int toolbarMode;
    public boolean screenRecV2Android;

    /**
     * -1 marks a color the check style block never supplied. Each field keeps -1 unless
     * check.style exists, and in that case it is overwritten by parseColor even when its own key
     * is missing.
     */
    public int noHighlightBgColorValue = -1;
    public int noHighlightColorValue = -1;
    public int activeButtonTextColorValue = -1;
    public int activeButtonBgColorValue = -1;
    public int activeButtonBottomColorValue = -1;
    public int subButtonTextColorValue = -1;
    public int subButtonBgColorValue = -1;
    public int subButtonBottomColorValue = -1;

    /**
     * checkObject is assigned only when check is present, so it keeps any earlier value otherwise.
     * presentationObject and uploadObject are reassigned on every parse and become null when their
     * keys are absent.
     */
    public JSONObject checkObject;
    public JSONObject presentationObject;
    public JSONObject uploadObject;
    /**
     * Set only when scr_rec_sdkless_android is true; otherwise parse clears it to null.
     */
    public JSONObject sdklessObject;

    /**
     * Writes straight into this instance in a fixed order and resets nothing first. If a required
     * key is missing, the JSONException leaves the fields assigned before that point updated and
     * every later field with its previous value.
     */
    public final void parse(@NonNull JSONObject jResult) throws JSONException {
        giveUpBgColor = ColorParser.parseColor(jResult.getString("bgcolor_give_up"));
        successBgColor = ColorParser.parseColor(jResult.getString("bgcolor_success"));
        skinColor = ColorParser.parseColor(jResult.getString("color_skin"));
        jResult.getString("lang");
        giveUpText = jResult.getString("txt_give_up");
        successText = jResult.getString("txt_success");
        giveUpColor = ColorParser.parseColor(jResult.getString("color_give_up"));
        successColor = ColorParser.parseColor(jResult.getString("color_success"));
        descColor = ColorParser.parseColor(jResult.getString("color_desc"));
        // The only optional color in the top-level keys; a missing bgcolor_desc is parsed as
        // rgb(255,255,255).
        descBgColor = ColorParser.parseColor(jResult.optString("bgcolor_desc", "rgb(255,255,255)"));
        htmlContent = jResult.getString("html");

        // Uses a built-in base64 string when img_arrow is absent. The same string is also given to
        // decodeBase64Bitmap as its second argument.
        String imgArrow = jResult.optString("img_arrow", "iVBORw0KGgoAAAANSUhEUgAAAW0AAAFvCAMAAAC2F2obAAACvlBMVEX////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////cK7LkAAAA6XRSTlMAAQIDBAUGBwgJCgsMDQ4PEBESFBUWFxgZGhscHR4fICEiIyQlJicoKSssLS4vMDEzNDU2Nzg6Ozw9Pj9AQUNERkhJSktMTU5PUFFSU1ZXWFpbXF1eX2BhYmNkZWZoaWprbG1ub3BxcnN1dnd4ent8fX5/gYKDhIWGiImLjI2Oj5GSk5SVlpeZmpucnZ6foKGio6Slpqeoqaqsra6vsLGys7S1tre4ubq7vL6/wMHCw8TFxsfIycrLzM3P0NHS09TV1tfY2drb3N3e3+Dh4uTl5ufo6err7O3u7/Dx8vP09fb3+Pn6+/z9/sQUza8AAAWASURBVHgB7MGBAAAAAICg/akXqQIAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAgNm797amyziO484tOUCKFAIjEAk1BMRDCClqRKAdENLMDMvkEDMtm5RFlNo57IBYggZamCARiU1IWs2KmGiW7KCpzB02xub3WbQ/ewL7eM3r834Ir+v+Y7u/v+t734pyNOlEgLXcduHFVDKAyjeJ6DXJhMBomyXQwAuJpIBpi3dwSwIxUNoirjPPxJEDpS3i7d0QSxCUtoi7s3w6SVDaIo6Ox2Dnm9oi9sMlkWRBaYtc/6KYLjBtkSsHV1AGph3w/nKhkjgobZFrjdl3kAelHfDenUMfmLbI6JtZFIJpiwy/MYdGMG0RY91sKsG0ZWJkWxqdUNoi/t9qUxSkAmkHGqhJohVMW0S3GedNbZn4YWM8vVDaIu6u9TEUQ2mLODrL+Xcepi1i7yyeQjWUtojzm4JouqG0RTwtK8Iph9IWcTWtVNAOpS1y5bMHYN7UFjE1LuLvE5i2iHXPfBUFUdoi5l1ZShqitEVG6jImUxGlLXJ251wywrRFDNs5TsNpi/9nTSopUdoi3tMaNTFR2iITg7UzyInSFvEbKpMIitIOdLb6XpLCtEV+3U5vnHbAu24mWWHaIsZXZykoi9IW/0XtHCVtQdqBLr7E+xOctsiwNpPnG6Yt8nt9joLCKG2R4YbFJP5fuaMS1M435IaQhkqlDGKqSXkmCW43R/beHzLard91B7PjAx4Jen+9nxUi82Kb3A5deiczLBS0TXJ7ZNmzaDK1cVnfW0ptYOZPllIbmOVAnpLauMaa88OojcuxryCC2rjG9j0YRW1c1uaiKGrjsrQ+HE1tXJcPrb6T2rhshx+PpDauG+2ro6mNy/l1cSy1cbmOPBJLbVzjR8siqY3L07k+jNq4nL1rI6iNy/Nj2TRqAzu5Jo7awLrXxVMb183uijhq4xr/viKR2ricfZtSqI3Lfaoymdq4JnQ1SQpqw/L3V6mpDfRuozYwI7WB6alN7VsftalNbWrzNwm1/V9RG5Wvf4ua2pi8p6rUvCfB5O57nneAoBwnK0DW1Pb0bEzA2FLb3/U055KoTjwxAwRL7d5Sfk8Cm0WWTsWYUtvRU87vAEG5v12nwnhS29O+BnSuqe1qK4nBWFLbfqRoOkaS2ra2kiiMI7XHDj0agVGk9uWWVdEYQ2qbDj4UhRGktqWpEGRN7esfrYzE6FHb3rgsHGNH7WufL+FeKVDm/bncmQZq9OM8kBq1zXvzQWbUNr21QMEdxZj+2Z0REm/ut5zoCmYdpz0S9C68Oy9E9m8rg9ukJUHfLW98eyHIiu8mnKtfTGTQmyBD9ahzTW3DrmwCg7T/2IF6O4va57fdh7Gmtm/k5XSQNbWHtCkKymK0f9EmkxWkrd86i6ggbf1mkDW1ffrnEgmK0fYOVN1NToz2uK4mgZgYbd9PNSmkBGnrt6YTEqRt2DGbjCBto3buZCpitEd3ZihpiNG2NGSCrKl96cMFKvphtK2NucQDads/LSAdSNt1oCCMchhtZ3t+FN0w2rZjhVOohtG2HytV0Qyj7Ty+dirFMNrjPU/F0Quj7e/bpKYWSFtXmUArjLbPUH2PglQQbe85TSqdQNp/vpJGJZD20GvpNAJp//16BoVA2v82ZNMHpH31g3kq8mC0rfvng4a71LY2L6MMSPtqUyFdQNpjrUXhZMFo24+uiiEKRtvVUQaypra358lpBMFoO/s33EUOjLbnzLPxxABp66oSSAEozyQyWJ1ECEjLbxhrZ5IBVE51Godg/7UHByQAAAAAgv6/bkegvgAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAEE4Jl3synExRAAAAAElFTkSuQmCC");
        arrowImage = BitmapUtils.decodeBase64Bitmap(imgArrow, "iVBORw0KGgoAAAANSUhEUgAAAW0AAAFvCAMAAAC2F2obAAACvlBMVEX////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////cK7LkAAAA6XRSTlMAAQIDBAUGBwgJCgsMDQ4PEBESFBUWFxgZGhscHR4fICEiIyQlJicoKSssLS4vMDEzNDU2Nzg6Ozw9Pj9AQUNERkhJSktMTU5PUFFSU1ZXWFpbXF1eX2BhYmNkZWZoaWprbG1ub3BxcnN1dnd4ent8fX5/gYKDhIWGiImLjI2Oj5GSk5SVlpeZmpucnZ6foKGio6Slpqeoqaqsra6vsLGys7S1tre4ubq7vL6/wMHCw8TFxsfIycrLzM3P0NHS09TV1tfY2drb3N3e3+Dh4uTl5ufo6err7O3u7/Dx8vP09fb3+Pn6+/z9/sQUza8AAAWASURBVHgB7MGBAAAAAICg/akXqQIAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAgNm797amyziO484tOUCKFAIjEAk1BMRDCClqRKAdENLMDMvkEDMtm5RFlNo57IBYggZamCARiU1IWs2KmGiW7KCpzB02xub3WbQ/ewL7eM3r834Ir+v+Y7u/v+t734pyNOlEgLXcduHFVDKAyjeJ6DXJhMBomyXQwAuJpIBpi3dwSwIxUNoirjPPxJEDpS3i7d0QSxCUtoi7s3w6SVDaIo6Ox2Dnm9oi9sMlkWRBaYtc/6KYLjBtkSsHV1AGph3w/nKhkjgobZFrjdl3kAelHfDenUMfmLbI6JtZFIJpiwy/MYdGMG0RY91sKsG0ZWJkWxqdUNoi/t9qUxSkAmkHGqhJohVMW0S3GedNbZn4YWM8vVDaIu6u9TEUQ2mLODrL+Xcepi1i7yyeQjWUtojzm4JouqG0RTwtK8Iph9IWcTWtVNAOpS1y5bMHYN7UFjE1LuLvE5i2iHXPfBUFUdoi5l1ZShqitEVG6jImUxGlLXJ251wywrRFDNs5TsNpi/9nTSopUdoi3tMaNTFR2iITg7UzyInSFvEbKpMIitIOdLb6XpLCtEV+3U5vnHbAu24mWWHaIsZXZykoi9IW/0XtHCVtQdqBLr7E+xOctsiwNpPnG6Yt8nt9joLCKG2R4YbFJP5fuaMS1M435IaQhkqlDGKqSXkmCW43R/beHzLard91B7PjAx4Jen+9nxUi82Kb3A5deiczLBS0TXJ7ZNmzaDK1cVnfW0ptYOZPllIbmOVAnpLauMaa88OojcuxryCC2rjG9j0YRW1c1uaiKGrjsrQ+HE1tXJcPrb6T2rhshx+PpDauG+2ro6mNy/l1cSy1cbmOPBJLbVzjR8siqY3L07k+jNq4nL1rI6iNy/Nj2TRqAzu5Jo7awLrXxVMb183uijhq4xr/viKR2ricfZtSqI3Lfaoymdq4JnQ1SQpqw/L3V6mpDfRuozYwI7WB6alN7VsftalNbWrzNwm1/V9RG5Wvf4ua2pi8p6rUvCfB5O57nneAoBwnK0DW1Pb0bEzA2FLb3/U055KoTjwxAwRL7d5Sfk8Cm0WWTsWYUtvRU87vAEG5v12nwnhS29O+BnSuqe1qK4nBWFLbfqRoOkaS2ra2kiiMI7XHDj0agVGk9uWWVdEYQ2qbDj4UhRGktqWpEGRN7esfrYzE6FHb3rgsHGNH7WufL+FeKVDm/bncmQZq9OM8kBq1zXvzQWbUNr21QMEdxZj+2Z0REm/ut5zoCmYdpz0S9C68Oy9E9m8rg9ukJUHfLW98eyHIiu8mnKtfTGTQmyBD9ahzTW3DrmwCg7T/2IF6O4va57fdh7Gmtm/k5XSQNbWHtCkKymK0f9EmkxWkrd86i6ggbf1mkDW1ffrnEgmK0fYOVN1NToz2uK4mgZgYbd9PNSmkBGnrt6YTEqRt2DGbjCBto3buZCpitEd3ZihpiNG2NGSCrKl96cMFKvphtK2NucQDads/LSAdSNt1oCCMchhtZ3t+FN0w2rZjhVOohtG2HytV0Qyj7Ty+dirFMNrjPU/F0Quj7e/bpKYWSFtXmUArjLbPUH2PglQQbe85TSqdQNp/vpJGJZD20GvpNAJp//16BoVA2v82ZNMHpH31g3kq8mC0rfvng4a71LY2L6MMSPtqUyFdQNpjrUXhZMFo24+uiiEKRtvVUQaypra358lpBMFoO/s33EUOjLbnzLPxxABp66oSSAEozyQyWJ1ECEjLbxhrZ5IBVE51Godg/7UHByQAAAAAgv6/bkegvgAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAEE4Jl3synExRAAAAAElFTkSuQmCC");

        // Read between the image decodes, so a missing iq or fq aborts parse after arrowImage is
        // set but before minusImage is.
        iqThreshold = jResult.getInt("iq");
        fqThreshold = jResult.getInt("fq");

        // Same pattern as the arrow: the built-in string serves as both the optString fallback and
        // the second decode argument.
        String imgMinus = jResult.optString("img_minus", "iVBORw0KGgoAAAANSUhEUgAAAW0AAAFvCAMAAAC2F2obAAAABlBMVEX///////9VfPVsAAAAAXRSTlMAQObYZgAAANpJREFUeNrt0sEJADAIBEFj/z1rEUFJYKaAeywXAQAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAADAW843o9tqYDMdbpHaaquN2mqjttpqo7baqK02aqutNmqrjdpqq43aaqO22qitttqorTZqq602aquN2mqjttpqo7baqK02aqutNmoDAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAMCNBvV6AWIMSwthAAAAAElFTkSuQmCC");
        minusImage = BitmapUtils.decodeBase64Bitmap(imgMinus, "iVBORw0KGgoAAAANSUhEUgAAAW0AAAFvCAMAAAC2F2obAAAABlBMVEX///////9VfPVsAAAAAXRSTlMAQObYZgAAANpJREFUeNrt0sEJADAIBEFj/z1rEUFJYKaAeywXAQAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAADAW843o9tqYDMdbpHaaquN2mqjttpqo7baqK02aqutNmqrjdpqq43aaqO22qitttqorTZqq602aquN2mqjttpqo7baqK02aqutNmoDAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAMCNBvV6AWIMSwthAAAAAElFTkSuQmCC");

        // close_img and img_bg follow the arrow pattern, each with its own built-in string used
        // twice.
        closeImage = BitmapUtils.decodeBase64Bitmap(jResult.optString("close_img", "iVBORw0KGgoAAAANSUhEUgAAAgYAAAIGCAMAAAAY4beSAAAAA3NCSVQICAjb4U/gAAAACXBIWXMAAA3XAAAN1wFCKJt4AAAAGXRFWHRTb2Z0d2FyZQB3d3cuaW5rc2NhcGUub3Jnm+48GgAAADlQTFRFAAAA////////////////////////////////////////////////////////////////////////Cjo1bwAAABJ0Uk5TAAUTFUNFwMLExsfIycv3+fv8khH6RQAABK9JREFUeNrt3AlS2zAAhlECSQt0Ifj+hy1lKMOSxVrnD33vAPZM9CV2bElXVwAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAX8fmy52Icte3uzkn2n679mnHVnC/7Kd0sP293Osgt4JlSgdPFSw6SK5gRgfPFegguoLxHbxUoIPoCkZ38FqBDqIrGNvBmwp0EF3ByA7eVaCD6ArGdfChAh1EVzCqg08V6CC6gjEdHKhAB9EVjOjgYAU6iK6gfwdHKtBBdAW9OzhagQ6iK+jbwYkKdBBdQc8OTlagg+gK+nVwpgIdRFfQq4OzFegguoI+HayoQAfRFfToYFUFOoiuoL2DlRXoILqC1g5WV6CD6AraOiioQAfRFbR0UFSBDqIrqO+gsAIdRFdQ20FxBTqIrqCug4oKdBBdQU0HVRXoILqC8g4qK9BBdAWlHVRXoIPoCso6aKhAB9EVlHTQVIEOoitY30FjBTqIrmBtB80V6GCczfdlmdJBhwqW5da+OINsH6Z00KWC/c54XXQHKtCBCnSgAh2oQAcq0IEKdKACHahABx8HTAU6UIEOVKADFejg38CpQAcq0MHfwVOBDvY7FehgWR4fVKCDLlSgAxXoQAU6UIEOVKADFehABTpQgQ5UoAMV6EAFOlCBDlSgAxXoQAU6UIEOVKADFehABTpQgQ5UoAMV6EAFOlCBDlSgAxXoQAU6UIEOVKADFehABTpQgQ5U8J93sO9RwaMKZCADFwUXBRXoQAU6UIEOVKADFehABTpQgQ5UoAMV6EAFOlCBDlSgAxXoQAU6UIEOVKADFehABTpQgQ5UoAMV6EAFOlCBDlSgAxXoQAU6UIEOVKADFehABTpQgQ5UsCw6UEGPrUz2OlDBftfpMMbjoivoeCAuuAIdqGDAwbjQCnSgAh2oQAcqmHBQLqwCHahAByrQgQp0oAIdqEAHKtCBCgJOQngFOgi3uZs0PF06uNsYsTFufk36knbo4OeN8YrtYO1PdXMHKgjuYP0Fu7EDFQR3UHLb1tSBCoI7KLt5b+hABcEdlP6Fq+5ABcEdlP+Rr+xABcEd1DzOqepABcEd1D3Uq+hABcEd1D7aLe5ABcEd1D/gL+xABcEdtLzmKepABcEdtL3sK+hABcEdtL7yXd2BCoI7aH/xv7IDFQR30GP6x6oOVBDcQZ9JQCs6UEFwB72mgp3tQAXBHfSbEHimAxUEd9BzWujJDlQQ3EHfycEnOlBBcAe9p4gf7UAFwR30XyhwpAMVBHcwYrnIwQ5UENzBmEVDBzpQQXAHo5aOfepABcEdjFtA+KEDFQR3MHIZ6bsOVBDcwdjFxG86UEFwB6OXlL92oILgDsZvLPDSgQqCO5ixvcRzByoI7mDOJiNPHagguIMfk7aa2d6qINjmy50IAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAGCCP7g+ozRGmjWuAAAAAElFTkSuQmCC"), "iVBORw0KGgoAAAANSUhEUgAAAgYAAAIGCAMAAAAY4beSAAAAA3NCSVQICAjb4U/gAAAACXBIWXMAAA3XAAAN1wFCKJt4AAAAGXRFWHRTb2Z0d2FyZQB3d3cuaW5rc2NhcGUub3Jnm+48GgAAADlQTFRFAAAA////////////////////////////////////////////////////////////////////////Cjo1bwAAABJ0Uk5TAAUTFUNFwMLExsfIycv3+fv8khH6RQAABK9JREFUeNrt3AlS2zAAhlECSQt0Ifj+hy1lKMOSxVrnD33vAPZM9CV2bElXVwAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAX8fmy52Icte3uzkn2n679mnHVnC/7Kd0sP293Osgt4JlSgdPFSw6SK5gRgfPFegguoLxHbxUoIPoCkZ38FqBDqIrGNvBmwp0EF3ByA7eVaCD6ArGdfChAh1EVzCqg08V6CC6gjEdHKhAB9EVjOjgYAU6iK6gfwdHKtBBdAW9OzhagQ6iK+jbwYkKdBBdQc8OTlagg+gK+nVwpgIdRFfQq4OzFegguoI+HayoQAfRFfToYFUFOoiuoL2DlRXoILqC1g5WV6CD6AraOiioQAfRFbR0UFSBDqIrqO+gsAIdRFdQ20FxBTqIrqCug4oKdBBdQU0HVRXoILqC8g4qK9BBdAWlHVRXoIPoCso6aKhAB9EVlHTQVIEOoitY30FjBTqIrmBtB80V6GCczfdlmdJBhwqW5da+OINsH6Z00KWC/c54XXQHKtCBCnSgAh2oQAcq0IEKdKACHahABx8HTAU6UIEOVKADFejg38CpQAcq0MHfwVOBDvY7FehgWR4fVKCDLlSgAxXoQAU6UIEOVKADFehABTpQgQ5UoAMV6EAFOlCBDlSgAxXoQAU6UIEOVKADFehABTpQgQ5UoAMV6EAFOlCBDlSgAxXoQAU6UIEOVKADFehABTpQgQ5U8J93sO9RwaMKZCADFwUXBRXoQAU6UIEOVKADFehABTpQgQ5UoAMV6EAFOlCBDlSgAxXoQAU6UIEOVKADFehABTpQgQ5UoAMV6EAFOlCBDlSgAxXoQAU6UIEOVKADFehABTpQgQ5UsCw6UEGPrUz2OlDBftfpMMbjoivoeCAuuAIdqGDAwbjQCnSgAh2oQAcqmHBQLqwCHahAByrQgQp0oAIdqEAHKtCBCgJOQngFOgi3uZs0PF06uNsYsTFufk36knbo4OeN8YrtYO1PdXMHKgjuYP0Fu7EDFQR3UHLb1tSBCoI7KLt5b+hABcEdlP6Fq+5ABcEdlP+Rr+xABcEd1DzOqepABcEd1D3Uq+hABcEd1D7aLe5ABcEd1D/gL+xABcEdtLzmKepABcEdtL3sK+hABcEdtL7yXd2BCoI7aH/xv7IDFQR30GP6x6oOVBDcQZ9JQCs6UEFwB72mgp3tQAXBHfSbEHimAxUEd9BzWujJDlQQ3EHfycEnOlBBcAe9p4gf7UAFwR30XyhwpAMVBHcwYrnIwQ5UENzBmEVDBzpQQXAHo5aOfepABcEdjFtA+KEDFQR3MHIZ6bsOVBDcwdjFxG86UEFwB6OXlL92oILgDsZvLPDSgQqCO5ixvcRzByoI7mDOJiNPHagguIMfk7aa2d6qINjmy50IAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAGCCP7g+ozRGmjWuAAAAAElFTkSuQmCC");

        backgroundImage = BitmapUtils.decodeBase64Bitmap(jResult.optString("img_bg", "iVBORw0KGgoAAAANSUhEUgAAAW0AAAFvCAMAAAC2F2obAAABUFBMVEUBUKYBUaYBUacHQoT///8BUKYHQoQBUacHQoQBUKYHQoQBUKYBUaYHQoQBUKYBUacHQoQHQ4UHQ4UBUKYHQoQBUKYHQoQBUKYBUaYHQoQHQoQBUacBUKYHQoQHQ4UBUKYHQ4UBUKYHQoQBUKYHQoQBUKYHQoQBUKYBUKYHQ4UBUacHQoQBUKYBUacBUKYHQoQBUKYBUaYHQoQHQ4UBUaYHQoQBUacBUKYHQ4UHQoQBT6IBT6MBT6QBUKQBUKUBUKYBUaYBUacCTZ0CTZ4CTZ8CTp8CTqACTqECTqICT6IDSpcDSpgDS5gDS5kDS5oDTJoDTJsDTJwDTJ0ESJEESJIESJMESZMESZQESZUESpYESpcFRYwFRowFRo0FRo4FR44FR48FR5AFR5EFSJEGQ4YGQ4cGRIcGRIgGRIkGRYkGRYoGRYsGRYwHQoQHQ4UHQ4bI+XPXAAAAOnRSTlMAAAAAAAMDBQUGBhAQEExMTExNV1dYWICAgIGRkpKSk5OUlJaWra3ExcXGx+jo6enq6urq6+z4+fn6YsARQgAAA2BJREFUeAHt0NdzVHUcB9Cv7t0ggQUUCQURpaAU2BUMxd577733ov//m2SuO+NLHjKb32eum3P+hFN3zu3af/zC5evPsp2uX75wfP+ubq7u6O098sgztPHokb3z7d6hS0+3w6VD/9kenxbS2OnxfHt81kZzZ8f/bp90EfBgv33QRMTBje09V0REXNnTVR32EHK4q90zDSGz3bXPQsy+uk9CzMl6SELMwzWTEDOrGxJibpSDINu2bbO4eoqc5d62bRvbtrFtG9u2bWPbNrZtU0+SM4Rt29i2jW3b1BPkDGHbNrZtY9s29Tg5Q962jW3b2LZtG9u2sW2beoycepWcdtvYtm0b27axbZt6hZx6mZytbmPbNrZt28a2bWzbpl4iZzm2bWPbtm1s28a2bepFchbfxrZt6gVyNtvGtm1s26aez2E5tm1j27ZtbNvGtm3quRyGsG0b27axbZt6L4fkNvVuDu22sW3bNrZtY9s29U4O7baxbds2tm1j2zb1dg71Vg5D2LaNbdvYtk29mUO7bWzbto1t29i2Tb2Rg23btrH9/1Kv52Dbtm0WV6/lYNu2bRZXn+Vg27ZtFlef5tBuG9u2bWPbNrZtU5/kYNu2bWzbxrbtnaY+zqHdNrZt28a2bWzbpj7KwbZt2yyuPszBtm3bLK4+yKHdNrZt28a2bWzbpt7Pob7PYQjbtrFtG9u2qe9yqG9zaLeNbdu2sW0b27apb3Jot41t27axbRvbtqmvc0huU1/lYNu2bWzbZgjb1JfktNvGtm3b2LaNbdvUF+TYtm0b27YZwjb1OTn1BznJbep3cmzbto1t29i2bZvl2KZ+I8e2bdvYto1t27ZZjm3qV3KS29Qv5LTbxrZt29i2jW3b1M/k2LZtG9u2sW3bNrZtM+Rt6idybNu2jW3bDGGb+pGczbaxbRvbtqkfyNlsG9u2sW2b+psc27ZtY9s2tnfaNvUXObZt28a2bba6jW3b2LZN3XQQc7OuSYi5VuclxJyv+yXEPFB3S4i5p1bX/yTj6mqNjmoIOdrVaDL1EHF1cnt7dK+IiLVuY3t0ykTAqa7fXjnnorlzK/327e4zNho7s9L12xvWpkIamq51Xb/dmxxbl9LI+rFJN9+eu+vAiYvTW2621a3pxRMHVru5fwDmYWzqEFBmMgAAAABJRU5ErkJggg=="), "iVBORw0KGgoAAAANSUhEUgAAAW0AAAFvCAMAAAC2F2obAAABUFBMVEUBUKYBUaYBUacHQoT///8BUKYHQoQBUacHQoQBUKYHQoQBUKYBUaYHQoQBUKYBUacHQoQHQ4UHQ4UBUKYHQoQBUKYHQoQBUKYBUaYHQoQHQoQBUacBUKYHQoQHQ4UBUKYHQ4UBUKYHQoQBUKYHQoQBUKYHQoQBUKYBUKYHQ4UBUacHQoQBUKYBUacBUKYHQoQBUKYBUaYHQoQHQ4UBUaYHQoQBUacBUKYHQ4UHQoQBT6IBT6MBT6QBUKQBUKUBUKYBUaYBUacCTZ0CTZ4CTZ8CTp8CTqACTqECTqICT6IDSpcDSpgDS5gDS5kDS5oDTJoDTJsDTJwDTJ0ESJEESJIESJMESZMESZQESZUESpYESpcFRYwFRowFRo0FRo4FR44FR48FR5AFR5EFSJEGQ4YGQ4cGRIcGRIgGRIkGRYkGRYoGRYsGRYwHQoQHQ4UHQ4bI+XPXAAAAOnRSTlMAAAAAAAMDBQUGBhAQEExMTExNV1dYWICAgIGRkpKSk5OUlJaWra3ExcXGx+jo6enq6urq6+z4+fn6YsARQgAAA2BJREFUeAHt0NdzVHUcB9Cv7t0ggQUUCQURpaAU2BUMxd577733ov//m2SuO+NLHjKb32eum3P+hFN3zu3af/zC5evPsp2uX75wfP+ubq7u6O098sgztPHokb3z7d6hS0+3w6VD/9kenxbS2OnxfHt81kZzZ8f/bp90EfBgv33QRMTBje09V0REXNnTVR32EHK4q90zDSGz3bXPQsy+uk9CzMl6SELMwzWTEDOrGxJibpSDINu2bbO4eoqc5d62bRvbtrFtG9u2bWPbNrZtU0+SM4Rt29i2jW3b1BPkDGHbNrZtY9s29Tg5Q962jW3b2LZtG9u2sW2beoycepWcdtvYtm0b27axbZt6hZx6mZytbmPbNrZt28a2bWzbpl4iZzm2bWPbtm1s28a2bepFchbfxrZt6gVyNtvGtm1s26aez2E5tm1j27ZtbNvGtm3quRyGsG0b27axbZt6L4fkNvVuDu22sW3bNrZtY9s29U4O7baxbds2tm1j2zb1dg71Vg5D2LaNbdvYtk29mUO7bWzbto1t29i2Tb2Rg23btrH9/1Kv52Dbtm0WV6/lYNu2bRZXn+Vg27ZtFlef5tBuG9u2bWPbNrZtU5/kYNu2bWzbxrbtnaY+zqHdNrZt28a2bWzbpj7KwbZt2yyuPszBtm3bLK4+yKHdNrZt28a2bWzbpt7Pob7PYQjbtrFtG9u2qe9yqG9zaLeNbdu2sW0b27apb3Jot41t27axbRvbtqmvc0huU1/lYNu2bWzbZgjb1JfktNvGtm3b2LaNbdvUF+TYtm0b27YZwjb1OTn1BznJbep3cmzbto1t29i2bZvl2KZ+I8e2bdvYto1t27ZZjm3qV3KS29Qv5LTbxrZt29i2jW3b1M/k2LZtG9u2sW3bNrZtM+Rt6idybNu2jW3bDGGb+pGczbaxbRvbtqkfyNlsG9u2sW2b+psc27ZtY9s2tnfaNvUXObZt28a2bba6jW3b2LZN3XQQc7OuSYi5VuclxJyv+yXEPFB3S4i5p1bX/yTj6mqNjmoIOdrVaDL1EHF1cnt7dK+IiLVuY3t0ykTAqa7fXjnnorlzK/327e4zNho7s9L12xvWpkIamq51Xb/dmxxbl9LI+rFJN9+eu+vAiYvTW2621a3pxRMHVru5fwDmYWzqEFBmMgAAAABJRU5ErkJggg==");

        okText = jResult.getString("txt_ok");
        pnmLabel = jResult.getString("txt_pnm");
        pfLabel = jResult.getString("pf");
        connectivityLostTitle = jResult.optString("txt_cl_t", "Connectivity Lost");
        connectivityLostMessage = jResult.optString("txt_cl_m", "Do you want to retry or exit the study?");
        connectivityLostRetry = jResult.optString("txt_cl_r", "Retry");
        connectivityLostExit = jResult.optString("txt_cl_q", "Exit study");
        // The title is fixed here and never taken from the JSON, unlike the other confirm texts.
        confirmTitle = "Confirm";
        confirmMessage = jResult.getString("txt_c_m");
        confirmOkText = jResult.getString("txt_c_o");
        confirmCancelText = jResult.getString("txt_c_c");
        questionnaireUrl = jResult.getString("url_q");
        uiUrl = jResult.getString("url_ui");
        jResult.getString("url_i");
        resultUrl = jResult.getString("url_r");
        privacyPolicyUrl = jResult.getString("url_pp");
        termsUrl = jResult.getString("url_te");
        // Passing null as the fallback makes papiUrl null, not empty, when url_papi is missing, so
        // readers must null-check it.
        papiUrl = jResult.optString("url_papi", null);
        // The one-argument optString returns an empty string for a missing key, so these two are
        // never null.
        csUrls = jResult.optString("url_cs_urls");
        csEventUrl = jResult.optString("url_cs_ev");
        tooltipTitle = jResult.getString("txt_tt_title");
        tooltipBullet1 = jResult.getString("txt_tt_bl1");
        tooltipBullet2 = jResult.getString("txt_tt_bl2");
        // Both default to 1 when te or ate is absent.
        timerEnabled = jResult.optInt("te", 1);
        autoTimerEnabled = jResult.optInt("ate", 1);
        versionInfo = jResult.getJSONObject("v");
        jResult.optInt("ri", 1);
        // The continue-dialog texts are optional, with English fallbacks, so a payload without
        // them still fills every field.
        continueTitle = jResult.optString("cm_title", "Would you like to finish the study you started earlier?");
        continueText = jResult.optString("cm_txt", "It will take you only few minutes to answer the final questionnaire.");
        continueOkText = jResult.optString("cm_ok", "Continue");
        continueCancelText = jResult.optString("cm_cancel", "Exit Study");
        jResult.optString("retry_text", "Oops, something went wrong. Please, try again.");
        reminderText = jResult.optString("txt_rm", "");
        jResult.optString("url_rm", "");
        // For example, t_rec 0 or -3 gives false, t_rec 2 gives true, and a missing t_rec reads as
        // 1 and gives true.
        recordingEnabled = jResult.optInt("t_rec", 1) > 0;
        // Defaults to 15 when td_size is missing; the value is stored without bounds checking.
        taskDescriptionSize = jResult.optInt("td_size", 15);

        toolbarTitle = jResult.optString("txt_tb_title", "Task Instructions");
        // rec_all_v defaults to 0, so views are recorded selectively unless the key is positive.
        recordAllViews = jResult.optInt("rec_all_v", 0) > 0;
        jResult.optJSONObject("permissions");

        continueKoLabel = jResult.optString("txt_cm_ko", "");
        continueOkLabel = jResult.optString("txt_cm_ok", "");
        continueSubButtonText = jResult.optString("txt_cm_sb", "");
        // The back button is enabled unless bc is zero or negative. Screen capture stays disabled
        // unless scm is positive.
        backButtonEnabled = jResult.optInt("bc", 1) > 0;
        screenCaptureEnabled = jResult.optInt("scm", 0) > 0;

        loadCheckBackoff = jResult.optInt("lcb", 0);

        // An empty-string fallback is used so that an absent logo and an empty logo take the same
        // path below.
        final String base64Logo = jResult.optString("img_tb_logo", "");
        // The null or empty check avoids calling the decoder on empty input and leaves toolbarLogo
        // null instead.
        toolbarLogo = base64Logo == null || base64Logo.isEmpty() ?
                null : BitmapUtils.decodeBase64Bitmap(base64Logo, null);

        // Raw int from tbm, 0 when missing.
        toolbarMode = jResult.optInt("tbm", 0);

        jResult.optString("gl_t", "Allow %1$s to access this device's location");
        jResult.optString("gl_ok", "Allow");
        jResult.optString("gl_ko", "Block");

        // Read near the end of parse, so a JSONException from an earlier required key leaves both
        // at their previous values.
        eventSendInterval = jResult.optInt("esi", 1000);
        retryPeriod = jResult.optInt("prp", 10_000);

        // All four bitmaps must be non-null because each is overlaid or recycled below. If any is
        // null, the whole block is skipped, nothing is recycled, and the four composed fields keep
        // their previous values.
        if (minusImage != null && backgroundImage != null && arrowImage != null && closeImage != null) {
            // Vertically mirrored copy of the background
            Matrix flipMatrix = new Matrix();
            // A scale of (1, -1) mirrors rows. In a 100-pixel-tall image, row 0 lands at row 99
            // and row 99 at row 0. createBitmap moves the mapped bounds back to the origin, so the
            // result keeps the source width and height.
            flipMatrix.preScale(1, -1);

            // The full source rectangle is transformed, and filtering is on. Because the matrix is
            // not the identity, this yields a separate bitmap that can be recycled on its own
            // below.
            Bitmap flippedBackground = Bitmap.createBitmap(backgroundImage, 0, 0, backgroundImage.getWidth(),
                    backgroundImage.getHeight(), flipMatrix, true);

            // All overlays run before any recycle call because each one reads from
            // backgroundImage, flippedBackground, arrowImage or minusImage. Moving a recycle above
            // them would hand a recycled bitmap to overlayBitmaps.
            arrowBackground = BitmapUtils.overlayBitmaps(backgroundImage, arrowImage);
            arrowBackgroundFlipped = BitmapUtils.overlayBitmaps(flippedBackground, arrowImage);
            minusBackground = BitmapUtils.overlayBitmaps(backgroundImage, minusImage);
            minusBackgroundFlipped = BitmapUtils.overlayBitmaps(flippedBackground, minusImage);
            BitmapUtils.overlayBitmaps(backgroundImage, closeImage);
            BitmapUtils.overlayBitmaps(flippedBackground, closeImage);
            // The temporary flipped copy and three of the sources are released once composition is
            // done. Each source field is set to null after recycle so later code sees null rather
            // than a recycled bitmap.
            flippedBackground.recycle();
            backgroundImage.recycle();
            backgroundImage = null;

            minusImage.recycle();
            minusImage = null;

            arrowImage.recycle();
            arrowImage = null;
        }

        // Optional block; when absent, checkObject and all eight style colors keep their current
        // values.
        JSONObject check = jResult.optJSONObject("check");

        if (check != null) {
            checkObject = check;
            // The colors are parsed only when check also contains a style object, so a check block
            // without style leaves every color at -1 on a fresh instance.
            JSONObject style = check.optJSONObject("style");
            if (style != null) {
                // A missing key passes an empty string to parseColor, and the result still
                // replaces the -1 marker, so inside a style block -1 can no longer mean "not
                // supplied".
                noHighlightBgColorValue = ColorParser.parseColor(style.optString("bgcolor_nh", ""));
                noHighlightColorValue = ColorParser.parseColor(style.optString("color_nh", ""));
                ColorParser.parseColor(style.optString("color_tit", ""));
                activeButtonTextColorValue = ColorParser.parseColor(style.optString("color_abt", ""));
                activeButtonBgColorValue = ColorParser.parseColor(style.optString("bgcolor_ab", ""));
                activeButtonBottomColorValue = ColorParser.parseColor(style.optString("color_abb", ""));
                subButtonTextColorValue = ColorParser.parseColor(style.optString("color_sbt", ""));
                subButtonBgColorValue = ColorParser.parseColor(style.optString("bgcolor_sb", ""));
                subButtonBottomColorValue = ColorParser.parseColor(style.optString("color_sbb", ""));
            }
        }

        // optJSONObject returns null when the key is missing or the value is not an object.
        presentationObject = jResult.optJSONObject("presentation");
        uploadObject = jResult.optJSONObject("upload");
        // The single-argument optBoolean gives false when the key is missing.
        screenRecV2Android = jResult.optBoolean("scr_rec_v2_android");

        // Turning the flag on makes sdkless a required object: getJSONObject throws if it is
        // missing or not an object, which aborts parse after every other field has been set.
        if (jResult.optBoolean("scr_rec_sdkless_android", false)) {
            sdklessObject = jResult.getJSONObject("sdkless");
        } else {
            // Cleared explicitly so a reparse without the flag drops an sdkless object kept from
            // an earlier parse.
            sdklessObject = null;
        }
    }

    /**
     * Like the seven getters after it, this returns -1 unless parse met a check.style block. Once
     * it has, the value is whatever parseColor produced for the matching key.
     */
    public final int getNoHighlightBgColor() {
        return noHighlightBgColorValue;
    }

    public final int getNoHighlightColor() {
        return noHighlightColorValue;
    }

    public final int getActiveButtonTextColor() {
        return activeButtonTextColorValue;
    }

    public final int getActiveButtonBgColor() {
        return activeButtonBgColorValue;
    }

    public final int getActiveButtonBottomColor() {
        return activeButtonBottomColorValue;
    }

    public final int getSubButtonTextColor() {
        return subButtonTextColorValue;
    }

    public final int getSubButtonBgColor() {
        return subButtonBgColorValue;
    }

    public final int getSubButtonBottomColor() {
        return subButtonBottomColorValue;
    }
}
