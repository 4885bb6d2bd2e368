/*
 * Binds the one-click section layout to typed fields the same way. inflate hands the inflated root
 * to bind, which looks up each child by id and throws naming the first missing id, or otherwise
 * passes everything to the private constructor. One field, oneClickContainer, is not looked up at
 * all but is the root view itself, so it and getRoot return the same object.
 */
package com.evtetec.android.feature.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.settings.R;

/**
 * A view binding for the {@code settings_ocp_section.xml} layout.
 */
@SuppressWarnings("PMD")
public final class SettingsOcpSectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ocpInfo;

    @NonNull
    public final TextView ocpPaymentMethod;

    /**
     * Holds the root, not a child: bind assigns it from the cast root, so changes made through
     * this field affect the whole section.
     */
    @NonNull
    public final LinearLayout oneClickContainer;

    @NonNull
    public final LinearLayout onecClickStatusLoading;

    @NonNull
    public final LinearLayout optInStatusUpdateError;

    @NonNull
    public final TextView optInText;

    @NonNull
    public final TextView optOutButton;

    @NonNull
    public final TextView optOutInfo;

    private SettingsOcpSectionBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView ocpInfo,
            @NonNull TextView ocpPaymentMethod,
            @NonNull LinearLayout oneClickContainer,
            @NonNull LinearLayout onecClickStatusLoading,
            @NonNull LinearLayout optInStatusUpdateError,
            @NonNull TextView optInText,
            @NonNull TextView optOutButton,
            @NonNull TextView optOutInfo
    ) {
        this.rootView = rootView;
        this.ocpInfo = ocpInfo;
        this.ocpPaymentMethod = ocpPaymentMethod;
        this.oneClickContainer = oneClickContainer;
        this.onecClickStatusLoading = onecClickStatusLoading;
        this.optInStatusUpdateError = optInStatusUpdateError;
        this.optInText = optInText;
        this.optOutButton = optOutButton;
        this.optOutInfo = optOutInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsOcpSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsOcpSectionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent only supplies layout parameters here; a true attachToParent with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.settings_ocp_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsOcpSectionBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.ocpInfo;
            ImageView ocpInfo = ViewBindings.findChildViewById(rootView, id);
            if (ocpInfo == null) {
                break missingId;
            }

            id = R.id.ocpPaymentMethod;
            TextView ocpPaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (ocpPaymentMethod == null) {
                break missingId;
            }

            // Taken straight from the root with no lookup or null check, because findChildViewById
            // searches only below the root and would not match the root itself. If the root is not
            // a LinearLayout, this cast throws ClassCastException before the remaining lookups
            // run.
            LinearLayout oneClickContainer = (LinearLayout) rootView;

            // id still holds R.id.ocpPaymentMethod until this assignment, but no failing step lies
            // between, so a break never reports a stale id.
            id = R.id.onecClickStatusLoading;
            LinearLayout onecClickStatusLoading = ViewBindings.findChildViewById(rootView, id);
            if (onecClickStatusLoading == null) {
                break missingId;
            }

            id = R.id.optInStatusUpdateError;
            LinearLayout optInStatusUpdateError = ViewBindings.findChildViewById(rootView, id);
            if (optInStatusUpdateError == null) {
                break missingId;
            }

            id = R.id.optInText;
            TextView optInText = ViewBindings.findChildViewById(rootView, id);
            if (optInText == null) {
                break missingId;
            }

            id = R.id.optOutButton;
            TextView optOutButton = ViewBindings.findChildViewById(rootView, id);
            if (optOutButton == null) {
                break missingId;
            }

            id = R.id.optOutInfo;
            TextView optOutInfo = ViewBindings.findChildViewById(rootView, id);
            if (optOutInfo == null) {
                break missingId;
            }

            // The root is cast again here and reaches the constructor twice, once as rootView and
            // once as oneClickContainer.
            return new SettingsOcpSectionBinding((LinearLayout) rootView, ocpInfo, ocpPaymentMethod,
                    oneClickContainer, onecClickStatusLoading, optInStatusUpdateError, optInText,
                    optOutButton, optOutInfo);
        }
        // Example: if optInText is missing, id equals R.id.optInText at the break and the message
        // names it; optOutButton and optOutInfo are not checked in that run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
