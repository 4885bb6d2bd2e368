/*
 * Drives a two-field money input, euros and cents, held in PaymentRequestAmountBinding. The
 * constructor installs the text, focus and keyboard listeners. It then picks the header texts by
 * role, pre-fills the fields from an amount in cents and, for read-only use, disables and restyles
 * them. Every text change and focus change is passed on to AmountChangeListener, which does the
 * parsing and validation. The results come back through updateInvalidAmountView, which sets the
 * highlight, the visibility of the message and its text.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;
import com.evtetec.android.core.utils.PriceUtils;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import android.view.KeyEvent;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.evtetec.android.core.datamodel.p2ppayments.PaymentProperties;
import com.evtetec.android.feature.p2ppayments.validator.AmountValidationResult;

@StabilityInferred(parameters = 0)
public final class PaymentAmountController {
    public static final int $stable = 8;

    @NotNull
    private final FragmentActivity activity;

    @NotNull
    private final PaymentRequestAmountBinding binding;

    @NotNull
    private final AmountChangeListener amountChangeListener;
    /**
     * When true, both fields are disabled at construction and never regain focus from the
     * constructor.
     */
    private final boolean isNonEditable;
    /**
     * Selects between the request strings (seller) and the proposal strings for the title and
     * explanation.
     */
    private final boolean isSeller;

    /**
     * Receives the raw onTextChanged arguments of each field, plus the focus state of both fields
     * after any focus change.
     */
    public interface AmountChangeListener {
        void onCentsComponentChange(@NotNull CharSequence s, int start, int before, int count);

        void onEuroComponentChange(@NotNull CharSequence s, int start, int before, int count);

        void onFocusChanged(boolean eurosFocused, boolean centsFocused);
    }

    public PaymentAmountController(@NotNull PaymentRequestAmountBinding binding, @NotNull FragmentActivity activity, boolean isSeller, long amount, @NotNull AmountChangeListener amountChangeListener, boolean isNonEditable) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(amountChangeListener, "amountChangeListener");
        this.binding = binding;
        this.activity = activity;
        this.isSeller = isSeller;
        this.amountChangeListener = amountChangeListener;
        this.isNonEditable = isNonEditable;
        // The watchers are registered before the fields are pre-filled below, so the setText calls
        // reach the listener as ordinary edits.
        setEurosAmountTextChangeListener();
        setCentsAmountTextChangeListener();
        setFocusListeners();
        binding.paymentAmountTitleView.setText(activity.getString(isSeller ? P2pPaymentsR.string.paymentRequestAmountHeader : P2pPaymentsR.string.paymentProposalAmountHeader));
        binding.paymentAmountExplanationView.setText(activity.getString(isSeller ? P2pPaymentsR.string.paymentRequestAmountExplanation : P2pPaymentsR.string.paymentProposalAmountDescription));
        // An amount of zero or less leaves both fields empty, so only their hints show.
        if (amount > 0) {
            // amount is in cents
            String euros = String.valueOf(amount / 100);
            // For example, 1205 gives euros "12" and cents "5", padded to "05"; 12345 gives "123"
            // and "45".
            String cents = StringsKt.padStart(String.valueOf(amount % 100), 2, '0');
            binding.eurosAmountEditText.setText(euros);
            binding.centsAmountEditText.setText(cents);
            // Focus goes to the cents field with the cursor at its end, and this also fires the
            // focus listener.
            if (!isNonEditable) {
                requestFocusForCentsView();
            }
        }
        // Read-only mode removes the input underline and gives both fields, the separator and the
        // euro sign the primary text colour, so the amount reads as plain text.
        if (isNonEditable) {
            binding.eurosAmountEditText.setEnabled(false);
            binding.eurosAmountEditText.setBackground(null);
            binding.eurosAmountEditText.setTextColor(activity.getColor(DesignR.color.textPrimary));
            binding.centsAmountEditText.setEnabled(false);
            binding.centsAmountEditText.setBackground(null);
            binding.centsAmountEditText.setTextColor(activity.getColor(DesignR.color.textPrimary));
            binding.amountSeparator.setTextColor(activity.getColor(DesignR.color.textPrimary));
            binding.euroSign.setTextColor(activity.getColor(DesignR.color.textPrimary));
        }
    }

    public PaymentAmountController(PaymentRequestAmountBinding binding, FragmentActivity activity, boolean isSeller, long amount, AmountChangeListener amountChangeListener, boolean isNonEditable, int mask, DefaultConstructorMarker marker) {
        // Default-argument entry point: when bit 32 of mask is set, isNonEditable is replaced by
        // false, and the other arguments pass through as given.
        this(binding, activity, isSeller, amount, amountChangeListener, (mask & 32) != 0 ? false : isNonEditable);
    }

    private static final void setFocusListeners$lambda$5$lambda$3(PaymentAmountController this$0, PaymentRequestAmountBinding $this_with, View view, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($this_with, "$this_with");
        // Reads hasFocus() from both fields instead of the callback's own flag, so the listener
        // always gets the current state of the pair, whichever field fired.
        this$0.amountChangeListener.onFocusChanged($this_with.eurosAmountEditText.hasFocus(), $this_with.centsAmountEditText.hasFocus());
    }

    private static final boolean setFocusListeners$lambda$5$lambda$4(PaymentAmountController this$0, View view, Integer actionId, KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Only the keyboard Done action is consumed; any other action, or a missing id, returns
        // false and leaves default handling in place.
        if (actionId == null || EditorInfo.IME_ACTION_DONE != actionId.intValue()) {
            return false;
        }
        // Done clears focus from both fields, which in turn fires the focus listener with both
        // flags false.
        this$0.clearFocus();
        return true;
    }

    private final void highlightAmount(boolean isInvalid) {
        // The validation error colour marks an invalid amount; otherwise the block goes back to
        // the light background.
        this.binding.paymentAmountBlock.setBackgroundColor(ContextCompat.getColor(this.activity, isInvalid ? CoreR.color.validationError : DesignR.color.backgroundLight));
    }

    private final void setCentsAmountTextChangeListener() {
        // Only onTextChanged is overridden, and its arguments reach onCentsComponentChange
        // unchanged.
        this.binding.centsAmountEditText.addTextChangedListener(new EmptyTextWatcher() {
            @Override
            public void onTextChanged(@NotNull CharSequence s, int start, int before, int count) {
                Intrinsics.checkNotNullParameter(s, "s");
                PaymentAmountController.this.amountChangeListener.onCentsComponentChange(s, start, before, count);
            }
        });
    }

    private final void setEurosAmountTextChangeListener() {
        // Mirrors the cents watcher for the euros field, forwarding to onEuroComponentChange.
        this.binding.eurosAmountEditText.addTextChangedListener(new EmptyTextWatcher() {
            @Override
            public void onTextChanged(@NotNull CharSequence s, int start, int before, int count) {
                Intrinsics.checkNotNullParameter(s, "s");
                PaymentAmountController.this.amountChangeListener.onEuroComponentChange(s, start, before, count);
            }
        });
    }

    private final void setFocusListeners() {
        PaymentRequestAmountBinding paymentRequestAmountBinding = this.binding;
        // A single listener instance serves both fields, and the same applies to the editor-action
        // listener below.
        View.OnFocusChangeListener onFocusChangeListener = (view, hasFocus) -> setFocusListeners$lambda$5$lambda$3(this, paymentRequestAmountBinding, view, hasFocus);
        paymentRequestAmountBinding.eurosAmountEditText.setOnFocusChangeListener(onFocusChangeListener);
        paymentRequestAmountBinding.centsAmountEditText.setOnFocusChangeListener(onFocusChangeListener);
        TextView.OnEditorActionListener onEditorActionListener = (textView, actionId, keyEvent) -> setFocusListeners$lambda$5$lambda$4(this, textView, actionId, keyEvent);
        paymentRequestAmountBinding.eurosAmountEditText.setOnEditorActionListener(onEditorActionListener);
        paymentRequestAmountBinding.centsAmountEditText.setOnEditorActionListener(onEditorActionListener);
    }

    private final void setInvalidRequestAmountText(AmountValidationResult amountValidationResult, long amount) {
        // TOO_HIGH shows the maximum allowed amount, ABSENT shows the below-threshold message
        // formatted with 0 cents, and any other result clears the message text.
        switch (amountValidationResult) {
            case TOO_HIGH:
                setInvalidRequestAmountText(amount);
                break;
            case ABSENT:
                this.binding.invalidRequestAmountTextView.setText(this.activity.getString(P2pPaymentsR.string.paymentAmountLessThanThreshold, PriceUtils.Companion.centsToEuroString(0L)));
                break;
            default:
                this.binding.invalidRequestAmountTextView.setText("");
                break;
        }
    }

    private final void setInvalidRequestAmountText(long paymentAmount) {
        // paymentAmount is in cents and is formatted by centsToEuroString before it goes into the
        // message.
        this.binding.invalidRequestAmountTextView.setText(this.activity.getString(P2pPaymentsR.string.paymentAmountMoreThanThreshold, PriceUtils.Companion.centsToEuroString(paymentAmount)));
    }

    private final void showInvalidRequestAmountTextView(boolean show) {
        // A hidden message is GONE, so it takes no space.
        this.binding.invalidRequestAmountTextView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public final void addHintToEurosEditText(@NotNull String hint) {
        Intrinsics.checkNotNullParameter(hint, "hint");
        // enableCostOfItemLayout later overwrites this hint.
        this.binding.eurosAmountEditText.setHint(hint);
    }

    public final void clearFocus() {
        this.binding.eurosAmountEditText.clearFocus();
        this.binding.centsAmountEditText.clearFocus();
    }

    public final void enableCostOfItemLayout(boolean enable) {
        // Passing true removes both hints; passing false shows "00" in each field.
        this.binding.eurosAmountEditText.setHint(enable ? "" : "00");
        this.binding.centsAmountEditText.setHint(enable ? "" : "00");
    }

    public final boolean requestFocus() {
        // Returns whether the euros field actually took focus; the cursor position is left as it
        // is.
        return this.binding.eurosAmountEditText.requestFocus();
    }

    public final void requestFocusForCentsView() {
        this.binding.centsAmountEditText.requestFocus();
        EditText editText = this.binding.centsAmountEditText;
        // The cursor moves to the end of the text, so further typing appends.
        editText.setSelection(editText.getText().length());
    }

    public final void requestFocusForEurosView() {
        this.binding.eurosAmountEditText.requestFocus();
        EditText editText = this.binding.eurosAmountEditText;
        editText.setSelection(editText.getText().length());
    }

    public final void setCentsText(@NotNull String centsStr) {
        Intrinsics.checkNotNullParameter(centsStr, "centsStr");
        EditText editText = this.binding.centsAmountEditText;
        // setText fires the cents watcher, so calling this from onCentsComponentChange triggers
        // that callback again; the cursor then moves to the end.
        editText.setText(centsStr);
        editText.setSelection(editText.getText().length());
    }

    public final void setEurosText(@NotNull String euroStr) {
        Intrinsics.checkNotNullParameter(euroStr, "euroStr");
        EditText editText = this.binding.eurosAmountEditText;
        // As with setCentsText, the euros watcher fires and the cursor ends up after the new text.
        editText.setText(euroStr);
        editText.setSelection(editText.getText().length());
    }

    public final void updateInvalidAmountView(@NotNull AmountValidationResult amountValidationResult, @NotNull PaymentProperties paymentProperties) {
        Intrinsics.checkNotNullParameter(amountValidationResult, "amountValidationResult");
        Intrinsics.checkNotNullParameter(paymentProperties, "paymentProperties");
        // isInvalid drives both the highlight and the message visibility; the message text depends
        // on the specific result and is computed against the configured maximum payment amount.
        highlightAmount(amountValidationResult.isInvalid());
        showInvalidRequestAmountTextView(amountValidationResult.isInvalid());
        setInvalidRequestAmountText(amountValidationResult, paymentProperties.getMaxPaymentAmount());
    }
}
