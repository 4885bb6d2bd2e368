/*
 * Extracts a saved-search id and an optional start timestamp from an incoming link, either a web
 * URI or an app-scheme URI. Each factory creates a fresh parser, runs the matching handler and
 * returns it. Callers check hasSucceeded before reading getId; the timestamp is filled only when
 * startDateFrom is a plain digit string.
 */
package nl.brisabex.android.activity.search;

import android.net.Uri;
import android.text.TextUtils;

import nl.brisabex.android.activity.redirect.TenantRedirectPaths;
import nl.brisabex.android.utils.analytics.AnalyticsSearchHistory;

public class SavedSearchUriParser {
    private String savedSearchId;
    private Long timestamp;

    public static SavedSearchUriParser forHttpUri(Uri uri) {
        SavedSearchUriParser parser = new SavedSearchUriParser();
        parser.handleHttpUri(uri);
        return parser;
    }

    public static SavedSearchUriParser forBrisabexUri(Uri uri) {
        SavedSearchUriParser parser = new SavedSearchUriParser();
        parser.handleMpUri(uri);
        return parser;
    }

    /**
     * Accepted only when some path segment is a saved-search segment. The id is the last segment
     * up to its first dot, so abc123.html gives abc123. The analytics event fires before the id is
     * extracted.
     */
    private void handleHttpUri(Uri uri) {
        if (isValidSavedSearchHttpUri(uri)) {
            AnalyticsSearchHistory.trackEvent("OpenEmailLink", "open");
            String lastSegment = uri.getLastPathSegment();
            if (!TextUtils.isEmpty(lastSegment)) {
                String[] split = lastSegment.split("\\.");
                // split drops trailing empty strings, so a segment made only of dots yields an
                // empty array and leaves the id null.
                if (split.length > 0) {
                    this.savedSearchId = split[0];
                }
            }
            parseTimestampQueryParam(uri);
        }
    }

    /**
     * Needs exactly one path segment: /abc123 gives abc123 once the slashes are removed, while
     * /a/b leaves the id null. The timestamp is parsed either way.
     */
    private void handleMpUri(Uri uri) {
        String path = uri.getPath();
        if (!TextUtils.isEmpty(path) && uri.getPathSegments().size() == 1) {
            this.savedSearchId = path.replaceAll("\\/", "");
        }
        parseTimestampQueryParam(uri);
    }

    public static boolean isValidSavedSearchHttpUri(Uri uri) {
        if (!uri.getPathSegments().isEmpty()) {
            for (String pathSegment : uri.getPathSegments()) {
                if (TenantRedirectPaths.INSTANCE.getSavedSearchULink().supports(pathSegment, true)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void parseTimestampQueryParam(Uri uri) {
        String tsString = uri.getQueryParameter("startDateFrom");
        // isDigitsOnly rejects signs and spaces. A digit string too long for a long still throws,
        // and that is swallowed, leaving the timestamp null.
        if (!TextUtils.isEmpty(tsString) && TextUtils.isDigitsOnly(tsString)) {
            try {
                this.timestamp = Long.parseLong(tsString);
            } catch (NumberFormatException e) {
            }
        }
    }

    public String getId() {
        return this.savedSearchId;
    }

    public Long getTimestamp() {
        return this.timestamp;
    }

    /**
     * True once an id was found; the timestamp may still be null.
     */
    public boolean hasSucceeded() {
        return this.savedSearchId != null;
    }
}
