/*
 * Specialises the base adapter to MyMpItemViewHolder rows and leaves subclasses to supply the item
 * layout, plus a header layout if they report header rows. onCreateViewHolder turns each view type
 * from getItemViewType into a holder. setImageForAd passes an ad's picture to the shared setImage.
 */
package nl.brisabex.android.features.placing.mymp.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;

import com.evtetec.android.core.appresources.R;
import com.evtetec.android.core.datamodel.MpPicture;
import com.evtetec.android.core.ui.adapter.RecyclerViewItemClickListener;

import java.util.List;

import com.evtetec.android.core.datamodel.PartialAd;

public abstract class MyMpItemsAdapter<T> extends MyMpBaseAdapter<T, MyMpItemViewHolder> {

    public MyMpItemsAdapter(Context context, List<T> items, RecyclerViewItemClickListener<T> clickListener) {
        super(context, items, clickListener);
    }

    @LayoutRes
    public abstract int getItemLayoutId();

    @LayoutRes
    public int getHeaderLayoutId() {
        // 0 is not a layout, so a subclass whose headerCount is above zero has to override this
        // before any header row is created.
        return 0;
    }

    public void setImageForAd(MyMpItemViewHolder myMpItemViewHolder, PartialAd partialAd) {
        MpPicture picture = partialAd.picture;
        // Uses the medium size. A missing picture gives a null URL, which setImage turns into the
        // placeholder.
        String url = picture != null ? picture.medium : null;
        ImageView imageView = myMpItemViewHolder.getImageView();
        if (imageView != null) {
            // The picture object itself, including null, is kept on the view under the mpImage tag
            // key.
            imageView.setTag(R.id.mpImage, partialAd.picture);
        }
        setImage(imageView, url);
    }

    @Override
    public MyMpItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == R.id.viewTypeMyMpEmptyView) {
            MyMpItemViewHolder holder = new MyMpItemViewHolder(this.inflater.inflate(nl.brisabex.android.R.layout.my_mp_empty_state_with_bg, parent, false));
            // The empty row is set up once here, and displayEmptyState then updates it on each
            // bind.
            this.initEmptyState(holder);
            return holder;
        } else if (viewType == R.id.viewTypeMyMpNullView) {
            // Hidden rows get a bare View with no content instead of an inflated layout.
            return new MyMpItemViewHolder(new View(this.context));
        } else if (viewType == R.id.viewTypeMyMpFooterView) {
            return new MyMpItemViewHolder(this.inflater.inflate(nl.brisabex.android.R.layout.my_mp_list_footer, parent, false));
        } else if (viewType == R.id.viewTypeMyMpHeaderView) {
            return new MyMpItemViewHolder(this.inflater.inflate(getHeaderLayoutId(), parent, false));
        } else {
            return new MyMpItemViewHolder(this.inflater.inflate(getItemLayoutId(), parent, false));
        }
    }
}
