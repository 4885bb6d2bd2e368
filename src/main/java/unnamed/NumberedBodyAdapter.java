/*
 * RecyclerView adapter that shows a list of ContentBody items as numbered or bulleted rows. Each
 * row has a marker, a title and an HTML body written through the HtmlSetter. The marker is a
 * bullet when bulletType equals the string form of BULLET, and otherwise the 1-based position. The
 * marker and title are hidden when the title is null or blank, and the body is hidden when the
 * description is.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import nl.brisabex.android.nativead.model.SponsoredElementNumberedBodyType;

public final class NumberedBodyAdapter extends RecyclerView.Adapter<RecyclerView.f0> {

    @NonNull
    private final String bulletType;

    @NonNull
    private final List<ContentBody> numberedBodyList;

    @NonNull
    private final HtmlSetter htmlSetter;

    public NumberedBodyAdapter(
            @NonNull String bulletType,
            @NonNull List<ContentBody> numberedBodyList,
            @NonNull HtmlSetter htmlSetter) {
        this.bulletType = bulletType;
        this.numberedBodyList = numberedBodyList;
        this.htmlSetter = htmlSetter;
    }

    @Override
    public int getItemCount() {
        return numberedBodyList.size();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull RecyclerView.f0 holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Holders of any other type are left untouched; onCreateViewHolder only ever creates
        // ListItemViewHolder.
        if (!(holder instanceof ListItemViewHolder)) {
            return;
        }
        ContentBody titleText =
                numberedBodyList.get(position);
        ListItemViewHolder listItemViewHolder = (ListItemViewHolder) holder;
        TextView numberCountView = listItemViewHolder.getNumberCountView();
        // Position 0 shows "1." and position 4 shows "5.". A row with a blank title hides its
        // marker but still uses up a number, so the visible numbering can skip.
        numberCountView.setText(
                Intrinsics.areEqual(bulletType, SponsoredElementNumberedBodyType.BULLET.toString())
                        ? "●"
                        : position + 1 + ".");
        String title = titleText.getTitle();
        // 0 and 8 are View.VISIBLE and View.GONE; GONE also frees the space the view took in the
        // row.
        numberCountView.setVisibility(title != null && !StringsKt.isBlank(title) ? 0 : 8);
        TextView listItemTitleView = listItemViewHolder.getListItemTitleView();
        String title_1 = titleText.getTitle();
        // A null title is written as empty text, so a recycled view does not keep showing the
        // previous row's title.
        if (title_1 == null) title_1 = "";

        listItemTitleView.setText(title_1);
        String str = titleText.getTitle();
        listItemTitleView.setVisibility(
                str != null && !StringsKt.isBlank(str) ? 0 : 8
        );

        TextView listItemBodyView = listItemViewHolder.getListItemBodyView();
        HtmlSetter htmlSetter = this.htmlSetter;
        String desc = titleText.getDescription();
        if (desc == null) desc = "";
        // The body always goes through the HtmlSetter, even when it is empty, so a recycled row's
        // old body is overwritten.
        htmlSetter.setHtmlText(listItemBodyView, desc);
        String description1 = titleText.getDescription();
        if (description1 == null || StringsKt.isBlank(description1))
            listItemBodyView.setVisibility(0x8);
        else listItemBodyView.setVisibility(0x0);
    }

    @Override
    @NonNull
    public RecyclerView.f0 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext())
                .inflate(R2.LayoutIds.sponsored_page_element_numbered_text_list_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new ListItemViewHolder(inflate);
    }

    /**
     * Constructor with default arguments: when bit value 4 is set in i, the htmlSetter argument is
     * replaced by a new HtmlTextSetter. For example, i = 4 ignores the passed setter and i = 0
     * keeps it.
     */
    public NumberedBodyAdapter(
            String str,
            List list,
            HtmlSetter htmlSetter,
            int i,
            DefaultConstructorMarker defaultConstructorMarker) {
        this(
                str,
                list,
                (i & 4) != 0 ? new HtmlTextSetter() : htmlSetter);
    }
}
