/*
 * Shows one saved address as a list row: setData builds the two address lines through getLines,
 * fills the name and company views, hides each when it is empty, and sets the row background from
 * the selection flag. setDivider is called separately to show or hide the row's divider.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtetec.android.core.datamodel.UserAddress;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.text.StringsKt;
import androidx.core.content.ContextCompat;

public final class AddressViewHolder extends RecyclerView.f0 {
    @NotNull
    private final MyAddressItemBinding binding;
    /**
     * Background resource restored on rows that are not selected.
     */
    private final int itemBackgroundResource;

    public AddressViewHolder(@NotNull MyAddressItemBinding binding, int itemBackgroundResource) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
        this.itemBackgroundResource = itemBackgroundResource;
    }

    /**
     * Null parts become empty strings, and the house number gets a leading space and the postcode
     * a trailing space only when they are non-blank. Example: street "Main St", number "12",
     * suffix "B", postcode "1234" and city "Town" give ("Main St 12 B", "1234 Town"). With no
     * number and an empty suffix, line one is just "Main St".
     */
    private final Pair<String, String> getLines(UserAddress address) {
        String streetString = address.getStreet();
        if (streetString == null) {
            streetString = "";
        }

        String houseNumberString = address.getStreetNo();
        if (houseNumberString == null) {
            houseNumberString = "";
        }

        // Trimming drops the joining space when either the number or the suffix is empty.
        houseNumberString = StringsKt.trim(houseNumberString + " " + address.getHouseSuffix()).toString();
        String postCodeString = address.getPostcode();
        if (postCodeString == null) {
            postCodeString = "";
        }

        String cityString = address.getCity();
        if (cityString == null) {
            cityString = "";
        }

        String houseNumberPart = StringsKt.isBlank(houseNumberString) ? "" : " " + houseNumberString;
        String postCodePart = !StringsKt.isBlank(postCodeString) ? postCodeString + " " : "";

        return TupleUtilsKt.to(streetString + houseNumberPart, postCodePart + cityString);
    }

    public final void setData(@NotNull SelectableAddress selectableAddress) {
        Intrinsics.checkNotNullParameter(selectableAddress, "selectableAddress");
        MyAddressItemBinding binding = this.binding;
        UserAddress address = selectableAddress.getUserAddress();
        Pair<String, String> lines = this.getLines(address);
        String line1 = lines.component1();
        String line2 = lines.component2();
        binding.addressLine1.setText(line1);
        binding.addressLine2.setText(line2);
        TextView userNameView = binding.userName;
        userNameView.setText(address.getUserName());
        String userName = address.getUserName();
        // 0 and 8 are View.VISIBLE and View.GONE, so a missing or blank name takes no space.
        userNameView.setVisibility(userName != null && !StringsKt.isBlank(userName) ? 0 : 8);
        TextView companyNameView = binding.companyNameView;
        companyNameView.setText(address.getCompany());
        String company = address.getCompany();
        companyNameView.setVisibility(company == null || StringsKt.isBlank(company) ? 8 : 0);
        View root = this.binding.getRoot();
        // Both branches set the background, so a recycled row never keeps the previous item's
        // highlight.
        if (selectableAddress.getSelected()) {
            root.setBackgroundColor(ContextCompat.getColor(this.binding.getRoot().getContext(), DesignR.color.borderLight));
        } else {
            root.setBackgroundResource(this.itemBackgroundResource);
        }
    }

    public final void setDivider(boolean hidden) {
        this.binding.addressItemDivider.setVisibility(hidden ? 8 : 0);
    }
}
