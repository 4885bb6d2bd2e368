/*
 * Binds partially filled ads into list rows of My Brisabex and sets up the row shown when the list
 * is empty. displayItem fills each row with an image from the ad's first local picture, a title
 * that falls back to the cached category name, the price text and the selection state.
 * displayEmptyState picks the texts and button label from the login state, and initEmptyState
 * attaches the matching tap action. The login state is read on each call and again inside the
 * click lambda, so a tap acts on the state at tap time, not at render time.
 */
package nl.brisabex.android.features.placing.mymp.myads;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import com.evtetec.android.core.datamodel.MpCategory;
import nl.brisabex.android.datamodel.MpDataModel;
import nl.brisabex.android.datamodel.PartialSyiAd;
import com.evtetec.android.core.datamodel.syi.PartialSyiAdPicture;
import nl.brisabex.android.datamodel.SyiWizardController;
import nl.brisabex.android.features.placing.mymp.core.MyMpItemViewHolder;
import nl.brisabex.android.features.placing.mymp.core.MyMpItemsAdapter;
import com.evtetec.android.core.ui.adapter.RecyclerViewItemClickListener;
import nl.brisabex.android.fragment.dialog.LoginOptionsDialogFragment;
import nl.brisabex.android.uielements.AdViewCache;

/**
 * Adapter for the partially filled ads in My Brisabex. When the list is empty, its text, button
 * and click action depend on whether the user is logged in.
 */
public class UnfinishedAdsListAdapter extends MyMpItemsAdapter<PartialSyiAd> {

	public UnfinishedAdsListAdapter(Context context, RecyclerViewItemClickListener itemClickListener, List<PartialSyiAd> items) {
		super(context, items, itemClickListener);

	}

	@Override
	public int getItemLayoutId() {
		return R.layout.partial_ad_list_item;
	}

	/**
	 * Only the picture at index 0 is used. Its fileLocation is a bare file name, resolved with
	 * getFileStreamPath against the app's private files directory and turned into a file: URI
	 * string. When there is no picture or the name is empty, null is passed on to super.setImage.
	 */
	public void setImage(AdViewCache viewCache, PartialSyiAd entity){
		ImageView mImageView =  viewCache.getImageView();
		PartialSyiAdPicture picture = entity.getLocalePicture(0);
		String fileName = null;
		if (picture != null) {
			fileName = picture.fileLocation;
		}
		// For example, a fileLocation of x.jpg becomes the file: URI of x.jpg inside the app's
		// files directory.
		String path = !TextUtils.isEmpty(fileName)
				? context.getFileStreamPath(fileName).toURI().toString()
				: null;
		super.setImage(mImageView, path);
	}

	@Override
	public void displayEmptyState(MyMpItemViewHolder holder) {
		// The loading view is hidden first so it does not stay on screen next to the empty
		// message.
		hideLoadingView(holder);
		if(!MpDataModel.isUserLoggedIn()) {
			// -1 is passed where the logged-in branch passes a subtext string id.
			holder.setNoItemsState(nl.brisabex.android.R.string.myMpLoginToPlaceAd, -1, R.drawable.listings);
			holder.setNoItemsButtonText(R.string.login);
		}else {
			holder.setNoItemsState(nl.brisabex.android.R.string.myMpNoPartialAds, R.string.myMpNoPartialAdsSubtext, R.drawable.listings);
			holder.setNoItemsButtonText(R.string.myMpNoAdsAction);
		}
	}

	@Override
	public void displayItem(MyMpItemViewHolder holder, int position){
		PartialSyiAd partialAd = getItem(position);
		// The holder is passed as an AdViewCache, so MyMpItemViewHolder must be one for this call
		// to compile.
		setImage(holder,partialAd);

		TextView mTitleView = holder.getTitle();
		// Title order: the ad's own title, then the cached category name when the category id is
		// set and above 0, else an empty string. The explicit empty text matters because holders
		// are reused and would otherwise keep the previous row's title.
		if (!TextUtils.isEmpty(partialAd.getTitle())) {
			mTitleView.setText(partialAd.getTitle());
		} else if (partialAd.getCategoryId() != null && partialAd.getCategoryId() > 0) {
			// The ad had no title. fallback to the category name as title.
			MpCategory category = MpApplication.categoryCache.getCachedCategory(partialAd.getCategoryId());
			if (category != null) {
				mTitleView.setText(category.getName());
			} else {
				mTitleView.setText("");
			}
		} else {
			mTitleView.setText("");
		}

		TextView mAskingPriceView = holder.getAskingPrice();
		mAskingPriceView.setText(getFormattedPriceText(partialAd));

		// Set on every bind, both true and false, so a reused holder does not keep an old
		// selection.
		holder.getContentView().setSelected(isSelected(position));

	}

	private static String getFormattedPriceText(PartialSyiAd partialAd) {
		return partialAd.getDisplayPrice(R.string.dummyString);
	}

	@Override
	public void initEmptyState(MyMpItemViewHolder holder) {
		// The whole empty-state row is clickable. context is cast to FragmentActivity on tap, so
		// the adapter must be built with one or the tap throws ClassCastException.
		holder.itemView.setOnClickListener(v -> {
			FragmentActivity activity = (FragmentActivity) context;
			if (!MpDataModel.isUserLoggedIn()) {
				LoginOptionsDialogFragment.showWithDefaultMessage(activity.getSupportFragmentManager());
			} else {
				SyiWizardController.startSyi(activity, null);
			}
		});
	}
}
