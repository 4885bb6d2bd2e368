/*
 * Binds the views of the no_address layout into typed fields so callers can reach them without
 * repeated lookups. Either inflate overload builds the layout and hands its root to bind. bind
 * looks up each required child by id in a fixed order and throws on the first one that is absent.
 * The root itself fills both rootView and noAddressFound. All fields are final and set once in the
 * private constructor, so a binding can only come from bind or inflate.
 */
package com.evtetec.android.feature.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evtetec.android.core.ui.view.ImageViewWithAspectRatio;
import com.evtetec.android.feature.address.R;

public final class NoAddressBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; bind casts it to RelativeLayout, so the
     * layout's root must be one.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialButton addAddressButton;

    @NonNull
    public final LinearLayout addAddressButtonLayout;

    @NonNull
    public final LinearLayout addAddressDesc;

    @NonNull
    public final TextView addressExplanationButtonNoAddress;

    /**
     * Typed as ImageViewWithAspectRatio, so the view with this id in the layout must be of that
     * class, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final ImageViewWithAspectRatio groundDrawable;

    @NonNull
    public final ImageView locationDrawable;

    @NonNull
    public final TextView myAddressHelp;

    @NonNull
    public final TextView myAddressHelpExplanation;

    /**
     * Holds the same object as rootView: bind assigns the cast root here instead of searching for
     * a child, so this is the layout root under another name.
     */
    @NonNull
    public final RelativeLayout noAddressFound;

    @NonNull
    public final ImageView skyDrawable;

    @NonNull
    public final ImageView sunDrawable;

    /**
     * Private so that instances only come from bind, which has already found every argument; the
     * constructor only stores references and checks nothing itself.
     */
    private NoAddressBinding(@NonNull RelativeLayout rootView,
            @NonNull MaterialButton addAddressButton, @NonNull LinearLayout addAddressButtonLayout,
            @NonNull LinearLayout addAddressDesc, @NonNull TextView addressExplanationButtonNoAddress,
            @NonNull ImageViewWithAspectRatio groundDrawable, @NonNull ImageView locationDrawable,
            @NonNull TextView myAddressHelp, @NonNull TextView myAddressHelpExplanation,
            @NonNull RelativeLayout noAddressFound, @NonNull ImageView skyDrawable,
            @NonNull ImageView sunDrawable) {
        this.rootView = rootView;
        this.addAddressButton = addAddressButton;
        this.addAddressButtonLayout = addAddressButtonLayout;
        this.addAddressDesc = addAddressDesc;
        this.addressExplanationButtonNoAddress = addressExplanationButtonNoAddress;
        this.groundDrawable = groundDrawable;
        this.locationDrawable = locationDrawable;
        this.myAddressHelp = myAddressHelp;
        this.myAddressHelpExplanation = myAddressHelpExplanation;
        this.noAddressFound = noAddressFound;
        this.skyDrawable = skyDrawable;
        this.sunDrawable = sunDrawable;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a parent and is not
     * attached anywhere.
     */
    @NonNull
    public static NoAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attachToRoot so the call returns the layout's own root rather than
        // parent, which bind needs; parent is still used to build the root's layout params.
        View root = inflater.inflate(R.layout.no_address, parent, false);
        // Attaching is done by hand after inflating; attachToParent true needs a non-null parent,
        // since addView is called on it.
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoAddressBinding bind(@NonNull View rootView) {
        // Set before each search so that, after a break, it holds the id of the first view that
        // was not found.
        int id;
        // Any failed lookup breaks out of this labeled block to the exception below, while success
        // returns from inside and never reaches it. For example, if addAddressButton is found but
        // addAddressButtonLayout is not, id is left at R.id.addAddressButtonLayout and that name
        // is reported.
        missingId: {
            id = R.id.addAddressButton;
            MaterialButton addAddressButton = ViewBindings.findChildViewById(rootView, id);
            if (addAddressButton == null) {
                break missingId;
            }

            id = R.id.addAddressButtonLayout;
            LinearLayout addAddressButtonLayout = ViewBindings.findChildViewById(rootView, id);
            if (addAddressButtonLayout == null) {
                break missingId;
            }

            id = R.id.addAddressDesc;
            LinearLayout addAddressDesc = ViewBindings.findChildViewById(rootView, id);
            if (addAddressDesc == null) {
                break missingId;
            }

            id = R.id.addressExplanationButtonNoAddress;
            TextView addressExplanationButtonNoAddress = ViewBindings.findChildViewById(rootView, id);
            if (addressExplanationButtonNoAddress == null) {
                break missingId;
            }

            id = R.id.groundDrawable;
            ImageViewWithAspectRatio groundDrawable = ViewBindings.findChildViewById(rootView, id);
            if (groundDrawable == null) {
                break missingId;
            }

            id = R.id.locationDrawable;
            ImageView locationDrawable = ViewBindings.findChildViewById(rootView, id);
            if (locationDrawable == null) {
                break missingId;
            }

            id = R.id.myAddressHelp;
            TextView myAddressHelp = ViewBindings.findChildViewById(rootView, id);
            if (myAddressHelp == null) {
                break missingId;
            }

            id = R.id.myAddressHelpExplanation;
            TextView myAddressHelpExplanation = ViewBindings.findChildViewById(rootView, id);
            if (myAddressHelpExplanation == null) {
                break missingId;
            }

            // No lookup or null check here: the root view itself is used as noAddressFound, and
            // the cast throws ClassCastException if the layout root is another type.
            RelativeLayout noAddressFound = (RelativeLayout) rootView;

            id = R.id.skyDrawable;
            ImageView skyDrawable = ViewBindings.findChildViewById(rootView, id);
            if (skyDrawable == null) {
                break missingId;
            }

            id = R.id.sunDrawable;
            ImageView sunDrawable = ViewBindings.findChildViewById(rootView, id);
            if (sunDrawable == null) {
                break missingId;
            }

            return new NoAddressBinding((RelativeLayout) rootView, addAddressButton,
                    addAddressButtonLayout, addAddressDesc, addressExplanationButtonNoAddress,
                    groundDrawable, locationDrawable, myAddressHelp, myAddressHelpExplanation,
                    noAddressFound, skyDrawable, sunDrawable);
        }
        // Turns the numeric id into its resource name so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
