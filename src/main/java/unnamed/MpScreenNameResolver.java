/*
 * Maps a path to one of four screen names by running each keyword list's isContainedBy check on
 * the lower-cased path, in order: ads, bids, favorites, searches. The lists are built once in the
 * static initializer.
 */
package unnamed;

import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import java.util.Locale;

public final class MpScreenNameResolver {
	@NotNull
	public static final MpScreenNameResolver INSTANCE = new MpScreenNameResolver();
	@NotNull
	private static final HostPaymentList MY_BIDS_PATH;

	@NotNull
	private static final HostPaymentList MY_FAVORITES_PATH;

	@NotNull
	private static final HostPaymentList MY_ADS_ULINK;

	@NotNull
	private static final HostPaymentList MY_SEARCHES_ULINK;

	private MpScreenNameResolver() {
	}

	@Nullable
	public final String getMpScreenNameForPath(@Nullable String path) {
		String it = path;
		String screenName = null;
		if (it != null) {
			// Locale.ROOT keeps lower-casing independent of the device locale, so a path like
			// /MyBids is checked as /mybids.
			String locale = it.toLowerCase(Locale.ROOT);
			Intrinsics.checkNotNullExpressionValue(locale, "toLowerCase(...)");
			String lowerCasePath = locale;
			// The first matching list wins, so a path passing both the ads and bids checks
			// resolves to myads; a null path or no match returns null.
			screenName = "myads";
			if (!MY_ADS_ULINK.isContainedBy(lowerCasePath)) {
				screenName = "mybids";
				if (!MY_BIDS_PATH.isContainedBy(lowerCasePath)) {
					screenName = "favoriteads";
					if (!MY_FAVORITES_PATH.isContainedBy(lowerCasePath)) {
						screenName = "savedsearches";
						if (!MY_SEARCHES_ULINK.isContainedBy(lowerCasePath)) {
							screenName = null;
						}
					}
				}
			}
		}
		return screenName;
	}

	static {
		MY_BIDS_PATH = new HostPaymentList(new String[]{"mybids", "biedingen", "bids"}, true);
		MY_FAVORITES_PATH = new HostPaymentList(new String[]{"myfavorites", "favorieten", "favorites"}, true);
		MY_ADS_ULINK = new HostPaymentList(new String[]{"advertenties", "ads", "myads"}, true);
		MY_SEARCHES_ULINK = new HostPaymentList(new String[]{"zoekopdrachten", "searches"}, true);
	}
}
