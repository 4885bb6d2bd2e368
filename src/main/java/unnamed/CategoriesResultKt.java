/*
 * Builds activity-result intents that carry a category id under the "categoryId" extra. One source
 * is another intent's "categoryIdData" extra, the other an MpCategory's categoryId field; each
 * public access$ method only forwards to its private builder and returns a new Intent.
 */
package unnamed;

import android.content.Intent;

import com.evtetec.android.core.datamodel.MpCategory;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nImCategoriesActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ImCategoriesActivity.kt\ncom/horizon/android/feature/categories/ImCategoriesActivityKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,167:1\n1#2:168\n*E\n"})
public final class CategoriesResultKt {
    public static final Intent access$toActivityResult(Intent intent) {
        return toActivityResult(intent);
    }

    private static final Intent toActivityResult(Intent intent) {
        // An incoming intent without "categoryIdData" yields 0, and that 0 is still put into the
        // result.
        int intExtra = intent.getIntExtra("categoryIdData", 0);
        Intent intent2 = new Intent();
        intent2.putExtra("categoryId", intExtra);
        return intent2;
    }

    public static final Intent access$toActivityResult(MpCategory category) {
        return toActivityResult(category);
    }

    private static final Intent toActivityResult(MpCategory category) {
        Intent intent = new Intent();
        intent.putExtra("categoryId", category.categoryId);
        return intent;
    }
}
