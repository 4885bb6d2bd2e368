package nl.brisabex.android.datamodel;

/**
 * The new API's answer to a profile image upload; no caller reads its fields.
 */
public class ApiImage {
}
