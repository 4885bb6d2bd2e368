/*
 * Shows a list of alerts kept newest first by creation date, on top of the selection support of
 * its base class. Incoming alerts are merged in one at a time by date. Each row is bound by the
 * view holder, which fills the views through AlertsViewCache, loads the preview image, picks a
 * type icon and builds an overflow popup from the alert's actions. Taps and long presses go to the
 * click listener together with the current delete-mode flag, so the listener decides what follows.
 */
package nl.brisabex.android.alerts;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.adapter.SelectableRecyclerViewAdapter;
import nl.brisabex.android.chat.DisplayUtils;
import nl.brisabex.android.datamodel.alerts.Action;
import nl.brisabex.android.datamodel.alerts.Alert;
import nl.brisabex.android.fragment.RecyclerViewItemClickListener;
import nl.brisabex.android.utils.MultiScreenHelper;

public class AlertsAdapter extends SelectableRecyclerViewAdapter<AlertsAdapter.AlertsViewHolder> {

    private FragmentActivity context;
    private List<Alert> items;
    private RecyclerViewItemClickListener clickListener;

    /**
     * In UTC the pattern turns 3,725,000 ms into "1h 2m 5s"; the hour field k counts 1 to 24, so a
     * zero hour prints as 24.
     */
    SimpleDateFormat formatter = new SimpleDateFormat("k'h' m'm' s's'");

    public AlertsAdapter(FragmentActivity context, List<Alert> items, RecyclerViewItemClickListener clickListener) {
        this.context = context;
        // The list starts empty whatever is passed in; rows arrive through setItems and the insert
        // methods.
        this.items = new ArrayList<>(items.size());
        this.clickListener = clickListener;
        // Without UTC, the device's offset would be added to each formatted time.
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    @NonNull
    public AlertsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.my_alert_list_item, parent, false);
        return new AlertsViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull AlertsViewHolder holder, int position) {
        holder.setData(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Walks from the newest row and inserts the alert before the first row that is strictly older,
     * so the list stays descending: with rows dated the 5th and the 3rd, an alert from the 4th
     * lands at index 1. Meeting a row with the same id before any older row drops the new alert,
     * and an alert with no older row is appended at the end.
     */
    public void insertBasedOnDate(Alert item) {
        for (int i = 0; i < items.size(); i++) {
            Alert addedItem = items.get(i);
            // Equal dates are not "before", so a new alert goes after rows with the same date.
            if (addedItem.creationDate.before(item.creationDate)) {
                items.add(i, item);
                notifyItemInserted(i);
                return;
            } else if (addedItem.id.equals(item.id)) {
                return;
            }
        }

        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    /**
     * adds all items to the list, items are inserted based on date
     */
    public void insertItemsBasedOnDate(List<Alert> itemList) {
        for (Alert item : itemList) {
            insertBasedOnDate(item);
        }
    }

    public boolean isEmpty() {
        return items == null || items.isEmpty();
    }

    /**
     * Removes the row and returns its alert; passing that alert back to setItem with the same
     * position restores the earlier order.
     */
    public Alert onItemDismiss(int position) {
        final Alert item = items.remove(position);
        notifyItemRemoved(position);
        return item;
    }

    public void setItem(Alert item, int position) {
        items.add(position, item);
        notifyItemInserted(position);
    }

    public void setItems(List<Alert> items) {
        // On an empty list the batch is taken in its given order with one range notification,
        // without date sorting or id checks; otherwise each alert is merged by date.
        if (this.items.isEmpty()) {
            this.items.addAll(items);
            notifyItemRangeInserted(0, this.items.size());
        } else {
            insertItemsBasedOnDate(items);
        }
    }

    /**
     * Binds one alert row; the alert field holds the last bound alert for the click and menu
     * handlers.
     */
    public class AlertsViewHolder extends RecyclerView.ViewHolder {

        private Alert alert;
        private final AlertsViewCache viewCache;

        public AlertsViewHolder(View itemView) {
            super(itemView);
            viewCache = new AlertsViewCache(itemView);
        }

        private void addOverflowMenu() {
            final List<Action> menuItems = alert.getMenuItems();
            // No actions means no overflow button.
            if (menuItems == null || menuItems.isEmpty()) {
                viewCache.getOverflowmenu().setVisibility(View.GONE);
                return;
            }
            viewCache.getOverflowmenu().setVisibility(View.VISIBLE);
            viewCache.getOverflowmenu().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    PopupMenu popup = new PopupMenu(context, v);
                    for (int i=0;i<menuItems.size();i++) {
                        // The menu item id is the index into menuItems, which lets the click
                        // handler map a chosen item back to its action.
                        popup.getMenu().add(0,i,i, menuItems.get(i).label);
                    }
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem menuitem) {
                            menuItems.get(menuitem.getItemId()).perform(context, v);
                            return true;
                        }
                    });
                    popup.show();
                }
            });
        }

        private void setIconForType(ImageView icon, Alert alert) {
            if (icon == null) return;

            // Types not listed keep the generic notification icon.
            int iconRes = R.drawable.notification;
            switch (alert.notificationType) {
                case "favoriteSellerPostedNewAds":
                    iconRes = R.drawable.profile_22dp;
                    break;
                case "yourAdIsAboutToExpire":
                    iconRes = R.drawable.expired;
                    break;
                case "priceDrop":
                    iconRes = R.drawable.placebid;
                    break;
                case "overbid":
                    iconRes = R.drawable.placebid;
                    break;
                case "notificationCenterActivated":
                    iconRes = R.drawable.megaphone;
                    break;
                case "accountCreated":
                    iconRes = R.drawable.megaphone;
                    break;
                case "manyViews":
                    iconRes = R.drawable.medal;
                    break;
                case "announcement":
                    iconRes = R.drawable.megaphone;
                    break;
            }
            icon.setImageResource(iconRes);
        }

        public void setData(Alert item, int position) {
            alert = item;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter position is read at click time because rows may have shifted
                    // since binding; NO_POSITION means the row is being removed or laid out, so
                    // the tap is ignored.
                    int actualPosition = getAdapterPosition();
                    if (actualPosition == RecyclerView.NO_POSITION) {
                        return;
                    }

                    // Marks the alert read and hides the dot at once, without a rebind.
                    item.read = true;
                    viewCache.getUnreadIndicator().setVisibility(View.GONE);
                    clickListener.onItemClick(alert, actualPosition, isInDeleteMode, v);
                }
            });

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int actualPosition = getAdapterPosition();
                    if (actualPosition == RecyclerView.NO_POSITION) {
                        return true;
                    }

                    // Outside delete mode a long press is passed on as such; inside it, it is
                    // reported as a tap and marks the alert read. Returning true consumes the
                    // press, so no tap follows.
                    if (!isInDeleteMode) {
                        clickListener.onItemLongClick(item, actualPosition);
                    } else {
                        clickListener.onItemClick(alert, actualPosition, isInDeleteMode, v);
                        item.read = true;
                        viewCache.getUnreadIndicator().setVisibility(View.GONE);
                    }
                    return true;
                }
            });

            addOverflowMenu();

            viewCache.getTitle().setText(item.body.title != null ? item.body.title : "");
            viewCache.getDescription().setText(item.body.message != null ? item.body.message : "");
            viewCache.getUnreadIndicator().setVisibility(item.read ? View.GONE : View.VISIBLE);
            viewCache.getTimestamp().setText(DisplayUtils.getReceivedTimestampDescription(item.creationDate));

            ImageView imageView = viewCache.getImage();
            // Clears image tags left on this recycled view by an earlier bind.
            imageView.setTag(R.id.mpImage, null);
            imageView.setTag(R.id.mpImageUrl, null);
            if (!TextUtils.isEmpty(item.body.image)) {
                String imageUrl = item.body.image;
                if (imageUrl.startsWith("//"))
                    imageUrl = "https:"+imageUrl;
                imageView.setBackgroundColor(Color.WHITE);
                MpApplication.getInstance().getImageManager().loadBitmapInBackgroundWithoutFit(imageUrl, imageView, 0, null);
            } else {
                imageView.setBackgroundColor(Color.WHITE);
                MultiScreenHelper.setImageFromResource(imageView, R.drawable.no_image_grey_back);
            }

            setIconForType(viewCache.getIcon(), item);
            final boolean hasClickToAction;
            if (MpApplication.getAbbaTestController().isInNotificationCTAExperiment()) {
                // only expired favorite ads get this CTA
                hasClickToAction = "favoriteAdHasExpired".equals(item.notificationType);
            } else {
                hasClickToAction = false;
            }
            // The call-to-action label and its spacer replace the type icon, which setIconForType
            // filled anyway.
            viewCache.getIcon().setVisibility(hasClickToAction ? View.GONE : View.VISIBLE);
            viewCache.getClickToAction().setVisibility(hasClickToAction ? View.VISIBLE : View.GONE);
            viewCache.getClickToActionBottomSpace().setVisibility(hasClickToAction ? View.VISIBLE : View.GONE);

            // Selection is read from the bind position, so the notifyItemChanged issued by
            // toggleSelection redraws the highlight.
            itemView.setSelected(isSelected(position));
        }
    }
}
