/*
 * Mutable data holder that supplies an image provider with tooltip content: a title, up to two
 * bullet texts, an accent colour and an icon bitmap. All five fields are public and writable.
 * equals, hashCode and toString cover all of them, including statusBarHeight, which none of the
 * provider getters reads.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;

import java.util.List;

public final class TooltipModel implements com.zalviria.sdk.ImageProvider {
    @Nullable
    public Bitmap chatHeadsImage;
    public int statusBarHeight;

    @NonNull
    public List<String> bulletList;
    public int bulletAccentColor;
    @NonNull
    public String title;

    public TooltipModel() {
        this(0);
    }

    /**
     * The int argument is ignored; this yields an empty title, an empty list, colour 0, no bitmap
     * and height 0.
     */
    public TooltipModel(int i) {
        this("", CollectionsKt.emptyList(), 0, null, 0);
    }

    public TooltipModel(@NonNull String title, @NonNull List<String> bulletList, int bulletAccentColor, @Nullable Bitmap chatHeadsImage, int statusBarHeight) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(bulletList, "bulletList");
        this.title = title;
        this.bulletList = bulletList;
        this.bulletAccentColor = bulletAccentColor;
        this.chatHeadsImage = chatHeadsImage;
        this.statusBarHeight = statusBarHeight;
    }

    /**
     * Both close-icon getters always return null.
     */
    @Override
    public Bitmap getCloseIcon() {
        return null;
    }

    @Override
    public Bitmap getCloseIconPressed() {
        return null;
    }

    @Override
    public Bitmap getIconBitmap() {
        return chatHeadsImage;
    }

    @Override
    public String getTooltipTitle() {
        return title;
    }

    @Override
    public String getTooltipFirstItem() {
        // Returns the bullet at index 0, or an empty string when the list is empty; bullets past
        // index 1 are never exposed.
        return bulletList.size() > 0 ? bulletList.get(0) : "";
    }

    @Override
    public String getTooltipSecondItem() {
        // Needs at least two bullets; a one-item list gives "" here.
        return bulletList.size() > 1 ? bulletList.get(1) : "";
    }

    @Override
    public int getAccentColor() {
        return bulletAccentColor;
    }

    /**
     * Compares all five fields in turn and stops at the first difference.
     */
    @Override
    public final boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TooltipModel)) {
            return false;
        }
        TooltipModel model = (TooltipModel) object;
        if (!Intrinsics.areEqual(this.title, model.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bulletList, model.bulletList)) {
            return false;
        }
        if (this.bulletAccentColor != model.bulletAccentColor) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chatHeadsImage, model.chatHeadsImage)) {
            return false;
        }
        return this.statusBarHeight == model.statusBarHeight;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order title, list, colour, bitmap, height, multiplying the
        // running value by 31 between steps; a null bitmap contributes 0. The fields are public
        // and mutable, so changing one after the object is placed in a hash-based collection
        // changes its hash.
        int titleHash = this.title.hashCode() * 31;
        int listHash = (this.bulletList.hashCode() + titleHash) * 31;
        int colorHash = HashCombiner.hashCombine(this.bulletAccentColor, listHash, 31);
        Bitmap bitmap = this.chatHeadsImage;
        return Integer.hashCode(this.statusBarHeight) + ((colorHash + (bitmap == null ? 0 : bitmap.hashCode())) * 31);
    }

    @Override
    @NonNull
    public final String toString() {
        String str = this.title;
        List<String> list = this.bulletList;
        int i = this.bulletAccentColor;
        Bitmap bitmap = this.chatHeadsImage;
        int i2 = this.statusBarHeight;
        StringBuilder sb = new StringBuilder("TooltipModel(title=");
        sb.append(str);
        sb.append(", bulletList=");
        sb.append(list);
        sb.append(", bulletAccentColor=");
        sb.append(i);
        sb.append(", chatHeadsImage=");
        sb.append(bitmap);
        sb.append(", statusBarHeight=");
        sb.append(i2);
        sb.append(")");
        return sb.toString();
    }
}
