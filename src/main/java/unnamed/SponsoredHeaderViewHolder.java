/*
 * Renders the header of a sponsored search result from a SponsoredContent. bind first hands the
 * root native-ad container to the controller when there is one, then fills the info icon, sponsor
 * name, body text and call-to-action label. The binding is created once from the item view in the
 * constructor. Tapping the info icon reports the holder's current absolute adapter position to
 * onInfoClick. Missing content is shown as empty text or a hidden view rather than causing a
 * failure.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtetec.android.core.utils.action.Action;

import nl.brisabex.android.nativead.view.NativeAdContainer;

@StabilityInferred(parameters = 0)
@SourceDebugExtension({"SMAP\nSponsoredHeaderViewHolder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SponsoredHeaderViewHolder.kt\nnl/brisabex/android/features/search/viewholder/SponsoredHeaderViewHolder\n+ 2 ViewExtensions.kt\ncom/horizon/android/core/ui/ext/ViewExtensionsKt\n*L\n1#1,57:1\n118#2,2:58\n*S KotlinDebug\n*F\n+ 1 SponsoredHeaderViewHolder.kt\nnl/brisabex/android/features/search/viewholder/SponsoredHeaderViewHolder\n*L\n33#1:58,2\n*E\n"})
public final class SponsoredHeaderViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 8;
    @NonNull
    private final SearchSponsoredHeaderBinding binding;
    @NonNull
    private final UnaryFunction2<Integer, Unit> onInfoClick;
    @Nullable
    private final SponsoredAdController sponsoredSearchMediaViewController;

    public SponsoredHeaderViewHolder(@NonNull View view, @Nullable SponsoredAdController sponsoredSearchMediaViewController, @NonNull UnaryFunction2<? super Integer, Unit> onInfoClick) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(onInfoClick, "onInfoClick");
        super(view);
        this.sponsoredSearchMediaViewController = sponsoredSearchMediaViewController;
        this.onInfoClick = (UnaryFunction2<Integer, Unit>) onInfoClick;
        SearchSponsoredHeaderBinding searchSponsoredHeaderBindingBind = SearchSponsoredHeaderBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(searchSponsoredHeaderBindingBind, "bind(...)");
        this.binding = searchSponsoredHeaderBindingBind;
        View infoIcon = searchSponsoredHeaderBindingBind.infoIcon;
        // The layout may lack an info icon, so both this click setup and the visibility update in
        // setInfoButton are skipped when it is null.
        if (infoIcon != null) {
            infoIcon.setOnClickListener(v -> SponsoredHeaderViewHolder._init_$lambda$2$lambda$1$lambda$0(this.onInfoClick, this));
        }
    }

    private static final void _init_$lambda$2$lambda$1$lambda$0(UnaryFunction2 $onInfoClick, SponsoredHeaderViewHolder this$0) {
        // The position is read at click time, not bind time, so it follows the row after items are
        // inserted or removed. It can be RecyclerView.NO_POSITION if the holder is no longer
        // attached to the adapter.
        $onInfoClick.invoke(Integer.valueOf(this$0.getAbsoluteAdapterPosition()));
    }

    private final void setInfoButton(SponsoredContent nativeAdvertisement) {
        View $this$setVisibleOrGone$iv = this.binding.infoIcon;
        if ($this$setVisibleOrGone$iv != null) {
            String str = nativeAdvertisement.getInfoUrl();
            // A null or blank infoUrl yields 1, and XOR 1 turns that into 0, so the icon gets GONE
            // (8). Any non-blank URL yields VISIBLE (0).
            $this$setVisibleOrGone$iv.setVisibility(((str == null || StringsKt.isBlank(str) ? 1 : 0) ^ 1) != 0 ? 0 : 8);
        }
    }

    private final void setSponsorName(SponsoredContent nativeAdvertisement) {
        PictureItem pictureItemAdvertiser = nativeAdvertisement.getAdvertiser();
        String advertiserName = pictureItemAdvertiser != null ? pictureItemAdvertiser.getName() : null;
        // A missing advertiser or name becomes "", which the blank check below then hides.
        if (advertiserName == null) {
            advertiserName = "";
        }
        SearchSponsoredHeaderBinding $this$with = this.binding;
        $this$with.sponsorName.setText(advertiserName);
        $this$with.sponsorName.setVisibility(!StringsKt.isBlank(advertiserName) ? 0 : 8);
        // Must run after the sponsorName update, so the "sponsored by" label copies its new
        // visibility and the two show or hide together.
        $this$with.sponsoredByLabelStatic.setVisibility($this$with.sponsorName.getVisibility());
    }

    private final void setSponsoredHeaderAction(SponsoredContent nativeAdvertisement) {
        TextView textView = this.binding.sponsoredHeaderClickOut;
        Action action = nativeAdvertisement.getAction();
        String actionName = null;
        if (action != null) {
            actionName = action.label;
        }
        // A null action or label clears the text, so a recycled row does not keep the previous
        // ad's label.
        textView.setText(actionName == null ? "" : actionName);
    }

    private final void setSponsoredHeaderBody(SponsoredContent nativeAdvertisement) {
        TextView textView = this.binding.sponsoredHeaderBody;
        ContentBody body = nativeAdvertisement.getBody();
        String description = null;
        if (body != null) {
            description = body.getDescription();
        }
        // As with the action label, an absent body or description clears the view instead of
        // leaving old text in it.
        textView.setText(description == null ? "" : description);
    }

    public final void bind(@NonNull SponsoredContent nativeAdvertisement) {
        Intrinsics.checkNotNullParameter(nativeAdvertisement, "nativeAdvertisement");
        SponsoredAdController sponsoredAdController = this.sponsoredSearchMediaViewController;
        // Without a controller the ad is not attached to the container, but the text views below
        // are still filled.
        if (sponsoredAdController != null) {
            NativeAdContainer root = this.binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            sponsoredAdController.setAd(root, nativeAdvertisement);
        }
        setInfoButton(nativeAdvertisement);
        setSponsorName(nativeAdvertisement);
        setSponsoredHeaderBody(nativeAdvertisement);
        setSponsoredHeaderAction(nativeAdvertisement);
    }
}
