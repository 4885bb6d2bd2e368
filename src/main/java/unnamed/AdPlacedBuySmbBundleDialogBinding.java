package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import nl.brisabex.android.R;

/**
 * A view binding VO, which contains references to all views within the ad_placed_buy_smb_bundles_dialog.xml layout file.
 */
public final class AdPlacedBuySmbBundleDialogBinding implements ViewBinding {
	@NonNull2
	public static AdPlacedBuySmbBundleDialogBinding inflate(@NonNull2 LayoutInflater inflater) {
		// With a null parent, layout params declared on the root in XML are not applied.
		return inflate(inflater, null, false);
	}

	@NonNull2
	private final ScrollView rootView;

	@NonNull2
	@Override
	public ScrollView getRoot() {
		return this.rootView;
	}

	@NonNull2
	public static AdPlacedBuySmbBundleDialogBinding inflate(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup parent, boolean isAttachedToRoot) {
		// Always inflates detached so the returned view is the layout root; parent only supplies
		// layout params. Attaching happens by hand below.
		View view = inflater.inflate(R.layout.ad_placed_buy_smb_bundles_dialog, parent, false);
		if (isAttachedToRoot) {
			// parent must be non-null when isAttachedToRoot is true, or this throws
			// NullPointerException.
			parent.addView(view);
		}
		return bind(view);
	}


	@NonNull2
	public final ScrollView adPlacedBuySmbBundleDialogLayout;

	@NonNull2
	public final TextView paragraph1;

	@NonNull2
	public final ImageView titleImage;

	private AdPlacedBuySmbBundleDialogBinding(@NonNull2 ScrollView rootView, @NonNull2 ScrollView adPlacedBuySmbBundleDialogLayout, @NonNull2 TextView paragraph1, @NonNull2 ImageView titleImage) {
		this.rootView = rootView;
		this.adPlacedBuySmbBundleDialogLayout = adPlacedBuySmbBundleDialogLayout;
		this.paragraph1 = paragraph1;
		this.titleImage = titleImage;
	}

	/**
	 * Binds the given [View] to a new instance of [AdPlacedBuySmbBundleDialogBinding].
	 *
	 * @param rootView the layout inflated from layout file ad_placed_buy_smb_bundles_dialog.xml.
	 * @return a new AdPlacedBuySmbBundleDialogBinding instance.
	 */
	@NonNull2
	public static AdPlacedBuySmbBundleDialogBinding bind(@NonNull2 View rootView) {
		// The root is itself the ScrollView, so a root of another type fails here with
		// ClassCastException.
		ScrollView adPlacedBuySmbBundleDialogLayout = (ScrollView) rootView;

		// Children are checked in order, and only the first missing ID is reported.
		int missingId;
		TextView paragraph1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.paragraph1);
		if (paragraph1 == null) {
			missingId = R.id.paragraph1;
		} else {
			ImageView titleImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.titleImage);
			if (titleImage == null) {
				missingId = R.id.titleImage;
			} else {
				return new AdPlacedBuySmbBundleDialogBinding((ScrollView) rootView, adPlacedBuySmbBundleDialogLayout, paragraph1, titleImage);
			}
		}

		throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
	}
}
