/*
 * Feeds a list with RelevantItem rows from a RelevantItemsWrapper, showing each item's display
 * price and medium picture. The wrapper's item list goes to the ArrayAdapter superclass, while the
 * wrapper itself is kept to answer type queries. getView reuses recycled rows through a view cache
 * attached as the row's tag, and the cache looks up each child view only on first access. Pictures
 * load in the background through the application's image manager, and a grey no-image drawable is
 * shown when there is no URL.
 */
package nl.brisabex.android.activity.vip;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtetec.android.core.ui.view.MultiScreenHelper;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import com.evtetec.android.core.datamodel.RelevantItemsWrapper;
import com.evtetec.android.core.datamodel.RelevantItemsType;
import com.evtetec.android.core.datamodel.RelevantItem;

/**
 * Adapter for the related items of this sellers VIP.
 */
public class VipSuggestionsAdapter extends ArrayAdapter<RelevantItem> {
  /**
   * Kept so the type getters can read from the wrapper after construction; the items themselves
   * are held by the superclass.
   */
  private RelevantItemsWrapper relevantItemsWrapper;

  public VipSuggestionsAdapter(@NonNull final Context context, @NonNull final RelevantItemsWrapper relevantItems) {
    // Passes 0 as the layout resource because getView below inflates its own row layout instead of
    // using the superclass default.
    super(context, 0, relevantItems.getItems());
    this.relevantItemsWrapper = relevantItems;
  }

  @NonNull
  public RelevantItemsType getItemsTypeEnum() {
    return relevantItemsWrapper.getRelevantItemsType();
  }

  public String getItemsTypeString() {
    return relevantItemsWrapper.getResultType();
  }

  @NonNull
  @Override
  public View getView(final int position, @Nullable View convertView, final ViewGroup parent) {
    SellerOtherItemViewCache cache;
    // A null convertView means there is no recycled row, so one is inflated and given a new cache
    // as its tag; later recycling can then reach the child views without searching again.
    if (null == convertView) {
      convertView = LayoutInflater.from(getContext()).inflate(R.layout.vip_seller_related_item_preview, parent, false);
      cache = new SellerOtherItemViewCache(convertView);
      convertView.setTag(cache);
    } else {
      // Recycled rows only come from the branch above, so their tag is a SellerOtherItemViewCache.
      cache = (SellerOtherItemViewCache) convertView.getTag();
    }
    final RelevantItem item = getItem(position);
    cache.getPrice().setText(item.getDisplayPrice());
    final ImageView image = cache.getImage();
    String imageUrl;
    // A null picture and an empty URL both lead to the grey no-image drawable below.
    if (null != item.getPicture()) {
      imageUrl = item.getPicture().getUrlMedium();
    } else {
      imageUrl = null;
    }
    if (TextUtils.isEmpty(imageUrl)) {
      MultiScreenHelper.setImageFromResource(image,
          com.evtetec.android.core.appresources.R.drawable.no_image_grey_back);
    } else {
      // photo_default_small is passed as the placeholder for the background load.
      MpApplication.getInstance().getImageManager()
          .loadBitmapInBackgroundWithoutFit(imageUrl, image,
              com.evtetec.android.core.appresources.R.drawable.photo_default_small);
    }
    return convertView;
  }

  /**
   * Holds one row's views, finding each by id the first time it is requested and reusing it
   * afterwards.
   */
  public class SellerOtherItemViewCache {
    private final View baseView;
    private ImageView image;
    private TextView price;

    public SellerOtherItemViewCache(final View baseView) {
      this.baseView = baseView;
    }

    public ImageView getImage() {
      if (null == image) {
        image = (ImageView) baseView.findViewById(R.id.preview_image);
      }
      return image;
    }

    public TextView getPrice() {
      if (null == price) {
        price = (TextView) baseView.findViewById(R.id.preview_price);
      }
      return price;
    }

  }
}
