/*
 * Wraps the section_protect_your_account layout in an object whose final fields point at its
 * title, two body texts and image. The inflate overloads build the view tree from the layout
 * resource and pass its root to bind, and callers holding an already-inflated view can call bind
 * directly. bind looks up each view by id in a fixed order and either returns a fully populated
 * instance or throws for the first id it cannot find, so a returned binding never holds a null
 * view.
 */
package com.evtetec.android.feature.twofa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.twofa.R;

public final class SectionProtectYourAccountBinding implements ViewBinding {
    /**
     * Holds the view given to bind and is returned unchanged by getRoot; unlike the public fields
     * it is not looked up by id.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView twoFASettingBodyOne;

    @NonNull
    public final TextView twoFASettingBodyTwo;

    @NonNull
    public final ImageView twoFASettingImage;

    @NonNull
    public final TextView twoFASettingTitle;

    private SectionProtectYourAccountBinding(
            @NonNull View rootView,
            @NonNull TextView twoFASettingBodyOne,
            @NonNull TextView twoFASettingBodyTwo,
            @NonNull ImageView twoFASettingImage,
            @NonNull TextView twoFASettingTitle) {
        this.rootView = rootView;
        this.twoFASettingBodyOne = twoFASettingBodyOne;
        this.twoFASettingBodyTwo = twoFASettingBodyTwo;
        this.twoFASettingImage = twoFASettingImage;
        this.twoFASettingTitle = twoFASettingTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SectionProtectYourAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SectionProtectYourAccountBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes inflate return the layout root itself rather than the parent; a
        // non-null parent still supplies layout params. Attaching happens just below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.section_protect_your_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SectionProtectYourAccountBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        // Each failed lookup breaks out of this labelled block with id still set to the id that
        // failed. For example, if twoFASettingImage is missing, both body texts are found first,
        // the break skips the constructor, and the exception names the image's resource.
        missingId: {
            id = R.id.twoFASettingBodyOne;
            TextView twoFASettingBodyOne = ViewBindings.findChildViewById(rootView, id);
            if (twoFASettingBodyOne == null) {
                break missingId;
            }

            id = R.id.twoFASettingBodyTwo;
            TextView twoFASettingBodyTwo = ViewBindings.findChildViewById(rootView, id);
            if (twoFASettingBodyTwo == null) {
                break missingId;
            }

            id = R.id.twoFASettingImage;
            ImageView twoFASettingImage = ViewBindings.findChildViewById(rootView, id);
            if (twoFASettingImage == null) {
                break missingId;
            }

            id = R.id.twoFASettingTitle;
            TextView twoFASettingTitle = ViewBindings.findChildViewById(rootView, id);
            if (twoFASettingTitle == null) {
                break missingId;
            }

            return new SectionProtectYourAccountBinding(rootView, twoFASettingBodyOne,
                    twoFASettingBodyTwo, twoFASettingImage, twoFASettingTitle);
        }
        // Reached only through a break, so id is the last id tried; getResourceName turns it into
        // the full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
