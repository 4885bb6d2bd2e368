/*
 * Picks a display name for a broadcast multimedia service by matching its named-content locales
 * against the device's configured locales. The public method returns null below API 28 and
 * otherwise delegates to the nested helper, so calls that need API 28 run only on API 28 or later.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import android.content.Context;
import android.os.Build;
import android.telephony.mbms.ServiceInfo;

import java.util.Locale;

public final class MbmsServiceNames {
	private MbmsServiceNames() {
	}

	@RequiresApi(Build.VERSION_CODES.P)
	public static class BestNameHelper {
		private BestNameHelper() { }
		public static CharSequence getBestNameForService(Context context, ServiceInfo serviceInfo) {
			// With no named locales there are no candidates to match, so no name is returned.
			if (serviceInfo.getNamedContentLocales().isEmpty()) {
				return null;
			}

			// The array is sized to the locale set, and the loop fills it in the set's iteration
			// order with BCP 47 tags for getFirstMatch.
			final String[] localePref = new String[serviceInfo.getNamedContentLocales().size()];

			int index = 0;
			for (Locale l : serviceInfo.getNamedContentLocales()) {
				localePref[index++] = l.toLanguageTag();
			}

			// With user locales [fr-FR, en-US] and service tags [en-US, de-DE], the match is
			// en-US, and that locale's name is returned.
			Locale bestLocale =context.getResources().getConfiguration()
				.getLocales().getFirstMatch(localePref);
			if (bestLocale != null) {
				return serviceInfo.getNameForLocale(bestLocale);
			}
			return null;
		}
	}

	@Nullable
	public static CharSequence getBestNameForService(@NonNull Context context,
		@NonNull  ServiceInfo serviceInfo) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			return BestNameHelper.getBestNameForService(context, serviceInfo);
		} else {
			return null;
		}
	}
}
