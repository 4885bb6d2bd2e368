/*
 * Pulls an ad id from the last path segment of a link and normalises it to a one-letter type
 * followed by the number. forUri parses immediately. When no usable id is found, hasSucceeded is
 * false and getAdId returns null.
 */
package nl.brisabex.android.activity.search;

import android.net.Uri;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VipUriParser {
    private static final int ADMARKT_RANGE = 1000000000;
    private static final int LINK_LETTER_GROUP_INDEX = 1;
    private static final int LINK_NUMBER_GROUP_INDEX = 2;
    private static final int SERVICES_RANGE = 10000000;
    /**
     * Optional letter m, d or a, then digits. find() searches anywhere in the segment, so
     * 'some-title-m1234' yields m and 1234.
     */
    private static final Pattern VALID_BRISABEX_VIP_PATH_PATTERN = Pattern.compile("([mda]?)(\\d+)");
    private String adId;

    public static VipUriParser forUri(Uri uri) {
        VipUriParser parser = new VipUriParser();
        parser.parseAdId(uri.getLastPathSegment());
        return parser;
    }

    public String getAdId() {
        return this.adId;
    }

    public boolean hasSucceeded() {
        return !TextUtils.isEmpty(this.adId);
    }

    public void parseAdId(String vipUri) {
        if (vipUri != null) {
            Matcher matcher = VALID_BRISABEX_VIP_PATH_PATTERN.matcher(vipUri);
            int numberOfGroups = matcher.groupCount();
            // The pattern always has two groups, so the first match found by find() decides the
            // result.
            if (matcher.find() && numberOfGroups >= 2) {
                String type = matcher.group(1);
                String idString = matcher.group(2);
                try {
                    // parseInt drops leading zeros, so 'm007' becomes m7. Digits beyond int range
                    // throw, and adId stays null.
                    int id = Integer.parseInt(idString);
                    // With no letter, the size of the number picks the type: 1500000000 gives a,
                    // 123 gives d, and 50000000 gives m.
                    if (TextUtils.isEmpty(type)) {
                        if (id >= ADMARKT_RANGE) {
                            type = "a";
                        } else if (id < SERVICES_RANGE) {
                            type = "d";
                        } else {
                            type = "m";
                        }
                    }
                    this.adId = type + id;
                } catch (NumberFormatException e) {
                }
            }
        }
    }
}
