package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import unnamed.VipResourceIds.IdResources;
import unnamed.VipResourceIds.LayoutResources;

/**
 * Binds the contact bar layout, whose root is itself a FrameLayout. The container and all eleven
 * buttons are required.
 */
public final class VipContactBarBinding implements ViewBinding {
    @NonNull2
    private final FrameLayout rootView;
    @NonNull2
    public final LinearLayout contactButtonsContainer;
    @NonNull2
    public final AppCompatButton svipEditButton;
    @NonNull2
    public final AppCompatButton svipExtendButton;
    @NonNull2
    public final AppCompatButton svipReserveButton;
    @NonNull2
    public final AppCompatButton svipUpcallButton;
    @NonNull2
    public final AppCompatButton vipBidButton;
    @NonNull2
    public final AppCompatButton vipBuyNowButton;
    @NonNull2
    public final AppCompatButton vipCallButton;
    @NonNull2
    public final AppCompatButton vipCallButtonForCar;
    @NonNull2
    public final FrameLayout vipContactButtonsBar;
    @NonNull2
    public final AppCompatButton vipMailButton;
    @NonNull2
    public final AppCompatButton vipRefurbishedBuyButton;
    @NonNull2
    public final AppCompatButton vipWebButton;

    @Override // unnamed.ViewBinding
    @NonNull2
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull2
    public static VipContactBarBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static VipContactBarBinding inflate(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutResources.vip_contact_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static VipContactBarBinding bind(@NonNull2 View rootView) {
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
                                            // The root is cast without any lookup. If the layout
                                            // root is not a FrameLayout, bind throws
                                            // ClassCastException here.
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
                                                        // frameLayout is passed twice because the root also
                                                        // serves as vipContactButtonsBar.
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
        // Reached only after a null lookup; the name comes from the id left in i.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Argument order must match bind. rootView and frameLayout are always the same object.
     */
    private VipContactBarBinding(@NonNull2 FrameLayout rootView, @NonNull2 LinearLayout linearLayout, @NonNull2 AppCompatButton appCompatButton, @NonNull2 AppCompatButton appCompatButton2, @NonNull2 AppCompatButton appCompatButton3, @NonNull2 AppCompatButton appCompatButton4, @NonNull2 AppCompatButton appCompatButton5, @NonNull2 AppCompatButton appCompatButton6, @NonNull2 AppCompatButton appCompatButton7, @NonNull2 AppCompatButton appCompatButton8, @NonNull2 FrameLayout frameLayout, @NonNull2 AppCompatButton appCompatButton9, @NonNull2 AppCompatButton appCompatButton10, @NonNull2 AppCompatButton appCompatButton11) {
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
