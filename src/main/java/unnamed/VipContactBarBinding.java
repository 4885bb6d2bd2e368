/*
 * Gives typed access to the contact bar layout, whose root is a FrameLayout holding a button
 * container and eleven buttons. inflate creates the layout and passes its root to bind. bind looks
 * up each child by id in order and builds the binding once all are found. The root is stored
 * twice, as rootView and as vipContactButtonsBar, so both fields refer to the same FrameLayout. An
 * absent id aborts with a NullPointerException naming the first missing resource.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import unnamed.VipResourceIds.IdResources;
import unnamed.VipResourceIds.LayoutResources;

public final class VipContactBarBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final LinearLayout contactButtonsContainer;
    @NonNull
    public final AppCompatButton svipEditButton;
    @NonNull
    public final AppCompatButton svipExtendButton;
    @NonNull
    public final AppCompatButton svipReserveButton;
    @NonNull
    public final AppCompatButton svipUpcallButton;
    @NonNull
    public final AppCompatButton vipBidButton;
    @NonNull
    public final AppCompatButton vipBuyNowButton;
    @NonNull
    public final AppCompatButton vipCallButton;
    @NonNull
    public final AppCompatButton vipCallButtonForCar;
    /**
     * Not looked up by id. bind fills it with the root itself cast to FrameLayout, so it is the
     * object getRoot returns.
     */
    @NonNull
    public final FrameLayout vipContactButtonsBar;
    @NonNull
    public final AppCompatButton vipMailButton;
    @NonNull
    public final AppCompatButton vipRefurbishedBuyButton;
    @NonNull
    public final AppCompatButton vipWebButton;

    @Override // unnamed.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static VipContactBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached binding with no parent, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipContactBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. The addView below does the attaching, so bind
        // receives the bar itself rather than the parent.
        View root = inflater.inflate(LayoutResources.vip_contact_bar, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipContactBarBinding bind(@NonNull View rootView) {
        // i tracks the id being looked up so the failure path can name it.
        int i = IdResources.contactButtonsContainer;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
        if (linearLayout != null) {
            i = IdResources.svipEditButton;
            AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, i);
            if (appCompatButton != null) {
                i = IdResources.svipExtendButton;
                AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(rootView, i);
                if (appCompatButton2 != null) {
                    i = IdResources.svipReserveButton;
                    AppCompatButton appCompatButton3 = (AppCompatButton) ViewBindings.findChildViewById(rootView, i);
                    if (appCompatButton3 != null) {
                        i = IdResources.svipUpcallButton;
                        AppCompatButton appCompatButton4 = (AppCompatButton) ViewBindings.findChildViewById(rootView, i);
                        if (appCompatButton4 != null) {
                            i = IdResources.vipBidButton;
                            AppCompatButton appCompatButton5 = (AppCompatButton) ViewBindings.findChildViewById(rootView, i);
                            if (appCompatButton5 != null) {
                                i = IdResources.vipBuyNowButton;
                                AppCompatButton appCompatButton6 = (AppCompatButton) ViewBindings.findChildViewById(rootView, i);
                                if (appCompatButton6 != null) {
                                    i = IdResources.vipCallButton;
                                    AppCompatButton appCompatButton7 = (AppCompatButton) ViewBindings.findChildViewById(rootView, i);
                                    if (appCompatButton7 != null) {
                                        i = IdResources.vipCallButtonForCar;
                                        AppCompatButton appCompatButton8 = (AppCompatButton) ViewBindings.findChildViewById(rootView, i);
                                        if (appCompatButton8 != null) {
                                            // Reached only after the first nine lookups succeed.
                                            // The cast assumes the layout's root element is a
                                            // FrameLayout and throws ClassCastException if it is
                                            // not.
                                            FrameLayout frameLayout = (FrameLayout) rootView;
                                            i = IdResources.vipMailButton;
                                            AppCompatButton appCompatButton9 = (AppCompatButton) ViewBindings.findChildViewById(rootView, i);
                                            if (appCompatButton9 != null) {
                                                i = IdResources.vipRefurbishedBuyButton;
                                                AppCompatButton appCompatButton10 = (AppCompatButton) ViewBindings.findChildViewById(rootView, i);
                                                if (appCompatButton10 != null) {
                                                    i = IdResources.vipWebButton;
                                                    AppCompatButton appCompatButton11 = (AppCompatButton) ViewBindings.findChildViewById(rootView, i);
                                                    if (appCompatButton11 != null) {
                                                        // frameLayout is passed twice, filling both rootView
                                                        // and vipContactButtonsBar.
                                                        return new VipContactBarBinding(frameLayout, linearLayout, appCompatButton, appCompatButton2, appCompatButton3, appCompatButton4, appCompatButton5, appCompatButton6, appCompatButton7, appCompatButton8, frameLayout, appCompatButton9, appCompatButton10, appCompatButton11);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resolves the first absent id to its full package:type/name form. getResourceName throws
        // Resources.NotFoundException if i is not a valid resource id.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Private, so only bind creates instances. The two FrameLayout parameters always receive the
     * same root object.
     */
    private VipContactBarBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout linearLayout, @NonNull AppCompatButton appCompatButton, @NonNull AppCompatButton appCompatButton2, @NonNull AppCompatButton appCompatButton3, @NonNull AppCompatButton appCompatButton4, @NonNull AppCompatButton appCompatButton5, @NonNull AppCompatButton appCompatButton6, @NonNull AppCompatButton appCompatButton7, @NonNull AppCompatButton appCompatButton8, @NonNull FrameLayout frameLayout, @NonNull AppCompatButton appCompatButton9, @NonNull AppCompatButton appCompatButton10, @NonNull AppCompatButton appCompatButton11) {
        this.rootView = rootView;
        this.contactButtonsContainer = linearLayout;
        this.svipEditButton = appCompatButton;
        this.svipExtendButton = appCompatButton2;
        this.svipReserveButton = appCompatButton3;
        this.svipUpcallButton = appCompatButton4;
        this.vipBidButton = appCompatButton5;
        this.vipBuyNowButton = appCompatButton6;
        this.vipCallButton = appCompatButton7;
        this.vipCallButtonForCar = appCompatButton8;
        this.vipContactButtonsBar = frameLayout;
        this.vipMailButton = appCompatButton9;
        this.vipRefurbishedBuyButton = appCompatButton10;
        this.vipWebButton = appCompatButton11;
    }
}
