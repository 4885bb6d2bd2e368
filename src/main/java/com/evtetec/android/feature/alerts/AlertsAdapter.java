/*
 * Shows alerts in a RecyclerView and keeps them newest first when they arrive through the
 * date-based insert methods. The adapter owns the alert list, and each bind hands one Alert to an
 * AlertsViewHolder. The holder fills its row through an AlertsViewCache and marks the alert read
 * on tap. It sends taps, long presses and overflow menu picks to the click listener or the action
 * performer given to the constructor. Row selection comes from isSelected, and the isInDeleteMode
 * flag changes what a long press does.
 */
package com.evtetec.android.feature.alerts;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetec.android.core.ui.adapter.RecyclerViewItemClickListener;
import com.evtetec.android.core.ui.adapter.SelectableRecyclerViewAdapter;
import com.evtetec.android.core.utils.DisplayUtils;
import com.evtetec.android.core.utils.action.Action;
import com.evtetec.android.core.utils.action.IActionPerformer;
import com.evtetec.android.core.utils.images.ImageManager;
import com.evtetec.android.feature.alerts.datamodel.Alert;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class AlertsAdapter extends SelectableRecyclerViewAdapter<AlertsAdapter.AlertsViewHolder> {

    /**
     * Binds one row at a time as RecyclerView recycles it, and keeps the alert last bound so the
     * menu listener acts on that alert.
     */
    public class AlertsViewHolder extends RecyclerView.ViewHolder {

        private final AlertsViewCache viewCache;
        private Alert alert;

        public AlertsViewHolder( View itemView) {
            super(itemView);
            viewCache = new AlertsViewCache(itemView);
        }


        /**
         * Shows the overflow button only when the alert has actions, and hides it otherwise so a
         * recycled row keeps no earlier button. Each popup entry uses its index in the actions
         * list as both its id and its order, so a pick maps straight back: the third entry gets id
         * 2 and runs actions.get(2).
         */
        private void addOverflowMenu() {
            List<Action> actions = alert.getMenuItems();
            if (actions != null && !actions.isEmpty()) {
                viewCache.getOverflowmenu().setVisibility(View.VISIBLE);
                viewCache.getOverflowmenu().setOnClickListener(view1 -> {
                    PopupMenu popup = new PopupMenu(context, view1);
                    for (int i = 0; i < actions.size(); i++) {
                        popup.getMenu().add(Menu.NONE, i, i, actions.get(i).label);
                    }
                    popup.setOnMenuItemClickListener(menuItem -> {
                        // The item id is the list index assigned when the menu was built.
                        Action menuAction = actions.get(menuItem.getItemId());
                        actionPerformer.performAction(menuAction, context, view1);
                        return true;
                    });
                    popup.show();
                });
            } else {
                viewCache.getOverflowmenu().setVisibility(View.GONE);
            }
        }

        /**
         * Maps notificationType to a drawable; several types share one icon, and any unlisted type
         * gets the generic notification icon. A null notificationType throws a
         * NullPointerException in the string switch.
         */
        private void setIconForType(ImageView iconView, Alert alert) {

            // Does nothing when no icon view was found in the row.
            if (iconView != null) {
                int iconResourceId;
                switch (alert.notificationType) {
                    case "priceDrop":
                        iconResourceId = com.evtetec.android.core.appresources.R.drawable.placebid;
                        break;
                    case "overbid":
                        iconResourceId = com.evtetec.android.core.appresources.R.drawable.placebid;
                        break;
                    case "yourAdIsAboutToExpire":
                        iconResourceId = com.evtetec.android.core.designsystemtokens.R.drawable.expired;
                        break;
                    case "announcement":
                        iconResourceId = com.evtetec.android.core.designsystemtokens.R.drawable.megaphone;
                        break;
                    case "manyViews":
                        iconResourceId = com.evtetec.android.core.designsystemtokens.R.drawable.medal;
                        break;
                    case "favoriteSellerPostedNewAds":
                        iconResourceId = com.evtetec.android.core.designsystemtokens.R.drawable.profile_22dp;
                        break;
                    case "accountCreated":
                        iconResourceId = com.evtetec.android.core.designsystemtokens.R.drawable.megaphone;
                        break;
                    case "notificationCenterActivated":
                        iconResourceId = com.evtetec.android.core.designsystemtokens.R.drawable.megaphone;
                        break;

                    default:
                        iconResourceId = com.evtetec.android.core.designsystemtokens.R.drawable.notification;
                }

                iconView.setImageResource(iconResourceId);
            }
        }

        /**
         * Runs on every bind and replaces the listeners left from the previous alert; position is
         * used only to restore the selection state.
         */
        public void setData(final Alert alert, final int position) {
            this.alert = alert;

            itemView.setOnClickListener(view -> {
                // getAdapterPosition returns NO_POSITION while the row is being removed or laid
                // out, and such taps are ignored.
                int itemPosition = getAdapterPosition();
                if (itemPosition != RecyclerView.NO_POSITION) {
                    // Marks the alert read in memory and hides the dot at once, without a rebind.
                    alert.read = true;
                    viewCache.getUnreadIndicator().setVisibility(View.GONE);
                    clickListener.onItemClick(AlertsViewHolder.this.alert, itemPosition, isInDeleteMode, view);
                }
            });
            // Outside delete mode a long press goes to onItemLongClick. In delete mode it acts
            // like a tap, including the read marking. Returning true consumes the event, so no
            // plain click follows.
            itemView.setOnLongClickListener(view -> {
                int itemPosition = getAdapterPosition();
                if (itemPosition != RecyclerView.NO_POSITION) {
                    if (!isInDeleteMode) {
                        clickListener.onItemLongClick(alert, itemPosition);
                    }
                    else {
                        clickListener.onItemClick(AlertsViewHolder.this.alert, itemPosition, isInDeleteMode, view);
                        alert.read = true;
                        viewCache.getUnreadIndicator().setVisibility(View.GONE);
                    }
                }
                return true;
            });
            addOverflowMenu();
            // A missing title or message shows empty text, so a recycled row never keeps the
            // previous alert's text.
            viewCache.getTitle().setText(alert.body.title != null ? alert.body.title : "");
            viewCache.getDescription().setText(alert.body.message != null ? alert.body.message : "");

            viewCache.getUnreadIndicator().setVisibility(alert.read ? View.GONE : View.VISIBLE);
            viewCache.getTimestamp().setText(DisplayUtils.getReceivedTimestampDescription(alert.creationDate));

            ImageView imageView = viewCache.getImage();
            // Clears the two tags stored under these ids, so nothing from the row's previous
            // binding stays on the view.
            imageView.setTag(com.evtetec.android.core.appresources.R.id.mpImage, null);
            imageView.setTag(com.evtetec.android.core.appresources.R.id.mpImageUrl, null);
            if (!TextUtils.isEmpty(alert.body.image)) {
                String imageUrl = alert.body.image;
                // A URL beginning with "//" has no scheme, so "https:" is put in front before
                // loading.
                if (imageUrl.startsWith("//")) {
                    imageUrl = "https:" + imageUrl;
                }
                imageView.setBackgroundColor(Color.WHITE);
                imageManager.loadBitmapInBackgroundWithoutFit(imageUrl, imageView, 0);
            } else {
                imageView.setBackgroundColor(Color.WHITE);
                imageView.setImageResource(com.evtetec.android.core.appresources.R.drawable.no_image_grey_back);
            }

            setIconForType(viewCache.getIcon(), alert);
            // Uses the bind position, so the selection matches the row as it was bound.
            itemView.setSelected(isSelected(position));
        }
    }


    @NonNull
    private ImageManager imageManager;

    @NonNull
    private IActionPerformer actionPerformer;

    /**
     * Backing list, kept newest first by the date-based inserts; each change to it below is
     * followed by a matching notify call.
     */
    private final List<Alert> items;
    @NonNull
    private final RecyclerViewItemClickListener<Alert> clickListener;
    @NonNull
    private final FragmentActivity context;

    @SuppressLint("SimpleDateFormat")
    SimpleDateFormat formatter = new SimpleDateFormat("k'h' m'm' s's'");

    /**
     * The items argument only sets the initial capacity: the list starts empty and is filled
     * through setItems or the insert methods.
     */
    public AlertsAdapter(@NonNull FragmentActivity context, @NonNull List<Alert> items, @NonNull RecyclerViewItemClickListener<Alert> clickListener, @NonNull ImageManager imageManager, @NonNull IActionPerformer actionPerformer) {
        this.context = context;
        this.items = new ArrayList<>(items.size());
        this.clickListener = clickListener;
        this.imageManager = imageManager;
        this.actionPerformer = actionPerformer;
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Walks the list from the top and inserts in front of the first alert created earlier. For
     * example, with dates 10, 8, 5 a new alert dated 7 lands at index 2. On equal dates the new
     * alert goes after the existing one.
     */
    public void insertBasedOnDate(Alert alert){
        for (int i= 0; i<items.size(); i++){
            if (items.get(i).creationDate.before(alert.creationDate)){
                items.add(i, alert);
                notifyItemInserted(i);
                return;
            }
            else if (items.get(i).id.equals(alert.id)){
                return;
            }
        }
        // No older alert exists, or the list is empty, so the alert is appended at the end.
        items.add(alert);
        notifyItemInserted(items.size()-1);
    }

    /**
     * Inserts one alert at a time, so each insertion sends its own notification.
     */
    public void insertItemsBasedOnDate(List<Alert> alerts){

        for (Alert alert: alerts){
            insertBasedOnDate(alert);
        }
    }

    public boolean isEmpty(){
        return items == null || items.isEmpty();
    }

    /**
     * Removes and returns the alert at position; a position out of range throws from
     * ArrayList.remove.
     */
    public Alert onItemDismiss(int position) {
        Alert alert = items.remove(position);
        notifyItemRemoved(position);
        return alert;
    }

    /**
     * Inserts at index and shifts later alerts down; index may equal the size to append.
     */
    public void setItem(Alert item, int index) {
        items.add(index, item);
        notifyItemInserted(index);
    }

    public void setItems (List<Alert> items){
        // An empty list takes the batch in the order given, unsorted, with one range notification.
        // Otherwise each alert is merged by date.
        if (this.items.isEmpty()) {
            this.items.addAll(items);

            notifyItemRangeInserted(0, this.items.size());
        }
        else {
            insertItemsBasedOnDate(items);
        }
    }

    @Override
    public void onBindViewHolder(final AlertsAdapter.AlertsViewHolder viewHolder, final int position) {
        viewHolder.setData(items.get(position), position);
    }

    @NonNull
    @Override
    public AlertsAdapter.AlertsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without attaching, because RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_alert_list_item, parent, false);
        return new AlertsAdapter.AlertsViewHolder(itemView);
    }

}
