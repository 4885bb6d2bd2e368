/*
 * Builds an AttributesViewModel for a ViewModelProvider by taking each of its six dependencies
 * from the Syi2Di singleton. Every dependency is null-checked before the view model is
 * constructed, so Syi2Di must be set up before the provider first asks for this view model.
 */
package com.evtetec.android.feature.syi.attributes;

import androidx.lifecycle.ViewModelProvider;

import com.evtetec.android.feature.textinput.Syi2Form;
import com.evtetec.android.feature.textinput.Syi2Model;
import com.evtetec.android.feature.syi.di.Syi2Di;
import com.evtetec.android.feature.syi.validation.Validators;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.evtetec.android.core.designsystem.utils.ResourcesProvider;
import com.evtetec.android.core.base.StringProvider;
import androidx.lifecycle.ViewModel;

public final class AttributesViewModelFactory implements ViewModelProvider.Factory {
    @Override
    @NotNull
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");

        Syi2Di syi2Di = Syi2Di.INSTANCE;

        // Each checkNotNull throws if Syi2Di has not been given that value yet, so a missing
        // dependency fails here rather than inside the view model.
        Syi2Model syiModel = syi2Di.getSyiModel();
        Intrinsics.checkNotNull(syiModel);
        Validators validators = syi2Di.getValidators();
        Intrinsics.checkNotNull(validators);
        StringProvider stringProvider = syi2Di.getStringProvider();
        Intrinsics.checkNotNull(stringProvider);
        ResourcesProvider resourcesProvider = syi2Di.getResourcesProvider();
        Intrinsics.checkNotNull(resourcesProvider);
        AttributesFormatter attributesFormatter = syi2Di.getAttributesFormatter();
        Intrinsics.checkNotNull(attributesFormatter);
        Function1<Syi2Form.Attribute, Boolean> attributesFilter = syi2Di.getAttributesFilter();
        Intrinsics.checkNotNull(attributesFilter);
        // modelClass is never consulted and the cast is unchecked, so the result is usable only
        // when T is AttributesViewModel.
        T t = (T) new AttributesViewModel(syiModel, validators, stringProvider, resourcesProvider, attributesFormatter, attributesFilter);

        return t;
    }
}
