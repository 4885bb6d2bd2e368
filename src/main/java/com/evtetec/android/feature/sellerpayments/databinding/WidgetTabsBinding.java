/*
 * Binds a TabLayout with ID tabLayout and a ViewPager2 with ID viewPager, both found under one
 * root view. inflate adds the widget_tabs layout into the given parent and binds against that
 * parent, making the parent the root. bind checks tabLayout before viewPager and throws on the
 * first one it cannot find, so any returned instance holds both.
 */
package com.evtetec.android.feature.sellerpayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evtetec.android.feature.sellerpayments.R;

public final class WidgetTabsBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    private WidgetTabsBinding(
            @NonNull final View rootView,
            @NonNull final TabLayout tabLayout,
            @NonNull final ViewPager2 viewPager
    ) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetTabsBinding inflate(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup parent) {
        // The @NonNull annotation is not enforced at runtime, so a null parent is caught here and
        // reported as a NullPointerException with the message parent.
        if (parent != null) {
            // The inflated views are attached to parent, which is why the lookups in bind run
            // against parent.
            inflater.inflate(R.layout.widget_tabs, parent);
            return bind(parent);
        } else {
            throw new NullPointerException("parent");
        }
    }

    @NonNull
    public static WidgetTabsBinding bind(@NonNull final View rootView) {
        int id;
        id = R.id.tabLayout;
        TabLayout tabLayout = (TabLayout)ViewBindings.findChildViewById(rootView, id);
        if (tabLayout != null) {
            id = R.id.viewPager;
            // A view with this ID of a type other than ViewPager2 makes the cast throw
            // ClassCastException.
            ViewPager2 viewPager = (ViewPager2)ViewBindings.findChildViewById(rootView, id);
            if (viewPager != null) {
                return new WidgetTabsBinding(rootView, tabLayout, viewPager);
            }
        }

        // With tabLayout found but viewPager missing, id is R.id.viewPager, so the message ends
        // with its resource name, such as package:id/viewPager.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
