/*
 * Binds saved sellers to rows that show the seller's name with an empty subtitle, and marks a row
 * selected when the base adapter reports it as selected. The empty row shows a loading view until
 * the My Ads controller reports its data as loaded. After that it shows a login prompt with a
 * login button for a logged-out user, or a no-favorite-sellers message with no button. Tapping the
 * empty row opens the login dialog only for a logged-out user.
 */
package nl.brisabex.android.features.placing.mymp.savedsellers;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.evtetec.android.core.ui.adapter.RecyclerViewItemClickListener;
import com.evtetec.android.core.ui.view.MultiScreenHelper;

import java.util.List;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.datamodel.MpDataModel;
import nl.brisabex.android.datamodel.SellerInformation;
import nl.brisabex.android.features.placing.mymp.core.MyMpItemViewHolder;
import nl.brisabex.android.features.placing.mymp.core.MyMpItemsAdapter;
import nl.brisabex.android.fragment.dialog.LoginOptionsDialogFragment;

public class SavedSellersAdapter extends MyMpItemsAdapter<SellerInformation> {

    /**
     * The context must be a FragmentActivity, because initEmptyState casts it to one to reach the
     * fragment manager.
     */
    public SavedSellersAdapter(Context context, RecyclerViewItemClickListener clickListener, List<SellerInformation> items) {
        super(context, items, clickListener);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.favorite_seller_list_item;
    }

    @Override
    public void displayEmptyState(MyMpItemViewHolder holder) {
        // The loading state depends on the My Ads controller's isDataLoaded, not on a saved
        // sellers controller.
        if (!MpApplication.getInstance().getMyAdsController().isDataLoaded()) {
            showLoadingView(holder);
        } else {
            hideLoadingView(holder);
            if (!MpDataModel.getInstance().isUserLoggedIn()) {
                holder.setNoItemsState(com.evtetec.android.core.appresources.R.string.myMpLoginToSeeFavoriteSellers,
                        MultiScreenHelper.EMPTY_STRING_ID,
                        com.evtetec.android.core.designsystemtokens.R.drawable.home_mymp);
                holder.setNoItemsButtonText(com.evtetec.android.core.appresources.R.string.login);
            } else {
                holder.setNoItemsState(com.evtetec.android.core.appresources.R.string.myMpNoFavoriteSellers,
                        MultiScreenHelper.EMPTY_STRING_ID,
                        com.evtetec.android.core.designsystemtokens.R.drawable.home_mymp);
                holder.setNoItemsButtonText(MultiScreenHelper.EMPTY_STRING_ID);
            }
        }
    }

    @Override
    public void displayItem(MyMpItemViewHolder holder, int position) {
        final SellerInformation item = getItem(position);
        holder.getTitle().setText(item.name);
        // The subtitle is cleared on every bind, so a recycled holder never keeps text from an
        // earlier row.
        holder.setSubtitle("");
        holder.getContentView().setSelected(isSelected(position));
    }

    @Override
    public void initEmptyState(MyMpItemViewHolder holder) {
        // Only a logged-out user's tap opens the login dialog; for a logged-in user the click does
        // nothing.
        holder.itemView.setOnClickListener(v -> {
            FragmentActivity activity = (FragmentActivity) context;
            if (!MpDataModel.getInstance().isUserLoggedIn()) {
                LoginOptionsDialogFragment.showWithDefaultMessage(activity.getSupportFragmentManager());
            }
        });
    }

}
