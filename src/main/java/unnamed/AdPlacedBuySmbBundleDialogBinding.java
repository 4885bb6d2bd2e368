/*
 * Gives typed access to the views of the ad_placed_buy_smb_bundles_dialog layout, whose root is a
 * ScrollView. Both inflate overloads inflate the layout and pass it to bind. bind looks up the
 * text and image children by ID and throws if either is absent. A built instance only holds the
 * view references.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import nl.brisabex.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A view binding VO, which contains references to all views within the ad_placed_buy_smb_bundles_dialog.xml layout file.
 */
public final class AdPlacedBuySmbBundleDialogBinding implements ViewBinding {
	@NonNull
	public static AdPlacedBuySmbBundleDialogBinding inflate(@NonNull LayoutInflater inflater) {
		// With no parent nothing gets attached, so the caller must add getRoot() to a container
		// itself.
		return inflate(inflater, null, false);
	}

	@NonNull
	private final ScrollView rootView;

	@NonNull
	@Override
	public ScrollView getRoot() {
		return this.rootView;
	}

	@NonNull
	public static AdPlacedBuySmbBundleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean isAttachedToRoot) {
		// Inflates with attachToRoot false and attaches by hand, so the returned view is the
		// layout root and not the parent; when isAttachedToRoot is true, parent must be non-null
		// or addView throws a NullPointerException.
		View view = inflater.inflate(R.layout.ad_placed_buy_smb_bundles_dialog, parent, false);
		if (isAttachedToRoot) {
			parent.addView(view);
		}
		return bind(view);
	}


	@NonNull
	public final ScrollView adPlacedBuySmbBundleDialogLayout;

	@NonNull
	public final TextView paragraph1;

	@NonNull
	public final ImageView titleImage;

	private AdPlacedBuySmbBundleDialogBinding(@NonNull ScrollView rootView, @NonNull ScrollView adPlacedBuySmbBundleDialogLayout, @NonNull TextView paragraph1, @NonNull ImageView titleImage) {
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
	@NonNull
	public static AdPlacedBuySmbBundleDialogBinding bind(@NonNull View rootView) {
		// The root itself also fills the layout field; the cast throws ClassCastException if the
		// view is not a ScrollView.
		ScrollView adPlacedBuySmbBundleDialogLayout = (ScrollView) rootView;

		int missingId;
		// Lookups run in order, so missingId names only the first absent view; if paragraph1 is
		// missing, titleImage is never checked.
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

		// Reports the resource name instead of the bare numeric ID, which makes a layout mismatch
		// readable.
		throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
	}
}
