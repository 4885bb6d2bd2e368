/*
 * Drives a bar of contact and owner action buttons on an ad detail screen. setClickListener must
 * run first: it looks up each button and the container in a root view, stores them in fields and
 * wires each click to the fragment, view model or navigation router. setButtonBar then uses the ad
 * and the preview and map flags to show or hide each stored button, and for qualifying ads
 * restyles the rightmost visible button in the container as the primary one.
 * setCallForCarPreferredCTAIfNeeded gives the car call button the same primary look, and both it
 * and setButtonBar change nothing before binding. updateAd looks up its views itself and moves the
 * mail button to a fixed index.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.content.ContextCompat;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.sequences.Sequence;
import nl.brisabex.android.MpApplication;
import androidx.core.widget.TextViewCompat;
import nl.brisabex.android.features.vip.VipUtils;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewGroupKt;

import com.evtetec.android.core.base.settings.HzUserSettings;
import com.evtetec.android.core.datamodel.MpAd;
import com.evtetec.android.core.datamodel.vip.VipCtaButton;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import com.evtetec.android.feature.vip.config.ModuleConfig;

import java.util.Iterator;
import java.util.List;

import nl.brisabex.android.bffapi.vip.SupportedCtaTypes;
import nl.brisabex.android.features.placing.ryi.ReserveAdService;
import nl.brisabex.android.features.vip.VipFragment;
import nl.brisabex.android.features.vip.VipNavigationRouter;
import nl.brisabex.android.features.vip.VipViewModel;
import nl.brisabex.android.features.vip.controllers.VipExtendAdController;

@SourceDebugExtension("SMAP\nVipButtonBarViewController.kt\nKotlin\n*S Kotlin\n*F\n+ 1 VipButtonBarViewController.kt\nnl/brisabex/android/features/vip/controllers/VipButtonBarViewController\n+ 2 ViewExtensions.kt\ncom/horizon/android/core/ui/ext/ViewExtensionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 4 _Sequences.kt\nkotlin/sequences/SequencesKt___SequencesKt\n*L\n1#1,283:1\n118#2,2:284\n118#2,2:286\n118#2,2:288\n118#2,2:290\n118#2,2:292\n118#2,2:294\n118#2,2:296\n118#2,2:298\n118#2,2:300\n118#2,2:302\n118#2,2:304\n118#2,2:306\n116#2:314\n1#3:308\n221#4,5:309\n226#4,4:315\n1324#4,3:319\n*S KotlinDebug\n*F\n+ 1 VipButtonBarViewController.kt\nnl/brisabex/android/features/vip/controllers/VipButtonBarViewController\n*L\n101#1:284,2\n102#1:286,2\n103#1:288,2\n104#1:290,2\n105#1:292,2\n106#1:294,2\n107#1:296,2\n110#1:298,2\n111#1:300,2\n116#1:302,2\n117#1:304,2\n118#1:306,2\n246#1:314\n245#1:309,5\n245#1:315,4\n248#1:319,3\n*E\n")
@StabilityInferred(
        parameters = 0
)
public final class VipButtonBarViewController {
    public static final int $stable = 8;
    @NonNull
    private final ModuleConfig moduleConfig;
    @NonNull
    private final HzUserSettings hzUserSettings;
    /**
     * Each view field stays null until setClickListener binds it, and remains null when the layout
     * has no view with that id; every use below checks for null first.
     */
    @Nullable
    private View vipMailButton;
    @Nullable
    private View vipCallButton;
    @Nullable
    private Button vipCallButtonForCar;
    @Nullable
    private View vipBuyNowButton;
    @Nullable
    private View vipBidButton;
    @Nullable
    private View vipWebButton;
    @Nullable
    private Button vipRefurbishedBuyButton;
    @Nullable
    private View svipUpcallButton;
    @Nullable
    private Button svipReserveButton;
    @Nullable
    private View svipExtendButton;
    @Nullable
    private View svipEditButton;
    @Nullable
    private View vipStickyButtons;
    /**
     * Parent whose children are restyled by makeMostRightCtaPrimary; their order decides which one
     * counts as rightmost.
     */
    @Nullable
    private ViewGroup contactButtonsContainer;
    /**
     * Child index that reorderIfIsNeeded gives the mail button for a null ad or one that fails
     * isValidForCtaExperiment.
     */
    @java.lang.Deprecated
    public static final int DEFAULT_ASQ_CTA_POSITION = 1;
    /**
     * Index used for ads passing isValidForCtaExperiment; after the mail button is removed the
     * container must still hold at least four children, or addView throws
     * IndexOutOfBoundsException.
     */
    @java.lang.Deprecated
    public static final int EXPERIMENT_ASQ_CTA_POSITION = 4;
    @NonNull
    private static final Companion Companion = new Companion((DefaultConstructorMarker)null);

    /**
     * Both collaborators are kept for the controller's lifetime; the settings object is handed to
     * every VipExtendAdController built on an extend click.
     */
    public VipButtonBarViewController(@NonNull ModuleConfig moduleConfig, @NonNull HzUserSettings hzUserSettings) {
        super();
        this.moduleConfig = moduleConfig;
        this.hzUserSettings = hzUserSettings;
    }

    @NonNull
    public final HzUserSettings getHzUserSettings() {
        return this.hzUserSettings;
    }

    @NonNull
    public final ModuleConfig getModuleConfig() {
        return this.moduleConfig;
    }

    /**
     * True only when the ModuleConfig switch is on, isUserOwner is false and the ad reports false
     * for both isAdmarktAd and isCarAd.
     */
    private final boolean isValidForCtaExperiment(MpAd item, boolean isUserOwner) {
        return this.moduleConfig.isVipMakeCtaRightMostAndPrimaryEnabled() && !isUserOwner && !item.isAdmarktAd() && !item.isCarAd();
    }

    /**
     * Two passes over the container's children: the first finds the index of the last VISIBLE
     * child, the second gives that child, if it is a Button, the inverse text color and action
     * background, and resets every other Button to the normal color and white background. Example:
     * children mail GONE, call VISIBLE, bid VISIBLE, web GONE give index 2, so bid becomes primary
     * and call is reset.
     */
    private final void makeMostRightCtaPrimary() {
        // Index of the last visible child, or null when there is no container
        Integer lastVisibleIndex = null;
        ViewGroup container = this.contactButtonsContainer;
        if (container != null) {
            Sequence<View> children = ViewGroupKt.getChildren(container);
            if (children != null) {
                // Stays -1 when no child is visible, so no index matches in the second pass and
                // every Button gets the normal style.
                int lastIndex = -1;
                int index = 0;
                Iterator<View> iterator = children.iterator();
                while (iterator.hasNext()) {
                    View child = iterator.next();
                    // The index turns negative only after wrapping past Integer.MAX_VALUE; the
                    // check then throws instead of using a wrong index.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    // INVISIBLE and GONE children never become the primary one.
                    if (child.getVisibility() == View.VISIBLE) {
                        lastIndex = index;
                    }
                    index++;
                }
                lastVisibleIndex = lastIndex;
            }
        }

        // The second pass iterates the children again from the start, so their order must not
        // change between the passes for the stored index to point at the same view.
        ViewGroup buttonsContainer = this.contactButtonsContainer;
        if (buttonsContainer != null) {
            Sequence<View> buttons = ViewGroupKt.getChildren(buttonsContainer);
            if (buttons != null) {
                int index = 0;
                Iterator<View> iterator = buttons.iterator();
                while (iterator.hasNext()) {
                    View child = iterator.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }

                    // lastVisibleIndex is null only when the container was null in the first pass;
                    // the null test comes first so the Integer is never unboxed from null.
                    boolean isMostRightVisible = lastVisibleIndex != null && index == lastVisibleIndex;
                    // Non-Button children keep their look but still advance the index, so if the
                    // last visible child is not a Button, every Button gets the normal style.
                    Button button = child instanceof Button ? (Button)child : null;
                    if (button != null) {
                        Context appContext = MpApplication.getAppContext();
                        int textColor = ContextCompat.getColor(appContext, isMostRightVisible ? SharedResources.ColorIds.textAndIconsInverse : SharedResources.ColorIds.textAndIcons);
                        button.setTextColor(textColor);
                        // The compound drawable tint uses the same color as the text, so icons
                        // follow the label in both states.
                        TextViewCompat.setCompoundDrawableTintList(button, ColorStateList.valueOf(textColor));
                        int backgroundRes = isMostRightVisible ? SharedResources.DrawableResources.vip_cta_action_with_feedback : SharedResources.DrawableResources.white_with_feedback;
                        button.setBackgroundResource(backgroundRes);
                    }

                    index = nextIndex;
                }
            }
        }

    }

    /**
     * Moves the mail button inside the contact container to index 4 for ads passing
     * isValidForCtaExperiment, and to index 1 otherwise, including for a null ad. It finds both
     * views in the given view rather than using the bound fields, so it does not depend on
     * setClickListener; the container cast requires that view to be a LinearLayout.
     */
    private final void reorderIfIsNeeded(View view, MpAd ad) {
        boolean sizeThreshold;
        if (ad != null && this.isValidForCtaExperiment(ad, VipUtils.userIsOwner(ad))) {
            sizeThreshold = true;
        } else {
            sizeThreshold = false;
        }

        int desiredPosition = sizeThreshold ? EXPERIMENT_ASQ_CTA_POSITION : DEFAULT_ASQ_CTA_POSITION;
        LinearLayout linearLayout = (LinearLayout)view.findViewById(VipResources.IdResources.contactButtonsContainer);
        View targetView = linearLayout.findViewById(VipResources.IdResources.vipMailButton);
        int currentPosition = linearLayout.indexOfChild(targetView);
        // When the index already matches, the remove and add are skipped. Example: a qualifying ad
        // with mail at 1 is removed, the later children shift left by one, then mail is inserted
        // at 4.
        if (currentPosition != desiredPosition) {
            linearLayout.removeView(targetView);
            linearLayout.addView(targetView, desiredPosition);
        }

    }

    /**
     * A null ad leaves every view unchanged. Each bound button is set to VISIBLE or GONE,
     * so hidden buttons take no space in the bar.
     */
    public final void setButtonBar$brisabex_app_twhRelease(@Nullable MpAd ad, boolean isPreview, boolean isOpenedFromMap) {
        if (ad != null) {
            boolean isOwner = VipUtils.userIsOwner(ad);
            // Owner actions need the viewer to own the ad and the page not to be a preview;
            // upcall, extend and edit each add one more ad condition below, while reserve needs
            // only this flag.
            boolean showMySvipRyI = isOwner && !isPreview;
            boolean adAcceptsUpcall = VipUtils.isUpCallPossible(ad);
            boolean adAllowsReservationActions = ad.isExtensionAllowed();
            // The config flag is inverted when passed to showBuyNowOption, so that argument is
            // true when buy-now is allowed.
            boolean disableBuyNowButton = this.moduleConfig.isVipBuyNowButtonDisabled();
            View button = this.vipMailButton;
            if (button != null) {
                button.setVisibility(VipUtils.showEmailOption(ad, isPreview) ? View.VISIBLE : View.GONE);
            }

            button = this.vipCallButton;
            if (button != null) {
                button.setVisibility(VipUtils.showDefaultCallOption(ad, isPreview) ? View.VISIBLE : View.GONE);
            }

            button = this.vipCallButtonForCar;
            if (button != null) {
                button.setVisibility(VipUtils.showCallOptionForCar(ad, isPreview) ? View.VISIBLE : View.GONE);
            }

            button = this.vipBidButton;
            if (button != null) {
                button.setVisibility(VipUtils.showBidOption(ad, isPreview) ? View.VISIBLE : View.GONE);
            }

            button = this.vipBuyNowButton;
            if (button != null) {
                button.setVisibility(VipUtils.showBuyNowOption(ad, isPreview, !disableBuyNowButton) ? View.VISIBLE : View.GONE);
            }

            button = this.vipRefurbishedBuyButton;
            if (button != null) {
                button.setVisibility(VipUtils.showRefurbishedBuyButton(ad, isPreview) ? View.VISIBLE : View.GONE);
            }

            button = this.vipWebButton;
            if (button != null) {
                button.setVisibility(VipUtils.showWebsiteOption(ad, isPreview) ? View.VISIBLE : View.GONE);
            }

            button = this.svipUpcallButton;
            if (button != null) {
                button.setVisibility(showMySvipRyI && adAcceptsUpcall ? View.VISIBLE : View.GONE);
            }

            button = this.svipReserveButton;
            if (button != null) {
                button.setVisibility(showMySvipRyI ? View.VISIBLE : View.GONE);
            }

            // The reserve label follows the ad's reserved state; the click handler set in
            // setClickListener branches on the same state at click time.
            TextView reserveButton = this.svipReserveButton;
            if (reserveButton != null) {
                reserveButton.setText(ad.isReserved() ? SharedResources.StringIds.makeAvailable : SharedResources.StringIds.reserve);
            }

            button = this.svipExtendButton;
            if (button != null) {
                button.setVisibility(showMySvipRyI && adAllowsReservationActions ? View.VISIBLE : View.GONE);
            }

            button = this.svipEditButton;
            if (button != null) {
                button.setVisibility(showMySvipRyI && ad.isEditable() ? View.VISIBLE : View.GONE);
            }

            // The sticky area depends only on where the screen was opened from, not on the ad.
            button = this.vipStickyButtons;
            if (button != null) {
                button.setVisibility(isOpenedFromMap ? View.GONE : View.VISIBLE);
            }

            // For verified refurbished ads the refurbished buy button takes its title from the
            // first CTA whose type equals the WEBSITE value; with a null list or no match its text
            // stays as it was.
            if (ad.isVerifiedRefurbished()) {
                List<VipCtaButton> ctaButtons = ad.getCtaButtons();
                VipCtaButton websiteButton;
                if (ctaButtons != null) {
                    Iterator<VipCtaButton> iterator = ctaButtons.iterator();

                    // Non-matching CTAs are skipped with continue; the first match leaves the loop
                    // with that CTA, and running out of items leaves it with null.
                    while(true) {
                        if (iterator.hasNext()) {
                            VipCtaButton ctaButton = iterator.next();
                            if (!Intrinsics.areEqual(ctaButton.getType(), SupportedCtaTypes.WEBSITE.getValue())) {
                                continue;
                            }

                            websiteButton = ctaButton;
                            break;
                        }

                        websiteButton = null;
                        break;
                    }
                } else {
                    websiteButton = null;
                }

                VipCtaButton refurbishedBuyButton = websiteButton;
                if (refurbishedBuyButton != null) {
                    TextView refurbishedButton = this.vipRefurbishedBuyButton;
                    if (refurbishedButton != null) {
                        refurbishedButton.setText(refurbishedBuyButton.getTitle());
                    }
                }
            }

            // Restyling runs after every visibility change above, because the primary button is
            // chosen by current visibility.
            if (this.isValidForCtaExperiment(ad, showMySvipRyI)) {
                this.makeMostRightCtaPrimary();
            }

        }
    }

    /**
     * Gives the bound car call button the primary look: a white call icon on top, inverse text
     * color and the action background. It returns early for a null root view, a null ad or when
     * showCallOptionForCar is false; rootView is only checked for null, and no path here restores
     * the normal style.
     */
    public final void setCallForCarPreferredCTAIfNeeded$brisabex_app_twhRelease(@Nullable View rootView, @NonNull VipViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        if (rootView == null) {
            return;
        }

        MpAd ad = viewModel.getItem();
        if (ad == null) {
            return;
        }

        boolean isPreview = viewModel.getPageInfo().isPreview();
        boolean callActionAllowed = VipUtils.showCallOptionForCar(ad, isPreview);
        if (!callActionAllowed) {
            return;
        }

        Button callButtonForCar = this.vipCallButtonForCar;
        if (callButtonForCar != null) {
            // Zero for left, right and bottom means no drawable on those sides, so only the top
            // icon remains.
            callButtonForCar.setCompoundDrawablesWithIntrinsicBounds(0, IconResources.Drawable.vip_actionbar_call_icon_white, 0, 0);
            callButtonForCar.setTextColor(ContextCompat.getColor(MpApplication.getAppContext(), SharedResources.ColorIds.textAndIconsInverse));
            callButtonForCar.setBackgroundResource(SharedResources.DrawableResources.vip_cta_action_with_feedback);
        }

    }

    /**
     * Binds every button field from rootView and installs the click handlers. A null rootView
     * returns before any field is touched, so earlier bindings and handlers stay in place.
     */
    public final void setClickListener$brisabex_app_twhRelease(@Nullable View rootView, @NonNull VipFragment fragment, @NonNull VipViewModel viewModel, @NonNull VipNavigationRouter navigationRouter) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(navigationRouter, "navigationRouter");
        if (rootView == null) {
            return;
        }

        // An id missing from the layout leaves its field null, and the matching handler below is
        // not installed.
        this.vipMailButton = rootView.findViewById(VipResources.IdResources.vipMailButton);
        this.vipCallButton = rootView.findViewById(VipResources.IdResources.vipCallButton);
        // These Button casts throw ClassCastException when a view with the id exists but is not a
        // Button.
        this.vipCallButtonForCar = (Button)rootView.findViewById(VipResources.IdResources.vipCallButtonForCar);
        this.vipBidButton = rootView.findViewById(VipResources.IdResources.vipBidButton);
        this.vipBuyNowButton = rootView.findViewById(VipResources.IdResources.vipBuyNowButton);
        this.vipWebButton = rootView.findViewById(VipResources.IdResources.vipWebButton);
        this.vipRefurbishedBuyButton = (Button)rootView.findViewById(VipResources.IdResources.vipRefurbishedBuyButton);
        this.svipUpcallButton = rootView.findViewById(VipResources.IdResources.svipUpcallButton);
        this.svipReserveButton = (Button)rootView.findViewById(VipResources.IdResources.svipReserveButton);
        this.svipExtendButton = rootView.findViewById(VipResources.IdResources.svipExtendButton);
        this.svipEditButton = rootView.findViewById(VipResources.IdResources.svipEditButton);
        this.vipStickyButtons = rootView.findViewById(VipResources.IdResources.vipStickyButtons);
        this.contactButtonsContainer = (ViewGroup)rootView.findViewById(VipResources.IdResources.contactButtonsContainer);
        // Each lambda captures the fragment, view model and router passed to this call, and keeps
        // using them until setClickListener runs again on the same views.
        View button = this.svipUpcallButton;
        if (button != null) {
            button.setOnClickListener(clickedView -> {
                fragment.trackVipClick();
                navigationRouter.callFromUpCall();
            });
        }

        button = this.svipReserveButton;
        if (button != null) {
            // The item is read at click time, so the handler follows the view model's current ad;
            // a null item does nothing, not even tracking.
            button.setOnClickListener(clickedView -> {
                MpAd item = viewModel.getItem();
                if (item != null) {
                    if (item.isReserved()) {
                        navigationRouter.launchRyi(true);
                    } else {
                        // Reserving uses the application context taken from the clicked view and
                        // passes the SVIP analytics category.
                        Context applicationContext = clickedView.getContext().getApplicationContext();
                        ReserveAdService.Companion.reserveAd(applicationContext, item.getUrn(), item.getAdCategory().categoryId, GAEventCategory.SVIP);
                    }
                    fragment.trackVipClick();
                }
            });
        }

        button = this.svipEditButton;
        if (button != null) {
            button.setOnClickListener(clickedView -> {
                fragment.trackVipClick();
                navigationRouter.launchRyi(false);
            });
        }

        button = this.vipMailButton;
        if (button != null) {
            button.setOnClickListener(clickedView -> {
                fragment.trackVipClick();
                navigationRouter.emailSeller();
            });
        }

        button = this.vipBidButton;
        if (button != null) {
            button.setOnClickListener(clickedView -> {
                fragment.trackVipClick();
                navigationRouter.launchVipBids();
            });
        }

        button = this.vipBuyNowButton;
        if (button != null) {
            // Buy-now and both call buttons do not call trackVipClick, unlike the other handlers;
            // buy-now also ignores clicks while the view model has no item.
            button.setOnClickListener(clickedView -> {
                if (viewModel.getItem() != null) {
                    navigationRouter.launchBuyNowCheckout();
                }
            });
        }

        button = this.vipCallButton;
        if (button != null) {
            button.setOnClickListener(clickedView -> viewModel.sellerVipCallButtonClicked());
        }

        button = this.vipCallButtonForCar;
        if (button != null) {
            // Both call buttons, default and car, lead to the same view model method.
            button.setOnClickListener(clickedView -> viewModel.sellerVipCallButtonClicked());
        }

        button = this.vipWebButton;
        if (button != null) {
            button.setOnClickListener(clickedView -> {
                fragment.trackVipClick();
                // The web and refurbished buy buttons share this route and pass the clicked view
                // itself to goToWebPage.
                navigationRouter.goToWebPage(clickedView);
            });
        }

        button = this.vipRefurbishedBuyButton;
        if (button != null) {
            button.setOnClickListener(clickedView -> {
                fragment.trackVipClick();
                navigationRouter.goToWebPage(clickedView);
            });
        }

        button = this.svipExtendButton;
        if (button != null) {
            button.setOnClickListener(clickedView -> {
                fragment.trackVipClick();
                // A new controller is built on each click from the stored settings, and the item
                // passed to it may be null.
                new VipExtendAdController(this.hzUserSettings).tryToExtendAd(fragment, viewModel.getItem(), navigationRouter);
            });
        }

    }

    /**
     * Only reorders the mail button; a null rootView does nothing, while a null ad still moves it
     * to the default index.
     */
    public final void updateAd(@Nullable View rootView, @Nullable MpAd ad) {
        if (rootView == null) {
            return;
        }
        this.reorderIfIsNeeded(rootView, ad);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
