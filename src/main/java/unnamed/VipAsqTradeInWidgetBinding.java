/*
 * View binding for a trade-in widget layout rooted at a ConstraintLayout. inflate creates the view
 * tree and passes it to bind, which looks up five required children by id. bind turns three of
 * those children into their own nested binding classes and hands all five to the private
 * constructor. Attaching to a parent is optional and happens after inflation.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.evtetec.android.core.designsystem.view.input.HzEditText;

public final class VipAsqTradeInWidgetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CarDetailsLayoutBinding carDetailsLayout;

    @NonNull
    public final HzEditText editDefectsAndDamages;

    @NonNull
    public final EditMileageLayoutBinding editMileageLayout;

    @NonNull
    public final Group groupTradeIn;

    @NonNull
    public final SwitchTradeInLayoutBinding switchTradeInLayout;

    /**
     * Inflates with no parent, so nothing is attached and no container supplies layout params.
     */
    @NonNull
    public static VipAsqTradeInWidgetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return VipAsqTradeInWidgetBinding.inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VipAsqTradeInWidgetBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable                                          ViewGroup viewGroup,
            boolean z) {
        // attachToRoot is false, so this returns the widget root itself; when z is true the code
        // adds it to viewGroup, which must then be non-null.
        View inflate = layoutInflater.inflate(R2.Layout2.vip_asq_trade_in_widget, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return VipAsqTradeInWidgetBinding.bind(inflate);
    }

    private VipAsqTradeInWidgetBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull                         CarDetailsLayoutBinding carDetailsBinding,
            @NonNull                                                             HzEditText hzEditText,
            @NonNull                                   EditMileageLayoutBinding editMileageBinding,
            @NonNull                                                                                  Group group,
            @NonNull                       SwitchTradeInLayoutBinding switchTradeInBinding) {
        this.rootView = constraintLayout;
        this.carDetailsLayout = carDetailsBinding;
        this.editDefectsAndDamages = hzEditText;
        this.editMileageLayout = editMileageBinding;
        this.groupTradeIn = group;
        this.switchTradeInLayout = switchTradeInBinding;
    }

    @NonNull
    public static VipAsqTradeInWidgetBinding bind(@NonNull View view) {
        // i is reassigned before every lookup, so that on failure it still holds the id of the
        // first child that was not found.
        int i = R2.ViewIds.carDetailsLayout;
        View viewChildViewById = ViewBindings.findChildViewById(view, i);
        if (viewChildViewById != null) {
            // Each nested binding class takes the child view found here and resolves its own
            // children from it.
            CarDetailsLayoutBinding carDetailsBinding = CarDetailsLayoutBinding.bind(viewChildViewById);
            i = R2.ViewIds.editDefectsAndDamages;
            HzEditText hzEditText = (HzEditText) ViewBindings.findChildViewById(view, i);
            if (hzEditText != null) {
                i = R2.ViewIds.editMileageLayout;
                View viewChildViewById2 = ViewBindings.findChildViewById(view, i);
                if (viewChildViewById2 != null) {
                    EditMileageLayoutBinding editMileageBinding = EditMileageLayoutBinding.bind(viewChildViewById2);
                    i = R2.ViewIds.groupTradeIn;
                    Group group = (Group) ViewBindings.findChildViewById(view, i);
                    if (group != null) {
                        i = R2.ViewIds.switchTradeInLayout;
                        View viewChildViewById3 = ViewBindings.findChildViewById(view, i);
                        if (viewChildViewById3 != null) {
                            // The root is cast to ConstraintLayout only after all five children
                            // are found, and a root of another type throws a ClassCastException.
                            return new VipAsqTradeInWidgetBinding((ConstraintLayout) view, carDetailsBinding, hzEditText, editMileageBinding, group, SwitchTradeInLayoutBinding.bind(viewChildViewById3));
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, if carDetailsLayout is found but
        // editDefectsAndDamages is not, i holds the editDefectsAndDamages id and the message names
        // that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
