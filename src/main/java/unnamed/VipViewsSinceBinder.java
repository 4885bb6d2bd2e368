/*
 * Fills the view-count and date labels of an ad screen from an MpAd and the fragment's arguments,
 * and makes the expiration label start an ad extension when tapped. setViewsSince derives three
 * flags first: whether the ad is a normal ad without a slogan, whether it is active, and whether
 * an expiration date should show. It then shows, hides and fills each label it finds under the
 * root view. setClickListener attaches a listener to that same expiration label. The listener
 * builds a VipExtendAdController from the stored settings and passes it the view model's current
 * item. Both methods do nothing when the view is null.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evtetec.android.core.base.settings.HzUserSettings;
import com.evtetec.android.core.datamodel.MpAd;
import com.evtetec.android.core.ui.view.BoostedViewsCounterView;

import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.StringCompanionObject;
import nl.brisabex.android.features.vip.VipFragment;
import nl.brisabex.android.features.vip.VipNavigationRouter;
import nl.brisabex.android.features.vip.VipViewModel;
import nl.brisabex.android.features.vip.controllers.VipExtendAdController;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import nl.brisabex.android.R;

/* compiled from: VipViewSinceController.kt */
@StabilityInferred(parameters = 0)
@SourceDebugExtension({"SMAP\nVipViewSinceController.kt\nKotlin\n*S Kotlin\n*F\n+ 1 VipViewSinceController.kt\nnl/brisabex/android/features/vip/controllers/VipViewSinceController\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,97:1\n1#2:98\n*E\n"})
public final class VipViewsSinceBinder {
    public static final int $stable = 8;

    @NotNull
    private final HzUserSettings hzUserSettings;

    public VipViewsSinceBinder(@NotNull HzUserSettings hzUserSettings) {
        Intrinsics.checkNotNullParameter(hzUserSettings, "hzUserSettings");
        this.hzUserSettings = hzUserSettings;
    }

    @NotNull
    public final HzUserSettings getHzUserSettings() {
        return this.hzUserSettings;
    }

    @SuppressLint({"SetTextI18n"})
    public final void setViewsSince(@Nullable View view, @Nullable MpAd adItem, @NotNull VipFragment fragment) {
        String string;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        if (adItem == null) {
            return;
        }
        // A null view yields a null context, so this check also guards the findViewById calls
        // below.
        Context context = view != null ? view.getContext() : null;
        if (context == null) {
            return;
        }
        boolean isActive = false;
        // A normal ad without a slogan shows its view count at the top instead of the bottom
        boolean isNormalAdWithoutSlogan;
        if (adItem.isNormalAd()) {
            CharSequence slogan = adItem.getSlogan();
            // A null or blank slogan counts as missing; ads that are not normal ads never take the
            // top-count layout.
            isNormalAdWithoutSlogan = slogan == null || StringUtils.isBlank(slogan);
        } else {
            isNormalAdWithoutSlogan = false;
        }
        boolean isAdmarktAd = adItem.isAdmarktAd();
        String expirationDate = formattedExpirationDateFromArguments(fragment);
        boolean isExtensionAllowed = adItem.isExtensionAllowed();
        boolean showExpiration;
        // The expiration date shows only when the formatted date is non-blank and the ad allows
        // extension; the helper returns an empty string whenever no date is available.
        if (StringUtils.isBlank(expirationDate) || !isExtensionAllowed) {
            showExpiration = false;
        } else {
            showExpiration = true;
        }
        // Active requires the ad to be both not suspended and complete.
        if (!adItem.isSuspended() && adItem.isComplete()) {
            isActive = true;
        }
        TextView textView = (TextView) view.findViewById(R.id.vipViews);
        if (textView != null) {
            // 0 is View.VISIBLE and 8 is View.GONE; the top count shows only for active normal ads
            // without a slogan.
            textView.setVisibility(isNormalAdWithoutSlogan && isActive ? 0 : 8);
            Long views = adItem.getViews();
            // A missing view count is displayed as 0.
            if (views == null) {
                views = 0L;
            }
            textView.setText(String.valueOf(views.longValue()));
        }
        TextView textView2 = (TextView) view.findViewById(R.id.vipPlaced);
        if (textView2 != null) {
            // Example: an active ad that is not a normal ad, with isAdmarktAd true and no
            // expiration gives false || false || (true && false), which is false, so the label is
            // visible.
            textView2.setVisibility((showExpiration || !isActive || (!isNormalAdWithoutSlogan && !isAdmarktAd)) ? 8 : 0);
            Date startDate = adItem.getStartDate();
            // With no start date the label reads the "today" string instead of a relative time.
            if (startDate == null) {
                string = context.getString(AppResources.StringIds.today);
            } else {
                string = RelativeTimeFormatter.instance.getTimeRelative(adItem.getStartDate());
            }
            textView2.setText(string);
        }
        TextView textView3 = (TextView) view.findViewById(R.id.vipExpired);
        if (textView3 != null) {
            // The text is set even when the label stays hidden; it is visible only when the ad is
            // active and the expiration date applies.
            textView3.setVisibility((!showExpiration || !isActive) ? 8 : 0);
            textView3.setText(expirationDate);
        }
        TextView textView4 = (TextView) view.findViewById(R.id.vipViewsBottom);
        if (textView4 != null) {
            // This is the inverse of the top-count layout choice, but unlike the top count it does
            // not depend on whether the ad is active.
            textView4.setVisibility(isNormalAdWithoutSlogan ? 8 : 0);
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            Locale locale = Locale.ENGLISH;
            String string2 = context.getString(AppResources.StringIds.vipViewCountFormat);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            // Locale.ENGLISH keeps number formatting the same on every device; the format gets the
            // ad's views value and then the relative start time, in that order.
            String str = String.format(locale, string2, Arrays.copyOf(new Object[]{adItem.getViews(), RelativeTimeFormatter.instance.getTimeRelative(adItem.getStartDate())}, 2));
            Intrinsics.checkNotNullExpressionValue(str, "format(...)");
            textView4.setText(str);
        }
        BoostedViewsCounterView boostedViewsCounterView = (BoostedViewsCounterView) view.findViewById(R.id.vipBoostedViews);
        if (boostedViewsCounterView != null) {
            // The boosted counter's state is derived from the ad by the mapper and shown whenever
            // that view exists.
            boostedViewsCounterView.show(BoostedCounterStateMapper.toBoostedCounterViewState(adItem));
        }
    }

    // Attaches a listener only when both the root view and its vipExpired child exist; the
    // listener captures the fragment, view model and router.
    public final void setClickListener$brisabex_app_twhRelease(@Nullable View view, @NotNull VipFragment fragment, @NotNull final VipViewModel viewModel, @NotNull final VipNavigationRouter navigationRouter) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(navigationRouter, "navigationRouter");
        if (view != null) {
            View expiredView = view.findViewById(R.id.vipExpired);
            if (expiredView != null) {
                final VipFragment fragment2 = fragment;
                expiredView.setOnClickListener(new View.OnClickListener() {
                    @Override // android.view.View.OnClickListener
                    public final void onClick(View view2) {
                        VipViewsSinceBinder.setClickListener$lambda$5(VipViewsSinceBinder.this, fragment2, viewModel, navigationRouter, view2);
                    }
                });
            }
        }
    }

    private static final void setClickListener$lambda$5(VipViewsSinceBinder binder, VipFragment vipFragment, VipViewModel vipViewModel, VipNavigationRouter vipNavigationRouter, View view) {
        Intrinsics.checkNotNullParameter(binder, "this$0");
        Intrinsics.checkNotNullParameter(vipFragment, "$fragment");
        Intrinsics.checkNotNullParameter(vipViewModel, "$viewModel");
        Intrinsics.checkNotNullParameter(vipNavigationRouter, "$navigationRouter");
        // Each tap creates a new controller and reads the view model's item at tap time, not at
        // the time the listener was set.
        new VipExtendAdController(binder.hzUserSettings).tryToExtendAd$brisabex_app_twhRelease(vipFragment, vipViewModel.getItem(), vipNavigationRouter);
    }

    // Returns an empty string when the fragment has no arguments, has no date under
    // "adExpirationDate", or the formatter returns null.
    private final String formattedExpirationDateFromArguments(VipFragment fragment) {
        Bundle arguments = fragment.getArguments();
        String str = "";
        if (arguments == null) {
            return "";
        }
        // The value stored under this key is expected to be a Date; any other serializable type
        // would fail this cast.
        Date date = (Date) arguments.getSerializable("adExpirationDate");
        if (date != null) {
            String formattedDateInDutch = RelativeTimeFormatter.instance.getFormattedDateInDutch(date);
            if (formattedDateInDutch != null) {
                str = formattedDateInDutch;
            }
        }
        return str;
    }
}
