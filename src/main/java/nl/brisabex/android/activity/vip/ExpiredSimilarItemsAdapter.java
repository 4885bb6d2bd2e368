/*
 * Drives the list on an expired ad's screen: a header row with the expired ad's own details, then
 * the related items, then a footer row that links to the ad's category. setItems wraps the given
 * items between two placeholder RelevantItem entries, so position 0 is always the header and the
 * last position is always the footer. getItemViewType maps a position to one of three view types,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder binds by holder class.
 * User actions are forwarded to ExpiredVipClickListener together with the adapter's ad, and
 * analytics events are sent when the seller option is shown and when a footer holder is built.
 */
package nl.brisabex.android.activity.vip;

import androidx.annotation.NonNull;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import com.evtetec.android.core.utils.MpCategoryLogoDrawableProvider;
import org.jetbrains.annotations.NotNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.evtetec.android.core.datamodel.MpAd;
import com.evtetec.android.core.datamodel.MpCategory;
import com.evtetec.android.core.datamodel.MpPicture;
import com.evtetec.android.core.datamodel.RelevantItem;
import com.evtetec.android.core.datamodel.SourceType;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents;
import com.evtetec.android.core.tracking.analytics.SendEventCommand;
import com.evtetec.android.core.ui.view.ImageViewWithAspectRatio;
import com.evtetec.android.core.utils.images.ImageManager;

import java.util.ArrayList;
import java.util.List;

import org.koin.java.KoinJavaComponent;
import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.datamodel.DistanceDescription;
import nl.brisabex.android.uielements.TextViewUtils;
import nl.brisabex.android.utils.MultiScreenHelper;
import nl.brisabex.android.utils.analytics.AdAnalyticsHelper;
import com.evtetec.android.core.designsystem.utils.MpTextUtils;
import com.evtetec.android.core.utils.formatter.HzDateFormatter;
import unnamed.CommonR;
import unnamed.DrawableR;
import unnamed.LocationProvider;
import unnamed.UrlBuilder;

public class ExpiredSimilarItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	@NonNull
	private List<RelevantItem> relevantItems = new ArrayList<>();
	static final float ASPECT_RATIO_LIMIT = 0.75f;
	/**
	 * Both dependencies are resolved from Koin once, when the adapter is constructed, and are
	 * shared by all of its holders.
	 */
	private final LocationProvider locationProvider = KoinJavaComponent.get(LocationProvider.class);
	private final AnalyticsTracker analyticsTracker = KoinJavaComponent.get(AnalyticsTracker.class);
	private MpAd ad;
	private ExpiredVipClickListener callback;
	private MpCategoryLogoDrawableProvider drawableProvider;

	public ExpiredSimilarItemsAdapter(@NonNull MpAd ad, @NonNull ExpiredVipClickListener callback, MpCategoryLogoDrawableProvider drawableProvider) {
		this.drawableProvider = drawableProvider;
		this.ad = ad;
		this.callback = callback;
		// Starts the list in a valid state with only the header and footer placeholders, so
		// positions 0 and 1 already resolve before any real items arrive.
		setItems(new ArrayList<>());
	}

	private boolean isHeader(int position) {
		return position == 0;
	}

	/**
	 * Relies on setItems keeping at least two entries; with the initial list of size 2, position 1
	 * is the footer.
	 */
	private boolean isFooter(int position) {
		return position == relevantItems.size() - 1;
	}

	@Override
	public int getItemViewType(int position) {
		if (isHeader(position)) {
			return CommonR.id.viewTypeExpiredSimilarItemHeader;
		} else if (isFooter(position)) {
			return CommonR.id.viewTypeExpiredSimilarItemFooter;
		} else {
			return CommonR.id.viewTypeExpiredSimilarItem;
		}
	}

	/**
	 * Only acts when the parent uses a StaggeredGridLayoutManager; with any other layout manager
	 * the params are left untouched.
	 */
	private void setFullSpan(@NonNull RecyclerView.ViewHolder viewHolder, boolean setValue) {
		View view = viewHolder.itemView;
		android.view.ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
		if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
			((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(setValue);
		}
	}

	/**
	 * The category labels and icon are filled only when the ad has a category with a parent
	 * category, while the click listener is attached in every case.
	 */
	private void initSimilarClickthrough(@NonNull View view) {
		if (ad.getAdCategory() != null && ad.getAdCategory().getParentCategory() != null) {
			TextViewUtils.setTextViewText(view.findViewById(R.id.vipCategoryL2), ad.getAdCategory().getName());
			// The L1 label shows the parent category's name, formatted through a string resource.
			TextViewUtils.setTextViewText(view.findViewById(R.id.vipCategoryL1), view.getContext().getString(CommonR.string.vipL2Catogory, ad.getAdCategory().getParentCategory().getName()));

			ImageView mp_category_icon_IV = (ImageView) view.findViewById(R.id.vipCategoryIcon);
			if (mp_category_icon_IV != null) {
				MpCategory adCategory = ad.getAdCategory();
				// The icon resource is chosen by the provider from the L1 flag, the category id
				// and the parent category id.
				mp_category_icon_IV.setImageResource(drawableProvider.getLogoDrawableResource(adCategory.isL1(), adCategory.categoryId, adCategory.getParentCategory().categoryId));
			}
		}

        view.setOnClickListener(view1 -> {
            callback.onSimilarItemExpiredAdButtonClick(ad);
        });
    }

	@Override
	public int getItemCount() {
		return relevantItems.size();
	}

	@Override
	public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
		// Dispatch goes by holder class, not by view type; header and footer span every column,
		// and item cells take a single column.
		if (holder instanceof ExpiredAdHeaderViewHolder) {
			setFullSpan(holder, true);
			((ExpiredAdHeaderViewHolder) holder).bind(ad, relevantItems);
		} else if (holder instanceof ExpiredAdFooterViewHolder) {
			// The footer needs no per-bind data, because its content is filled in once by its
			// constructor from the adapter's ad.
			setFullSpan(holder, true);
		} else {
			setFullSpan(holder, false);
			((ViewHolderItem) holder).bind(relevantItems.get(position));
			((ViewHolderItem) holder).setTitle(relevantItems.get(position));
		}
	}

	/**
	 * For input [a, b, c] the list becomes [header, a, b, c, footer]: size 5, items at positions 1
	 * to 3, and the footer at position 4.
	 */
	public void setItems(@NonNull List<RelevantItem> relevantItems) {
		this.relevantItems.clear();
		this.relevantItems.add(0, new RelevantItem()); // header
		this.relevantItems.add(1, new RelevantItem()); // footer
		this.relevantItems.addAll(1, relevantItems); // place items one position before the footer
		// A full refresh is used because every position after the header can shift.
		notifyDataSetChanged();
	}

	@NotNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder viewHolder;

		if (viewType == CommonR.id.viewTypeExpiredSimilarItemHeader) {
			viewHolder = new ExpiredAdHeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.expired_vip_header, parent, false));
		} else if (viewType == CommonR.id.viewTypeExpiredSimilarItemFooter) {
			viewHolder = new ExpiredAdFooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.expired_vip_footer, parent, false));
		} else {
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recommended_item_preview, parent, false);
			ViewHolderItem recommendedItemViewHolder = new ViewHolderItem(view);
			// The position is read when the click happens, not when the holder is created, so a
			// recycled holder reports the item it currently shows.
			view.setOnClickListener(v -> {
				int position = recommendedItemViewHolder.getAdapterPosition();
				// NO_POSITION occurs when the holder is no longer bound to an adapter position;
				// such clicks are dropped.
				if (position != RecyclerView.NO_POSITION) {
					callback.onSimilarItemExpiredAdListClick(ad, relevantItems.get(position), view);
				}
			});

			viewHolder = recommendedItemViewHolder;
		}

		return viewHolder;
	}

	/**
	 * Receives the three user actions of this screen: tapping a related item, tapping the category
	 * footer, and tapping the seller's other items option.
	 */
	public interface ExpiredVipClickListener {
		void onSimilarItemExpiredAdListClick(MpAd ad, RelevantItem relevantItem, View v);

		void onSimilarItemExpiredAdButtonClick(MpAd ad);

		void onSellerOtherItemsClick(MpAd ad);
	}

	public class ExpiredAdHeaderViewHolder extends RecyclerView.ViewHolder {
		private ImageViewWithAspectRatio image;
		private TextView title;
		private TextView placedDate;
		private TextView location;
		private TextView price;
		private TextView similarItemsTitle;
		private LinearLayout extraInfo;
		private TextView sellerOtherItems;
		private View sellerOtherItemsDivider;

		private ExpiredAdHeaderViewHolder(@NonNull View itemView) {
			super(itemView);

			image = (ImageViewWithAspectRatio) itemView.findViewById(R.id.expired_ad_image);
			title = (TextView) itemView.findViewById(R.id.expired_ad_title);
			price = (TextView) itemView.findViewById(R.id.expired_ad_price);
			location = (TextView) itemView.findViewById(R.id.expired_ad_location);
			placedDate = (TextView) itemView.findViewById(R.id.expired_ad_place_date);
			similarItemsTitle = (TextView) itemView.findViewById(R.id.expired_ad_suggestions_title);
			extraInfo = (LinearLayout) itemView.findViewById(R.id.expired_ad_other_info);
			sellerOtherItems = itemView.findViewById(R.id.expiredSellerOtherItems);
			sellerOtherItemsDivider = itemView.findViewById(R.id.expiredSellerOtherItemsDivider);
		}

		/**
		 * Each setter fills one part of the header from the ad; the visibility rules below then
		 * read back the text those setters left behind.
		 */
		private void bind(@NonNull MpAd ad, @NonNull List<RelevantItem> similarItems) {
			title.setText(ad.getTitle());
			setPhoto(ad);
			setPrice(ad);
			setAddress(ad);
			setDate(ad);
			setSellerOtherItemsView(ad);

			// The extra info block is hidden only when both the date and the location text are
			// empty.
			extraInfo.setVisibility(TextUtils.isEmpty(placedDate.getText().toString()) && TextUtils.isEmpty(location.getText().toString()) ? View.GONE : View.VISIBLE);
			// A size of 2 means the list holds only the header and footer placeholders, so no
			// related items exist and the suggestions title is hidden.
			similarItemsTitle.setVisibility(similarItems.size() == 2 ? View.GONE : View.VISIBLE);
		}

		private void setAddress(@NonNull MpAd ad) {
			if (ad.getAdAddress() != null && ad.getSourceType() != null) {
				// The distance text is built from the ad's address, source type and distance plus
				// the device's current location from the provider.
				location.setText(DistanceDescription.fromAdAddress(ad.getAdAddress(), ad.getSourceType(), ad.getDistance(), locationProvider.getLocation()).fullString());
				if (TextUtils.isEmpty(location.getText().toString())) {
					// INVISIBLE keeps the space the location takes in the layout, unlike GONE.
					location.setVisibility(View.INVISIBLE);
				}
			}
		}

		/**
		 * Tenant-sourced ads show the start date relative to now, or an empty text when no start
		 * date exists; ads from every other source show the "today" string.
		 */
		private void setDate(@NonNull MpAd ad) {
			if (SourceType.TENANT.equals(ad.getSourceType())) {
				placedDate.setText(ad.getStartDate() == null ? "" : HzDateFormatter.instance.getTimeRelative(ad.getStartDate()));
			} else {
				placedDate.setText(itemView.getContext().getString(CommonR.string.today));
			}
		}

		private void setPhoto(@NonNull MpAd ad) {
			ImageManager imageManager = MpApplication.getInstance().getImageManager();
			List<MpPicture> pictures = ad.getPictures();

			// With no pictures, a null URL is passed, so only the loading placeholder drawable is
			// set; otherwise the first picture's medium URL is loaded.
			if (pictures.isEmpty()) {
				imageManager.loadBitmapInBackground(null, image, DrawableR.drawable.loading_onwhite);
			} else {
				imageManager.loadBitmapInBackground(pictures.get(0).getUrlMedium(), image, DrawableR.drawable.loading_onwhite);
			}
		}

		private void setPrice(@NonNull MpAd ad) {
			// Without a price the view is removed from the layout.
			if (ad.getPrice() != null) {
				price.setText(ad.getPriceString());
			} else {
				price.setVisibility(View.GONE);
			}
		}

		private void setSellerOtherItemsView(@NonNull MpAd ad) {
			String sellername = (ad.getUser() != null) ? ad.getUser().getNickname() : null;
			// The seller button, its divider and the analytics event all depend on a nickname that
			// is not null or blank; otherwise those views are left as they are.
			if (!MpTextUtils.isNullOrWhitespace(sellername)) {
				TextViewUtils.setTextViewText(sellerOtherItems, sellerOtherItems.getContext().getString(CommonR.string.vipExpiredSimilarItemsButton, ad.getUser().getNickname()));
				MultiScreenHelper.changeVisibility(sellerOtherItems, View.VISIBLE);
				MultiScreenHelper.changeVisibility(sellerOtherItemsDivider, View.VISIBLE);
				sellerOtherItems.setOnClickListener((View view) -> callback.onSellerOtherItemsClick(ad));

				// The event is sent on every bind that shows the option, labelled with the ad's
				// category string.
				analyticsTracker.sendEvent(GAEventCategory.EVIP, "SOISearchOptionShown", UrlBuilder.getCategoryString(ad.getAdCategory()));
			}
		}
	}

	public class ExpiredAdFooterViewHolder extends RecyclerView.ViewHolder {
		/**
		 * All footer setup happens here, once per holder, so the displayed-items event fires when
		 * a footer holder is created, not on each bind.
		 */
		private ExpiredAdFooterViewHolder(@NonNull View itemView) {
			super(itemView);

			itemView.setVisibility(View.VISIBLE);
			initSimilarClickthrough(itemView);

			SendEventCommand trackEventCommand = AdAnalyticsHelper.getTrackEventCommandForVipSimilarItem(ad, GAEventCategory.EVIP, GoogleAnalyticsEvents.SIMILAR_ITEMS_DISPLAYED.getValue());
			// The helper may return no command, in which case no event is sent.
			if (trackEventCommand != null) {
                analyticsTracker.sendEvent(trackEventCommand);
            }
		}
	}
}
