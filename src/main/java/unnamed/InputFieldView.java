/*
 * A FrameLayout that inflates a binding layout into itself and drives the children: text field,
 * title, helper line, error line, optional marker and inline icon. Every constructor ends in the
 * three-argument one, which calls init to inflate the binding. init then applies XML attributes
 * through the same setters callers use later. Error display is derived, not stored: setErrorText
 * writes the error view's text, and setErrorState reads it back to set the input layout's error
 * flag and the error line's visibility. Saved instance state covers this view only, not its
 * children.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import androidx.compose.runtime.internal.StabilityInferred;
import com.evtetec.android.core.designsystem.DesignSystemResources.Styleable;
import com.evtetec.android.core.designsystem.databinding.HzHubLayoutBinding;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class InputFieldView extends FrameLayout {
    private static final int EXTRA_ENTRIES = 1;
    @NotNull
    public static final Companion Companion = new Companion();
    public static final int $stable = 8;
    /**
     * Stays null until init runs in the constructor; read it through getBinding, which fails
     * loudly instead of returning null.
     */
    public HzHubLayoutBinding binding;

    @JvmOverloads
    public InputFieldView(@NotNull Context context) {
        this(context, null, 0);
    }

    @JvmOverloads
    public InputFieldView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @JvmOverloads
    public InputFieldView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    @NotNull
    public final HzHubLayoutBinding getBinding() {
        HzHubLayoutBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        // Throws, so the return after it is never reached and getBinding never yields null.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final void setBinding(@NotNull HzHubLayoutBinding hubLayoutBinding) {
        Intrinsics.checkNotNullParameter(hubLayoutBinding, "<set-?>");
        this.binding = hubLayoutBinding;
    }

    /**
     * True only for non-empty error text; null and "" both count as no error.
     */
    public final boolean getHasError() {
        CharSequence text = getBinding().error.getText();
        return (text == null || text.length() == 0) ? false : true;
    }

    /**
     * Must run after the error text changes, because both the flag and the visibility are computed
     * from the text now in the error view.
     */
    private final void setErrorState() {
        getBinding().inputLayout.setHasError(getHasError());
        getBinding().error.setVisibility(getHasError() ? VISIBLE : GONE);
    }

    /**
     * Freezes only this view. Without this, child views with the same ids in two InputFieldView
     * instances would write to one slot of the id-keyed SparseArray and restore each other's
     * state.
     */
    @Override
    public void dispatchSaveInstanceState(@Nullable SparseArray<Parcelable> sparseArray) {
        dispatchFreezeSelfOnly(sparseArray);
    }

    @Override
    public void dispatchRestoreInstanceState(@Nullable SparseArray<Parcelable> sparseArray) {
        dispatchThawSelfOnly(sparseArray);
    }

    public final void setText(@Nullable CharSequence charSequence) {
        getBinding().text.setText(charSequence);
    }

    /**
     * Never null: the EditText content is converted with toString, so empty input gives "".
     */
    @NotNull
    public final String getText() {
        return getBinding().text.getText().toString();
    }

    public final void setTitle(@Nullable CharSequence charSequence) {
        getBinding().inputTitle.setText(charSequence);
    }

    @NotNull
    public final String getTitle() {
        return getBinding().inputTitle.getText().toString();
    }

    /**
     * Any value below 1 hides the icon: 0 (no resource) gives GONE, while a real resource id such
     * as 2131230900 gives VISIBLE.
     */
    public final void setInlineIcon(int i) {
        getBinding().inlineIcon.setImageResource(i);
        getBinding().inlineIcon.setVisibility(i < 1 ? GONE : VISIBLE);
    }

    public final void setHelperText(@Nullable CharSequence charSequence) {
        getBinding().helper.setText(charSequence);
        // Shown only for non-empty text; passing null or "" both clears and hides the helper line.
        getBinding().helper.setVisibility(charSequence != null && charSequence.length() != 0 ? VISIBLE : GONE);
    }

    /**
     * Passing null or "" clears the error, which turns off the input layout's error flag and hides
     * the error line.
     */
    public final void setErrorText(@Nullable CharSequence charSequence) {
        getBinding().error.setText(charSequence);
        setErrorState();
    }

    public final void setIsOptional(boolean z) {
        getBinding().optional.setVisibility(z ? VISIBLE : GONE);
    }

    private final void init(AttributeSet attributeSet) {
        // Inflated with attachToParent true, so the layout's views become children of this
        // FrameLayout and the binding must exist before any setter below runs.
        HzHubLayoutBinding inflate = HzHubLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        setBinding(inflate);
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, Styleable.HzHub);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
        try {
            // Sets the text view directly, with the same effect as setText.
            getBinding().text.setText(obtainStyledAttributes.getText(Styleable.HzHub_android_text));
            setTitle(obtainStyledAttributes.getText(Styleable.HzHub_title));
            setHelperText(obtainStyledAttributes.getText(Styleable.HzHub_helperText));
            // Runs even when the attribute is absent; the null text then puts the view in its
            // no-error state at construction.
            setErrorText(obtainStyledAttributes.getText(Styleable.HzHub_errorText));
            setIsOptional(obtainStyledAttributes.getBoolean(Styleable.HzHub_isOptional, false));
            // Checked with hasValue so the icon's visibility is left as the layout defines it when
            // the attribute is missing; only an explicit value reaches setInlineIcon.
            if (obtainStyledAttributes.hasValue(Styleable.HzHub_inlineIcon)) {
                setInlineIcon(obtainStyledAttributes.getResourceId(Styleable.HzHub_inlineIcon, 0));
            }
        } finally {
            // In finally so the TypedArray is recycled even if a setter throws.
            obtainStyledAttributes.recycle();
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
