/*
 * Connects CarTradeInFragment's annotated fields and handlers to the views of its inflated layout.
 * The constructor looks up each required view by id and assigns it to the fragment's fields. It
 * adds a text watcher that forwards afterTextChanged to onTextChanged, and click listeners that
 * forward to sellCar and calculateValue. unbind reverses all of this and may be called only once.
 */
package nl.brisabex.android.features.placing.syi;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nl.brisabex.android.R;

public class CarTradeInFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private CarTradeInFragment target;

    /**
     * The views that get listeners are kept so unbind can detach those listeners later.
     */
    private View view7f0b0383;
    private TextWatcher view7f0b0383TextWatcher;
    private View view7f0b060a;
    private View view7f0b011b;

    @UiThread
    public CarTradeInFragment_ViewBinding(final CarTradeInFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description, naming both the field and the method,
        // when the layout lacks the id.
        view = Utils.findRequiredView(source, R.id.licensePlateInput, "field 'licensePlateInput' and method 'onTextChanged'");
        target.licensePlateInput = Utils.castView(view, R.id.licensePlateInput, "field 'licensePlateInput'", EditText.class);
        view7f0b0383 = view;
        // Only afterTextChanged forwards, so the fragment sees each finished edit, including the
        // ones made by its own setText calls.
        view7f0b0383TextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.onTextChanged(p0);
            }
        };
        ((TextView) view).addTextChangedListener(view7f0b0383TextWatcher);
        target.licensePlateText = Utils.findRequiredViewAsType(source, R.id.licensePlateText, "field 'licensePlateText'", TextView.class);
        target.mileageInput = Utils.findRequiredViewAsType(source, R.id.mileageInput, "field 'mileageInput'", TextView.class);
        target.carDescription = Utils.findRequiredViewAsType(source, R.id.carDescription, "field 'carDescription'", TextView.class);
        target.carPrice = Utils.findRequiredViewAsType(source, R.id.carPrice, "field 'carPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.sellCarButton, "field 'sellCarButton' and method 'sellCar'");
        target.sellCarButton = Utils.castView(view, R.id.sellCarButton, "field 'sellCarButton'", TextView.class);
        view7f0b060a = view;
        // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap
        // calls sellCar once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sellCar(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.calculateValueButton, "field 'calculateValueButton' and method 'calculateValue'");
        target.calculateValueButton = Utils.castView(view, R.id.calculateValueButton, "field 'calculateValueButton'", TextView.class);
        view7f0b011b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.calculateValue(p0);
            }
        });
        // The containers are only shown or hidden, so they stay plain Views without a cast.
        target.calculationInputContainer = Utils.findRequiredView(source, R.id.calculationInputContainer, "field 'calculationInputContainer'");
        target.calculationResultContainer = Utils.findRequiredView(source, R.id.calculationResultContainer, "field 'calculationResultContainer'");
    }

    @Override
    @CallSuper
    public void unbind() {
        CarTradeInFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the fragment's view fields so it keeps no reference to the destroyed view
        // hierarchy.
        target.licensePlateInput = null;
        target.licensePlateText = null;
        target.mileageInput = null;
        target.carDescription = null;
        target.carPrice = null;
        target.sellCarButton = null;
        target.calculateValueButton = null;
        target.calculationInputContainer = null;
        target.calculationResultContainer = null;

        ((TextView) view7f0b0383).removeTextChangedListener(view7f0b0383TextWatcher);
        view7f0b0383TextWatcher = null;
        view7f0b0383 = null;
        // Detaching the listeners stops the kept views from calling into the fragment after
        // unbind.
        view7f0b060a.setOnClickListener(null);
        view7f0b060a = null;
        view7f0b011b.setOnClickListener(null);
        view7f0b011b = null;
    }
}
