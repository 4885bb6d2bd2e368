/*
 * Builds the category picker's view state from the chosen "form_category" id, its validation
 * result and the form's messages. The id is looked up in the category cache to get the display
 * text and, when a logo provider was given, a logo. Validation decides the error title, the
 * alcohol-warning body and the "not filled in" text. The form supplies the warning, freemium and
 * legal messages and the paid flag, each null when the form is missing. A GONE mapper returns a
 * hidden state.
 */
package com.evtetec.android.feature.syi.category;

import com.evtetec.android.core.datamodel.MpCategory;
import com.evtetec.android.core.utils.category.CategoryCache;
import com.evtetec.android.feature.textinput.Syi2Data;
import com.evtetec.android.feature.textinput.Syi2Form;
import com.evtetec.android.feature.textinput.SyiBaseMapper;
import com.evtetec.android.feature.syi.validation.Validator;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.evtetec.android.core.utils.MpCategoryLogoDrawableProvider;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ParameterCount;
import unnamed.ResourceIds8;
import com.evtetec.android.feature.syi.util.OtherExtKt;

@ParameterCount(parameters = 0)
public final class CategoryWidgetMapper extends SyiBaseMapper<CategoryWidget.ViewState> {

	@NonNull
	public static final Companion Companion = new Companion(null);
	public static final int $stable = 8;

	/**
	 * May be null, in which case no logo is ever set.
	 */
	@Nullable private final MpCategoryLogoDrawableProvider categoryLogoDrawableProvider;
	@NonNull private final CategoryCache categoryCache;

	public CategoryWidgetMapper(
		@Nullable final MpCategoryLogoDrawableProvider categoryLogoDrawableProvider,
		@NonNull final CategoryCache categoryCache
	) {
		Intrinsics.checkNotNullParameter(categoryCache, "categoryCache");

		this.categoryLogoDrawableProvider = categoryLogoDrawableProvider;
		this.categoryCache = categoryCache;
	}

	@Override
	@NonNull
	public CategoryWidget.ViewState map(@NonNull final Syi2Data data) {
		Intrinsics.checkNotNullParameter(data, "data");
		final Integer selectedCategoryId = data.getValues().getInt("form_category");
		final Validator.ValidationResult validationResult = getValidators().validate("form_category", data);
		final String errorTitle = OtherExtKt.toErrorTitle(validationResult, getStringProvider());
		// Only an AlcoholWarning result produces a body message. Other non-valid results give
		// the title only.
		final CharSequence errorMessage = validationResult instanceof Validator.ValidationResult.Warning.AlcoholWarning
			? OtherExtKt.toErrorMessage(validationResult, getStringProvider(), getResourcesProvider())
			: null;
		final Syi2Form form = data.getForm();
		final List<String> legalMessages = form != null ? form.getLegalMessagesForCategory() : null;
		// Valid and any Warning result hide the "not filled in" text. Every other result shows
		// it.
		final String categoryNotFilledInText =
			(validationResult instanceof Validator.ValidationResult.Valid
			 || validationResult instanceof Validator.ValidationResult.Warning)
				? null
				: getStringProvider().getTranslatedString(
					ResourceIds8.StringIds.categoryNotFilledIn
				);
		// When the cache has no entry, category is null and no logo is set.
		MpCategory category = categoryCache.getCachedCategory(selectedCategoryId);
		final Integer categoryLogo;
		if (category != null && categoryLogoDrawableProvider != null) {
			final MpCategory parentCategory = category.getParentCategory();
			// The parent id is null when the category has no parent.
			categoryLogo = categoryLogoDrawableProvider.getLogoDrawableResource(
				category.isL1(),
				category.categoryId,
				parentCategory != null ? Integer.valueOf(parentCategory.categoryId) : null
			);
		} else {
			categoryLogo = null;
		}
		final boolean categorySelected = selectedCategoryId != null;
		final boolean freemiumSyiAdditionalMessageEnabled = getModuleConfig().isFreemiumSyiAdditionalMessageEnabled();
		final Syi2Form paidForm = data.getForm();
		// Only an explicit Boolean.TRUE counts as paid.
		final boolean isPaid = paidForm != null && Intrinsics.areEqual(paidForm.isPaid, Boolean.TRUE);
		final String categoryText = getCategoryText(selectedCategoryId);
		// Keyed on the id, not on the cache hit, so an uncached id still gets the chosen-category
		// color while its text falls back to the generic label.
		final int categoryTextColor = selectedCategoryId == null
			? ResourceIds8.ColorIds.metaText
			: ResourceIds8.ColorIds.textAndIcons;
		final String str = categoryNotFilledInText;
		final Syi2Form warningForm = data.getForm();
		final Syi2Form freemiumForm = data.getForm();
		final Syi2Form freemiumAdditionalForm = data.getForm();

		// The first argument marks the widget as shown; only the GONE mapper passes false.
		return new CategoryWidget.ViewState(
			true,
			categorySelected,
			freemiumSyiAdditionalMessageEnabled,
			isPaid,
			categoryText,
			categoryTextColor,
			categoryLogo,
			str,
			warningForm != null ? warningForm.getWarningMessages() : null,
			freemiumForm != null ? freemiumForm.getFreemiumMessage() : null,
			freemiumAdditionalForm != null ? freemiumAdditionalForm.getFreemiumAdditionalMessage() : null,
			errorMessage,
			errorTitle,
			legalMessages
		);
	}

	/**
	 * Gives the generic categories label when no id is chosen or the cache has no entry. An isL1
	 * category gets just its own name. Any other category gets its name followed by a translated
	 * string built from the parent's name; for example, a category whose parent is named Cars
	 * yields its own name plus that translated Cars string.
	 */
	private final String getCategoryText(final Integer selectedCategoryId) {

		if (selectedCategoryId == null) {
			return getStringProvider().getTranslatedString(ResourceIds8.StringIds.categoriesText);
		}

		final MpCategory cachedCategory = categoryCache.getCachedCategory(selectedCategoryId);

		if (cachedCategory == null) {
			return getStringProvider().getTranslatedString(
				ResourceIds8.StringIds.categoriesText
			);
		} else if (cachedCategory.isL1()) {
			final String name = cachedCategory.name;
			Intrinsics.checkNotNullExpressionValue(name, "name");
			return name;
		} else {
			final String name = cachedCategory.name;
			// This branch expects a parent to be set whenever isL1 is false.
			final String parentName = cachedCategory.getParentCategory().name;
			Intrinsics.checkNotNullExpressionValue(parentName, "name");
			final String string = getStringProvider().getTranslatedString(
				ResourceIds8.StringIds.lineBreakInValue,
				parentName
			);
			return name + string;
		}
	}

	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		private Companion() {
		}

		@NonNull
		public final SyiBaseMapper<CategoryWidget.ViewState> getGONE() {
			return CategoryWidgetMapper.GONE;
		}
	}

	@NonNull
	private static final SyiBaseMapper<CategoryWidget.ViewState> GONE = new SyiBaseMapper<CategoryWidget.ViewState>() {
		@Override
		@NonNull
		public CategoryWidget.ViewState map(@NonNull Syi2Data data) {
			Intrinsics.checkNotNullParameter(data, "data");
			return new CategoryWidget.ViewState(false, false, false, false, "", ResourceIds8.ColorIds.white, null, null, null, null, null, null, null, null);
		}
	};
}
