/*
 * Binds the views of the activity_compare_fake_door layout. Inflation produces the root view, and
 * bind looks up a body text, button, header text, image and toolbar under it by resource id,
 * failing at once if any is absent. The resulting object keeps typed references to those five
 * children and returns the ConstraintLayout root from getRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import nl.brisabex.android.R;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class CompareFakeDoorBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final TextView fakeDoorBody;

	@NonNull
	public final MaterialButton fakeDoorButton;

	@NonNull
	public final TextView fakeDoorHeader;

	@NonNull
	public final ImageView fakeDoorImage;

	@NonNull
	public final Toolbar fakeDoorToolbar;

	private CompareFakeDoorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fakeDoorBody,
								   @NonNull MaterialButton fakeDoorButton, @NonNull TextView fakeDoorHeader, @NonNull ImageView fakeDoorImage,
								   @NonNull Toolbar fakeDoorToolbar) {
		this.rootView = rootView;
		this.fakeDoorBody = fakeDoorBody;
		this.fakeDoorButton = fakeDoorButton;
		this.fakeDoorHeader = fakeDoorHeader;
		this.fakeDoorImage = fakeDoorImage;
		this.fakeDoorToolbar = fakeDoorToolbar;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static CompareFakeDoorBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent and without attaching, so the root's XML layout params are not
		// resolved against any container.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static CompareFakeDoorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
										  boolean attachToParent) {
		// Always inflates detached and adds the root itself when attachToParent is true; parent
		// must then be non-null, or addView throws NullPointerException.
		View root = inflater.inflate(R.layout.activity_compare_fake_door, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static CompareFakeDoorBinding bind(@NonNull View rootView) {

		// id is overwritten before each lookup, so when a lookup returns null it still holds the
		// id of the view that was missing, which the message below reports.
		int id = R.id.fakeDoorBody;
		TextView fakeDoorBody = (TextView) ViewBindings.findChildViewById(rootView, id);
		if (fakeDoorBody != null) {
			id = R.id.fakeDoorButton;
			MaterialButton fakeDoorButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
			if (fakeDoorButton != null) {
				id = R.id.fakeDoorHeader;
				TextView fakeDoorHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
				if (fakeDoorHeader != null) {
					id = R.id.fakeDoorImage;
					ImageView fakeDoorImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
					if (fakeDoorImage != null) {
						id = R.id.fakeDoorToolbar;
						Toolbar fakeDoorToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
						if (fakeDoorToolbar != null) {
							// The cast assumes the layout's root is a ConstraintLayout; any other
							// root type throws ClassCastException.
							return new CompareFakeDoorBinding((ConstraintLayout) rootView, fakeDoorBody, fakeDoorButton, fakeDoorHeader, fakeDoorImage,
									fakeDoorToolbar);
						}
					}
				}
			}
		}
		// Turns the numeric id into its resource name, so the exception names the absent view
		// rather than a bare number.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
