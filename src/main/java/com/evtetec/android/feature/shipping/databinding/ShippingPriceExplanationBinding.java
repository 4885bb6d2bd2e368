/*
 * Holds typed references to the views of the shipping_price_explanation layout: a LinearLayout
 * root with twenty TextView, four ImageView and two MaterialButton children. Callers get an
 * instance from an inflate method, which builds the view tree and hands its root to bind, or call
 * bind directly on a tree that already exists. bind looks up each child by id in a fixed order and
 * either builds the binding with every view found or throws naming the first id it could not find,
 * so every public field of a returned instance is set. The instance keeps no other state, and its
 * final fields point at the same views for its whole life.
 */
package com.evtetec.android.feature.shipping.databinding;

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

import com.google.android.material.button.MaterialButton;
import com.evtetec.android.feature.shipping.R;

/**
 * Implementing ViewBinding lets code that only knows that interface still reach the root through
 * getRoot.
 */
public final class ShippingPriceExplanationBinding implements ViewBinding {
    /**
     * The view bind received, cast to LinearLayout, and reachable only through getRoot, whose
     * LinearLayout return type narrows the View type the interface declares.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView actionTitle;

    @NonNull
    public final ImageView border;

    /**
     * Declared as MaterialButton, so the view under this id must be that class or a subclass, or
     * bind fails with a cast error.
     */
    @NonNull
    public final MaterialButton changeShipping;

    @NonNull
    public final TextView description1;

    @NonNull
    public final TextView description2;

    @NonNull
    public final MaterialButton dismiss;

    @NonNull
    public final ImageView iconDescription1;

    @NonNull
    public final ImageView iconDescription2;

    @NonNull
    public final ImageView iconMarkplaats;

    @NonNull
    public final TextView labelDhl;

    @NonNull
    public final TextView labelDhl10kg;

    @NonNull
    public final TextView labelDhl2;

    @NonNull
    public final TextView labelMarkplaats;

    @NonNull
    public final TextView labelPost;

    @NonNull
    public final TextView labelPost2;

    @NonNull
    public final TextView labelPostnl10kg;

    @NonNull
    public final TextView labelPostnlPakage;

    @NonNull
    public final TextView labelServicePoint;

    @NonNull
    public final TextView priceDhlMp;

    @NonNull
    public final TextView priceDhlSelf;

    @NonNull
    public final TextView pricePostMailboxMp;

    @NonNull
    public final TextView pricePostMailboxSelf;

    @NonNull
    public final TextView pricePostPackageMp;

    @NonNull
    public final TextView pricePostPackageSelf;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView title2;

    private ShippingPriceExplanationBinding(@NonNull LinearLayout rootView, @NonNull TextView actionTitle,
            @NonNull ImageView border, @NonNull MaterialButton changeShipping, @NonNull TextView description1,
            @NonNull TextView description2, @NonNull MaterialButton dismiss, @NonNull ImageView iconDescription1,
            @NonNull ImageView iconDescription2, @NonNull ImageView iconMarkplaats, @NonNull TextView labelDhl,
            @NonNull TextView labelDhl10kg, @NonNull TextView labelDhl2, @NonNull TextView labelMarkplaats,
            @NonNull TextView labelPost, @NonNull TextView labelPost2, @NonNull TextView labelPostnl10kg,
            @NonNull TextView labelPostnlPakage, @NonNull TextView labelServicePoint, @NonNull TextView priceDhlMp,
            @NonNull TextView priceDhlSelf, @NonNull TextView pricePostMailboxMp,
            @NonNull TextView pricePostMailboxSelf, @NonNull TextView pricePostPackageMp,
            @NonNull TextView pricePostPackageSelf, @NonNull TextView title, @NonNull TextView title2) {
        this.rootView = rootView;
        this.actionTitle = actionTitle;
        this.border = border;
        this.changeShipping = changeShipping;
        this.description1 = description1;
        this.description2 = description2;
        this.dismiss = dismiss;
        this.iconDescription1 = iconDescription1;
        this.iconDescription2 = iconDescription2;
        this.iconMarkplaats = iconMarkplaats;
        this.labelDhl = labelDhl;
        this.labelDhl10kg = labelDhl10kg;
        this.labelDhl2 = labelDhl2;
        this.labelMarkplaats = labelMarkplaats;
        this.labelPost = labelPost;
        this.labelPost2 = labelPost2;
        this.labelPostnl10kg = labelPostnl10kg;
        this.labelPostnlPakage = labelPostnlPakage;
        this.labelServicePoint = labelServicePoint;
        this.priceDhlMp = priceDhlMp;
        this.priceDhlSelf = priceDhlSelf;
        this.pricePostMailboxMp = pricePostMailboxMp;
        this.pricePostMailboxSelf = pricePostMailboxSelf;
        this.pricePostPackageMp = pricePostPackageMp;
        this.pricePostPackageSelf = pricePostPackageSelf;
        this.title = title;
        this.title2 = title2;
    }

    /**
     * Returns the same LinearLayout on every call. When inflate ran without attaching, this is the
     * view the caller must add to a parent.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attach. The root therefore gets no layout params from a parent,
     * and the caller must place getRoot into a hierarchy itself.
     */
    @NonNull
    public static ShippingPriceExplanationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is then called
     * on it directly. When it is false, parent may be null and only supplies layout params during
     * inflation.
     */
    @NonNull
    public static ShippingPriceExplanationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so LayoutInflater returns the layout's own root rather than
        // parent. Attaching through the inflater would hand parent to bind and break the
        // LinearLayout cast, so attaching is done by hand below.
        View root = inflater.inflate(R.layout.shipping_price_explanation, parent, false);
        if (attachToParent) {
            // Adds the root as parent's last child before bind runs. If a required child is then
            // missing, the view stays attached when the exception leaves this method.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose tree holds all twenty-six ids, not only one from inflate. Each
     * lookup's result is cast to the declared type on assignment, so a view of another class under
     * a matching id throws ClassCastException instead of the missing-view error.
     */
    @NonNull
    public static ShippingPriceExplanationBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out with its id to report it.
        int id;
        // The labelled block lets any failed lookup jump past the return while id still holds the
        // id just tried. Checks run in field order, so if both border and title are missing, the
        // error names border.
        missingId: {
            // findChildViewById searches below rootView, so an id on the root itself never
            // satisfies one of these lookups.
            id = R.id.action_title;
            TextView actionTitle = ViewBindings.findChildViewById(rootView, id);
            if (actionTitle == null) {
                break missingId;
            }

            id = R.id.border;
            ImageView border = ViewBindings.findChildViewById(rootView, id);
            if (border == null) {
                break missingId;
            }

            // The first of the two MaterialButton lookups. The second, dismiss, follows three
            // lookups later under the same type rule.
            id = R.id.changeShipping;
            MaterialButton changeShipping = ViewBindings.findChildViewById(rootView, id);
            if (changeShipping == null) {
                break missingId;
            }

            // description1 and description2 are separate required views. Having only one of them
            // in the layout is enough to make bind throw.
            id = R.id.description1;
            TextView description1 = ViewBindings.findChildViewById(rootView, id);
            if (description1 == null) {
                break missingId;
            }

            id = R.id.description2;
            TextView description2 = ViewBindings.findChildViewById(rootView, id);
            if (description2 == null) {
                break missingId;
            }

            id = R.id.dismiss;
            MaterialButton dismiss = ViewBindings.findChildViewById(rootView, id);
            if (dismiss == null) {
                break missingId;
            }

            // The icon lookups expect ImageView. A TextView placed under one of these ids fails
            // the assignment cast rather than the null check.
            id = R.id.icon_description1;
            ImageView iconDescription1 = ViewBindings.findChildViewById(rootView, id);
            if (iconDescription1 == null) {
                break missingId;
            }

            id = R.id.icon_description2;
            ImageView iconDescription2 = ViewBindings.findChildViewById(rootView, id);
            if (iconDescription2 == null) {
                break missingId;
            }

            id = R.id.icon_markplaats;
            ImageView iconMarkplaats = ViewBindings.findChildViewById(rootView, id);
            if (iconMarkplaats == null) {
                break missingId;
            }

            id = R.id.label_dhl;
            TextView labelDhl = ViewBindings.findChildViewById(rootView, id);
            if (labelDhl == null) {
                break missingId;
            }

            id = R.id.label_dhl_10kg;
            TextView labelDhl10kg = ViewBindings.findChildViewById(rootView, id);
            if (labelDhl10kg == null) {
                break missingId;
            }

            id = R.id.label_dhl2;
            TextView labelDhl2 = ViewBindings.findChildViewById(rootView, id);
            if (labelDhl2 == null) {
                break missingId;
            }

            id = R.id.label_markplaats;
            TextView labelMarkplaats = ViewBindings.findChildViewById(rootView, id);
            if (labelMarkplaats == null) {
                break missingId;
            }

            id = R.id.label_post;
            TextView labelPost = ViewBindings.findChildViewById(rootView, id);
            if (labelPost == null) {
                break missingId;
            }

            id = R.id.label_post2;
            TextView labelPost2 = ViewBindings.findChildViewById(rootView, id);
            if (labelPost2 == null) {
                break missingId;
            }

            id = R.id.label_postnl_10kg;
            TextView labelPostnl10kg = ViewBindings.findChildViewById(rootView, id);
            if (labelPostnl10kg == null) {
                break missingId;
            }

            id = R.id.label_postnl_pakage;
            TextView labelPostnlPakage = ViewBindings.findChildViewById(rootView, id);
            if (labelPostnlPakage == null) {
                break missingId;
            }

            id = R.id.label_service_point;
            TextView labelServicePoint = ViewBindings.findChildViewById(rootView, id);
            if (labelServicePoint == null) {
                break missingId;
            }

            id = R.id.price_dhl_mp;
            TextView priceDhlMp = ViewBindings.findChildViewById(rootView, id);
            if (priceDhlMp == null) {
                break missingId;
            }

            id = R.id.price_dhl_self;
            TextView priceDhlSelf = ViewBindings.findChildViewById(rootView, id);
            if (priceDhlSelf == null) {
                break missingId;
            }

            id = R.id.price_post_mailbox_mp;
            TextView pricePostMailboxMp = ViewBindings.findChildViewById(rootView, id);
            if (pricePostMailboxMp == null) {
                break missingId;
            }

            id = R.id.price_post_mailbox_self;
            TextView pricePostMailboxSelf = ViewBindings.findChildViewById(rootView, id);
            if (pricePostMailboxSelf == null) {
                break missingId;
            }

            id = R.id.price_post_package_mp;
            TextView pricePostPackageMp = ViewBindings.findChildViewById(rootView, id);
            if (pricePostPackageMp == null) {
                break missingId;
            }

            id = R.id.price_post_package_self;
            TextView pricePostPackageSelf = ViewBindings.findChildViewById(rootView, id);
            if (pricePostPackageSelf == null) {
                break missingId;
            }

            // title and title2 are checked last. When title is the only missing view, all
            // twenty-four earlier lookups succeed and their results are discarded with the
            // exception.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title2;
            TextView title2 = ViewBindings.findChildViewById(rootView, id);
            if (title2 == null) {
                break missingId;
            }

            // Reached only when all twenty-six lookups returned non-null. The root cast happens
            // here, so a non-LinearLayout root is reported only after every child is found.
            return new ShippingPriceExplanationBinding((LinearLayout) rootView, actionTitle, border, changeShipping,
                    description1, description2, dismiss, iconDescription1, iconDescription2, iconMarkplaats, labelDhl,
                    labelDhl10kg, labelDhl2, labelMarkplaats, labelPost, labelPost2, labelPostnl10kg, labelPostnlPakage,
                    labelServicePoint, priceDhlMp, priceDhlSelf, pricePostMailboxMp, pricePostMailboxSelf,
                    pricePostPackageMp, pricePostPackageSelf, title, title2);
        }
        // id still holds the failed lookup's id. getResourceName turns it into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as an unchecked NullPointerException, and no path returns a partly
        // filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
