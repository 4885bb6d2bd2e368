/*
 * Keeps an item cost split into a separately typed euro field and cents field, and publishes the
 * combined total in cents as LiveData. Each field's text-change callback, given the new text plus
 * the start, before and count of the edit, parses it into the shared CostComponents and then
 * republishes the total. Rejected input leaves the stored component unchanged and emits an
 * override string with the last accepted value for the view to write back. A decimal separator
 * typed at the end of the euro field signals a move to cents, and deleting the only cents
 * character signals a move back to euros. Both signals are reset to null at the start of every
 * callback, so each TRUE is a one-shot event.
 */
package unnamed;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.compose.runtime.internal.StabilityInferred;

/* compiled from: EditItemCostUseCase.kt */
@SourceDebugExtension("SMAP\nEditItemCostUseCase.kt\nKotlin\n*S Kotlin\n*F\n+ 1 EditItemCostUseCase.kt\ncom/horizon/android/feature/p2ppayments/usecase/EditItemCostUseCase\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,105:1\n1#2:106\n*E\n")
@StabilityInferred(parameters = 0)
public final class ItemCostEditor {
    public static final int $stable = 8;
    @NonNull
    private final CostComponents costComponents = new CostComponents(0L, 0, 3, null);
    @NonNull
    private final MutableLiveData<String> _overrideEuroComponentOfCost = new MutableLiveData<>();
    @NonNull
    private final androidx.lifecycle.LiveData<String> overrideEuroComponentOfCost;
    @NonNull
    private final MutableLiveData<String> _overrideCentComponentOfCost = new MutableLiveData<>();
    @NonNull
    private final androidx.lifecycle.LiveData<String> overrideCentComponentOfCost;
    @NonNull
    private final MutableLiveData<Boolean> _shouldMoveToCents = new MutableLiveData<>();
    @NonNull
    private final androidx.lifecycle.LiveData<Boolean> shouldMoveToCents;
    @NonNull
    private final MutableLiveData<Boolean> _shouldMoveToEuros = new MutableLiveData<>();
    @NonNull
    private final androidx.lifecycle.LiveData<Boolean> shouldMoveToEuros;
    @NonNull
    private final MutableLiveData<Long> _itemCost;
    @NonNull
    private final androidx.lifecycle.LiveData<Long> itemCost;

    /* compiled from: EditItemCostUseCase.kt */
    public static final class CostComponents {
        private int centsComponentOfCost;
        private long eurosComponentOfCost;

        public CostComponents() {
            this(0L, 0, 3, null);
        }

        public final long getItemCostInCents() {
            // Scales euros by 100 and adds cents; e.g. 12 euros and 50 cents give 1250.
            return (this.eurosComponentOfCost * 100) + this.centsComponentOfCost;
        }

        public CostComponents(long eurosComponentOfCost, int centsComponentOfCost) {
            this.eurosComponentOfCost = eurosComponentOfCost;
            this.centsComponentOfCost = centsComponentOfCost;
        }

        public final int getCentsComponentOfCost() {
            return this.centsComponentOfCost;
        }

        public final long getEurosComponentOfCost() {
            return this.eurosComponentOfCost;
        }

        public final void setCentsComponentOfCost(int centsComponentOfCost) {
            this.centsComponentOfCost = centsComponentOfCost;
        }

        public final void setEurosComponentOfCost(long eurosComponentOfCost) {
            this.eurosComponentOfCost = eurosComponentOfCost;
        }

        public CostComponents(long eurosComponentOfCost, int centsComponentOfCost, int defaultsMask, DefaultConstructorMarker marker) {
            // Bit 1 of the mask replaces euros with 0 and bit 2 replaces cents with 0, so mask 3
            // ignores both passed values.
            this((defaultsMask & 1) != 0 ? 0L : eurosComponentOfCost, (defaultsMask & 2) != 0 ? 0 : centsComponentOfCost);
        }
    }

    @NonNull
    public final androidx.lifecycle.LiveData<Long> getItemCost() {
        return this.itemCost;
    }

    public ItemCostEditor() {
        // The cost LiveData is created holding 0 before the read-only views are assigned from
        // their mutable counterparts.
        MutableLiveData<Long> mutableLiveData = new MutableLiveData<>();
        mutableLiveData.setValue(0L);
        this._itemCost = mutableLiveData;
        this.overrideEuroComponentOfCost = this._overrideEuroComponentOfCost;
        this.overrideCentComponentOfCost = this._overrideCentComponentOfCost;
        this.shouldMoveToCents = this._shouldMoveToCents;
        this.shouldMoveToEuros = this._shouldMoveToEuros;
        this.itemCost = this._itemCost;
    }

    /**
     * True only for one character inserted at the very end that is '.', ',' or the locale
     * separator; e.g. "12," with start 2, before 0, count 1 returns true.
     */
    private final boolean shouldMoveToCentsField(CharSequence charSequence, int start, int before, int count) {
        char decimalSeparator;
        // The separator comes from the default NumberFormat's symbols, falling back to '.' when
        // that format is not a DecimalFormat.
        NumberFormat numberFormat = NumberFormat.getInstance();
        DecimalFormatSymbols decimalFormatSymbols = null;
        DecimalFormat decimalFormat = numberFormat instanceof DecimalFormat ? (DecimalFormat) numberFormat : null;
        if (decimalFormat != null) {
            decimalFormatSymbols = decimalFormat.getDecimalFormatSymbols();
        }
        if (decimalFormatSymbols != null) {
            decimalSeparator = decimalFormatSymbols.getDecimalSeparator();
        } else {
            decimalSeparator = '.';
        }
        // A single separator typed at the end of the euro input means the user wants to enter cents
        return count == 1 && before == 0 && start == charSequence.length() - 1
                && (charSequence.charAt(start) == '.' || charSequence.charAt(start) == ',' || charSequence.charAt(start) == decimalSeparator);
    }

    @NonNull
    public final androidx.lifecycle.LiveData<String> getOverrideCentComponentOfCost() {
        return this.overrideCentComponentOfCost;
    }

    @NonNull
    public final androidx.lifecycle.LiveData<String> getOverrideEuroComponentOfCost() {
        return this.overrideEuroComponentOfCost;
    }

    @NonNull
    public final androidx.lifecycle.LiveData<Boolean> getShouldMoveToCents() {
        return this.shouldMoveToCents;
    }

    @NonNull
    public final androidx.lifecycle.LiveData<Boolean> getShouldMoveToEuros() {
        return this.shouldMoveToEuros;
    }

    /**
     * One digit is read as tenths, so "5" gives 50 cents. Two digits are taken as they are, so
     * "05" gives 5. Longer or non-numeric text keeps the previous cents and emits them as an
     * override. Empty text sets cents to 0.
     */
    public final void onCentsComponentChange(@NonNull CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(charSequence, "");
        // Clearing both signals first makes any TRUE set below a single event for this change.
        this._shouldMoveToCents.setValue(null);
        this._shouldMoveToEuros.setValue(null);
        if (charSequence.length() > 0) {
            try {
                int parseInt = Integer.parseInt(charSequence.toString());
                int length = charSequence.length();
                if (length != 1) {
                    if (length != 2) {
                        // Three or more characters are rejected; e.g. stored 5 cents is written
                        // back as "05".
                        this._overrideCentComponentOfCost.setValue(String.format(java.util.Locale.ROOT, "%02d", this.costComponents.getCentsComponentOfCost()));
                    } else {
                        this.costComponents.setCentsComponentOfCost(parseInt);
                    }
                } else {
                    this.costComponents.setCentsComponentOfCost(parseInt * 10);
                }
            } catch (NumberFormatException unused) {
                this._overrideCentComponentOfCost.setValue(String.format(java.util.Locale.ROOT, "%02d", this.costComponents.getCentsComponentOfCost()));
            }
        } else {
            this.costComponents.setCentsComponentOfCost(0);
            // The move back to euros fires only when the last remaining character at position 0
            // was deleted; the cents check always passes because cents was just set to 0.
            if (start == 0 && before == 1 && count == 0 && this.costComponents.getCentsComponentOfCost() == 0) {
                this._shouldMoveToEuros.setValue(Boolean.TRUE);
            }
        }
        // Republished on every path, including rejected input, so the total always reflects the
        // accepted components.
        this._itemCost.setValue(getItemCost_2());
    }

    /**
     * Numbers below 2147483647 are stored as euros. Larger numbers and unparsable text keep the
     * previous euros and emit them as an override. Empty text means 0 euros.
     */
    public final void onEuroComponentChange(@NonNull CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(charSequence, "");
        this._shouldMoveToCents.setValue(null);
        this._shouldMoveToEuros.setValue(null);
        if (charSequence.length() > 0) {
            try {
                long parseLong = Long.parseLong(charSequence.toString());
                // E.g. "3000000000" is rejected and the prior euro text is restored; text beyond
                // the long range fails parsing and takes the catch path instead.
                if (parseLong < 2147483647L) {
                    this.costComponents.setEurosComponentOfCost(parseLong);
                } else {
                    this._overrideEuroComponentOfCost.setValue(String.valueOf(this.costComponents.getEurosComponentOfCost()));
                }
            } catch (NumberFormatException unused) {
                // Text like "12." fails to parse. If the separator was just typed at the end, the
                // view is told to move to cents. The euro text is still reset to the stored value,
                // which drops the separator.
                if (shouldMoveToCentsField(charSequence, start, before, count)) {
                    this._shouldMoveToCents.setValue(Boolean.TRUE);
                }
                this._overrideEuroComponentOfCost.setValue(String.valueOf(this.costComponents.getEurosComponentOfCost()));
            }
        } else {
            this.costComponents.setEurosComponentOfCost(0L);
        }
        this._itemCost.setValue(getItemCost_2());
    }

    private final long getItemCost_2() {
        return this.costComponents.getItemCostInCents();
    }
}
