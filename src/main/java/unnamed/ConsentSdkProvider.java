package unnamed;

import com.google.android.gms.internal.consent_sdk.zzae;

public final class ConsentSdkProvider {

	/**
	 * Created eagerly at class initialization; every caller gets this same instance.
	 */
	private static final zzae instance = new zzae();

	/**
	 * Returns the shared zzae instance, created when this class is initialized.
	 *
	 * @return the shared instance of zzae
	 */
	public static zzae getInstance() {
		return instance;
	}
}
