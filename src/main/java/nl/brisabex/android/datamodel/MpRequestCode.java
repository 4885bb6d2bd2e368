/*
 * A holder of fixed integer request codes, kept in one place so that the code that starts a
 * request and the code that handles its result compare against the same constant. The codes are
 * plain ints, so a result handler matches only on the numeric value and never on the constant's
 * name. The ExternalStoragePermission enum groups several storage-permission codes, each reached
 * through getCode().
 */
package nl.brisabex.android.datamodel;

/**
 * Use this class to get the request codes for the different onActivityResult requests.
 */
public class MpRequestCode {

    public static final int ACCESS_FINE_LOCATION_PERMISSION = 79;

    public static final int RYI_REQUEST = 31;
    public static final int DELETE_AD = 32;
    public static final int DEEPLINK = 33;

    public static final int REQUEST_CODE_EXTEND_AD = 78;
    public static final int CALL_PHONE_PERMISSION = 80;

    public static final int VIP_FROM_LRP = 82;
    public static final int EDIT_IMAGE = 83;
    public static final int SHOW_TUTORIAL = 84;
    public static final int SMARTLOCK_SAVE = 86;
    public static final int EMAIL_HINT = 87;
    public static final int GOOGLE_SIGN_IN = 88;
    public static final int OPEN_DISPUTE = 89;
    public static final int ACTION_REQUEST_ENABLE_GPS = 90;
    public static final int PLACE_AD_PREVIEW = 92;
    public static final int PRICE_TRANSPARENCY_OVERVIEW = 93;
    public static final int PRICE_TRANSPARENCY_LEGAL = 94;
    public static final int CES_DIALOG_DISMISSED = 95;
    public static final int CATEGORIES = 96;
    public static final int TAKE_OR_PICK_PHOTO = 97;
    public static final int SELECT_PROFILE_PICTURE = 101;
    public static final int SELECT_PICTURES_FROM_GALLERY = 102;
    public static final int NOTIFICATION_REQUEST_REPLY = 103;
    public static final int NOTIFICATION_NOTIFY_READ = 104;
    public static final int INCOMING_SMS_READ_REQUEST = 105;
    public static final int IM_PRICE_SUGGESTION = 107;
    public static final int SELECT_ADDRESS = 108;
    public static final int VIP_FROM_FEEDS = 109;
    public static final int IN_APP_FORCED_UPDATE = 110;
    public static final int IN_APP_RECOMMENDED_UPDATE = 111;
    public static final int SUB_VIP_REQUEST_CODE = 15;

    public static final int REQUEST_CHECK_SETTINGS = 16;
    /**
     * Every code in this class stays below 65536, which is the 16-bit range that request codes
     * passed through fragments must fit in.
     */
    public static final int RESOLVE_SMARTLOCK = 221;
    public static final int SELECT_BANK = 222;
    /**
     * SELECT_BANK and this constant both hold 222, so a handler that checks for 222 reacts to
     * both.
     */
    public static final int PERMISSION_LOCATION_REQUEST_CODE = 222;
    public static final int RESOLVE_SMARTLOCK_FROM_SPRINGBOARD = 223;
    public static final int RESULT_SELLER_PROFILE = 225;

    public static final int PLACE_BID = 7777;

    public static final int VIP_UPCALL = 17;

    public static final int SHIPPING_SERVICE = 106;
    public static final int SALEABILITY_CAR_INPUT_RESULT = 100;
    public static final int REQUEST_CODE_DELIVERY = 2;
    public static final int REQUEST_CODE_PHOTO_ACTIVITY = 3;
    public static final int REQUEST_CODE_USER_INFO_ACTIVITY = 4;

    /**
     * Several codes here share values with the int constants above: 103 and 104 match the two
     * NOTIFICATION codes, 105 matches INCOMING_SMS_READ_REQUEST, and 106 matches SHIPPING_SERVICE.
     */
    public enum ExternalStoragePermission {

        WRITE_EXTERNAL_STORAGE_PERMISSION(85),
        WRITE_EXTERNAL_STORAGE_PERMISSION_IMAGE_SHARING_CAMERA(103),
        WRITE_EXTERNAL_STORAGE_PERMISSION_IMAGE_SHARING_GALLERY(104),
        WRITE_EXTERNAL_STORAGE_PERMISSION_DOWNLOAD_IMAGE(105),
        WRITE_EXTERNAL_STORAGE_PERMISSION_SHOW_PICTURE_MENU(106);

        private int code;

        ExternalStoragePermission(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

    }

}
