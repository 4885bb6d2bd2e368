/*
 * Builds an editable list of ad attributes inside a given vertical layout and keeps a
 * SelectedAttributes model in step with what the user picks or types. Each display attribute gets
 * a header plus a radio group, checkbox list, text field or numeric field, and every input is
 * tagged with the SyiSelectedAttribute it edits. Clicks and focus changes push those tagged
 * attributes into the shared model, and an optional progress bar is redrawn after each change.
 * init must run before validateAndGetAttributes, which first copies all typed text into the model
 * and then validates it.
 */
package nl.brisabex.android.features.placing.core.attributes;

import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import com.ebay.ecg.mobile.common.android.util.Lists;
import com.ebay.ecg.mobile.common.android.util.Predicate;

import java.util.ArrayList;
import java.util.List;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.datamodel.DisplayAttribute;
import nl.brisabex.android.datamodel.SyiSelectedAttribute;
import nl.brisabex.android.features.placing.syi.SyiAttributesValidator;
import nl.brisabex.android.features.placing.syi.syi.attributes.AttributeSelectionResult;
import nl.brisabex.android.features.placing.syi.syi.attributes.AttributeValidationResult;
import nl.brisabex.android.fragment.SelectedAttributes;
import nl.brisabex.android.utils.AttributeUtils;
import com.evtetec.android.core.utils.Utils;

public class SelectAttributesController {
	/**
	 * SYI keeps the layout's first child and moves attributes that already have a value to the
	 * end, and may collapse single selects. RYI clears the whole layout and shows only editable
	 * attributes.
	 */
	private static enum Mode {
		SYI, RYI, UNKNOWN;
		
		public boolean isRyi() { return this == RYI; };
		public boolean isSyi() { return this == SYI; };
	}
	
	/**
	 * Null ad id given to every attribute built in RYI mode.
	 */
	private static final Long NO_AD_ID = null;
	
	public static final String NO_VALUE_YET = "";
	
	/**
	 * Count of leading children of the list layout that init keeps in SYI mode.
	 */
	private static final int NUM_VIEWS_NOT_TO_BE_CLEARED = 1;
	
	/**
	 * Every text and numeric EditText built since the last init, read back by
	 * processAttributesWithUserInput and cleared at the start of init.
	 */
	private final List<EditText> attributeFieldsWithUserInput = new ArrayList<EditText>();
	private final Long adId;
	private final Mode mode;
	/**
	 * Set by setProgressLayout; while false, progress and progressText stay null and every
	 * progress update is skipped.
	 */
	private boolean inProgressAttributeExperiment = false;
	private List<DisplayAttribute> displayAttributes;
	private final LinearLayout attributesListLayout;
	private final LayoutInflater layoutInflater;
	private SelectedAttributes selectedAttributes = new SelectedAttributes();
	private LinearLayout progress;
	private TextView progressText;
	/**
	 * Shared by every radio button and checkbox; the clicked view's tag is the attribute for that
	 * one value.
	 */
	private final View.OnClickListener attributeItemClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			SyiSelectedAttribute attribute = (SyiSelectedAttribute) view.getTag();
			// When the model rejects the selection, the visual state is undone so the control does
			// not show a value the model lacks.
			if (!selectedAttributes.processSelectedAttribute(attribute)) {
				if (attribute.isSingleSelect()) {
					((RadioGroup) view.getParent()).clearCheck();
				} else {
					if (view instanceof CheckBox) {
						((CheckBox) view).setChecked(false);
					}
				}
			}
			updateProgressLayout();
		}
	};
	
	private SelectAttributesController(View listLayout, Long adId, Mode mode) {
		this.adId = adId;
		this.mode = mode;
		this.attributesListLayout = (LinearLayout) listLayout;
		this.layoutInflater = LayoutInflater.from(listLayout.getContext());
	}
	
	public static SelectAttributesController createForSyi(View listLayout, Long adId) {
		return new SelectAttributesController(listLayout, adId, Mode.SYI);
	}

	public static SelectAttributesController createForRyi(View listLayout) {
		return new SelectAttributesController(listLayout, NO_AD_ID, Mode.RYI);
	}

	public List<DisplayAttribute> getDisplayAttributes() {
		return displayAttributes;
	}
	
	/**
	 * Rebuilds the whole list from scratch, so calling it again replaces earlier views, inputs and
	 * selections.
	 */
	public void init(List<DisplayAttribute> displayAttributes, List<SyiSelectedAttribute> selectedAttributes) {
		this.displayAttributes = getEditableAttributes(displayAttributes, mode);
		this.selectedAttributes = new SelectedAttributes(selectedAttributes);
		
		// In SYI the first child survives and new views are inserted from position 1; in RYI
		// everything is removed and insertion starts at 0.
		int index = mode.isSyi() ? NUM_VIEWS_NOT_TO_BE_CLEARED : 0;
		attributesListLayout.removeViews(index, attributesListLayout.getChildCount() - index);
		
		attributeFieldsWithUserInput.clear(); 
		for (DisplayAttribute displayAttribute : this.displayAttributes) {
			TextView keyTextView = (TextView) layoutInflater.inflate(
					R.layout.syi_wizard_item_header, attributesListLayout, false);
			
			keyTextView.setText(displayAttribute.name + (displayAttribute.isMandatoryAttribute() ? " *" : ""));

			// Each add method returns the next insertion index, so attributes without a value stay
			// in input order at the top; types other than these four add no views.
			switch (displayAttribute.attributeType) {
			case "MULTI_SELECT": 
				index = addMultiSelectAttribute(index, displayAttribute, keyTextView);
				break;
			case "SINGLE_SELECT":
				index = addSingleSelectAttribute(index, displayAttribute, keyTextView);
				break;
			case "TEXT":
				// Only the last attribute that has an input field gets the Done keyboard action.
				boolean isLastTextAttributeKey = findLastAttributeWithInputField().equals(displayAttribute.key);
				index = addTextAttribute(index, displayAttribute, keyTextView, isLastTextAttributeKey);
				break;
			case "NUMERIC":
				boolean isLastNumericAttributeKey = findLastAttributeWithInputField().equals(displayAttribute.key);
				index = addNumericAttribute(index, displayAttribute, keyTextView, isLastNumericAttributeKey);
				break;
			}
		}
		
		// Runs only if setProgressLayout was called before init; otherwise the bar is first drawn
		// on the next user change.
		updateProgressLayout();
	}
	
	/**
	 * Turns on progress tracking; call it before init so the first draw happens there.
	 */
	public void setProgressLayout(View progressLayoutView) {
		this.inProgressAttributeExperiment = true;
		this.progressText = (TextView) progressLayoutView.findViewById(R.id.attributesDialogProgressText);
		this.progress = (LinearLayout) progressLayoutView.findViewById(R.id.attributesLinearProgress);
	}
	
	/**
	 * Typed text is flushed into the model first, since numeric fields do not always write it on
	 * focus change. The same non-empty selection is returned on success and failure.
	 */
	public AttributeSelectionResult validateAndGetAttributes() {
		processAttributesWithUserInput();
		
		AttributeValidationResult attributeValidationResult = new SyiAttributesValidator(displayAttributes, selectedAttributes).validate();
		ArrayList<SyiSelectedAttribute> selectedNonEmptyAttributes = new ArrayList<SyiSelectedAttribute>(Lists.filter(selectedAttributes.getAttributes(), SyiSelectedAttribute.NON_EMPTY_VALUE::test));
		// Compared by identity with the validator's OK constant, not with equals.
		if (attributeValidationResult == SyiAttributesValidator.OK) {
			return AttributeSelectionResult.ok(selectedNonEmptyAttributes);
		} else {
			scrollToAttribute(attributeValidationResult.getScrollToAttribute());
			return AttributeSelectionResult.error(attributeValidationResult.getErrorMessage(), selectedNonEmptyAttributes);
		}	
	}
	
	/**
	 * Works on a new list, so the caller's list is not changed.
	 */
	private List<DisplayAttribute> getEditableAttributes(List<DisplayAttribute> displayAttributes, final Mode mode) {
		List<DisplayAttribute> editableAttributes = new ArrayList<DisplayAttribute>(displayAttributes);
		if (mode.isRyi()) {
			editableAttributes = Lists.filter(editableAttributes, new Predicate<DisplayAttribute>() {
				@Override
				public boolean apply(DisplayAttribute displayAttribute) {
					return displayAttribute.editable;
				}
			});
		}
		return editableAttributes;
	}

	private int addTextAttribute(int index, DisplayAttribute displayAttribute, TextView keyTextView, boolean isLastKey) {
		return addAttributeView(displayAttribute, keyTextView, index, getTextAttributeView(displayAttribute, isLastKey));
	}
	
	private int addNumericAttribute(int index, DisplayAttribute displayAttribute, TextView keyTextView, boolean isLastKey) {
		return addAttributeView(displayAttribute, keyTextView, index, getIntegerAttributeView(displayAttribute, isLastKey));
	}
	
	private int addMultiSelectAttribute(int index, DisplayAttribute displayAttribute, TextView keyTextView) {
		return addAttributeView(displayAttribute, keyTextView, index, getMultiSelectAttributeView(displayAttribute, attributesListLayout));
	}
	

	/**
	 * When SYI already has a value for this key, only the first supported value found selected is
	 * shown, appended at the end with index unchanged. If none of the supported values matches,
	 * neither header nor value is added.
	 */
	private int addSingleSelectAttribute(int index, final DisplayAttribute displayAttribute, TextView keyTextView) {
		SyiSelectedAttribute attr = null;
		if (mode.isSyi() && selectedAttributes.isAnyValueSelectedForKey(displayAttribute.key)) {
			// Show only the selected value collapsed; tapping it expands the full choice list
			for (DisplayAttribute.Value value : displayAttribute.supportedValues) {
				attr = new SyiSelectedAttribute(adId, displayAttribute.key, value.id, displayAttribute.attributeType);
				if (selectedAttributes.isThisAttributeSelected(attr)) {
					LinearLayout valueView = (LinearLayout) layoutInflater.inflate(R.layout.syi_attributes_collapsed, attributesListLayout, false);
					TextView keyText = (TextView) valueView.findViewById(R.id.keyText);
					keyText.setText(value.name);
					
					valueView.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(final View clickView) {
							// The full radio group is inserted at the collapsed view's current
							// position and the collapsed view removed, so the group takes its
							// place; the group's checked state comes from the current model.
							final int viewIndex = attributesListLayout.indexOfChild(clickView);
							LinearLayout enumAttributeView = getEnumAttributeView(displayAttribute, attributesListLayout);
							attributesListLayout.addView(enumAttributeView, attributesListLayout.indexOfChild(clickView));
							attributesListLayout.removeView(clickView);
						}
					});
					
					attributesListLayout.addView(keyTextView);
					attributesListLayout.addView(valueView);
					break;
				}
			}
		} else {
			// Without a prior SYI value the full radio group is inserted at index, advancing it by
			// two.
			LinearLayout enumAttributeView = getEnumAttributeView(displayAttribute, attributesListLayout);
			enumAttributeView.setTag(displayAttribute.key);
			attributesListLayout.addView(keyTextView, index++);
			attributesListLayout.addView(enumAttributeView, index++);
		}
		
		return index;
	}

	/**
	 * Tags the value view with the attribute key so it can be found later. Attributes already
	 * filled in SYI are appended to the end and index is returned unchanged; others are inserted
	 * at index, which advances by two.
	 */
	private int addAttributeView(DisplayAttribute displayAttribute, TextView keyTextView, int index, View valueView) {
		valueView.setTag(displayAttribute.key);
		if (mode.isSyi() && selectedAttributes.isAnyValueSelectedForKey(displayAttribute.key)) {
			attributesListLayout.addView(keyTextView);
			attributesListLayout.addView(valueView);
		} else {
			attributesListLayout.addView(keyTextView, index++);
			attributesListLayout.addView(valueView, index++);
		}
		return index;
	}
	
	/**
	 * The parent must be a LinearLayout. With weightSum 5 and weight 3 the child takes three
	 * fifths of the space along the parent's orientation.
	 */
	private void setLayoutWeight(final LinearLayout linearLayout, final int weightSum, final int weight) {
		LinearLayout parent = (LinearLayout) linearLayout.getParent();
		parent.setWeightSum(weightSum);
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)linearLayout.
		        getLayoutParams();

		params.weight = weight;
		linearLayout.setLayoutParams(params);		
	}

	private void updateProgressLayout() {
		if (inProgressAttributeExperiment) {
			// Both counts are distinct counts computed by AttributeUtils, so they need not equal
			// the list sizes.
			int filledInAttributesCount = AttributeUtils.getDistinctCountOfProductSelectedAttributes(selectedAttributes.getAttributes());
			int totalAttributesCount = AttributeUtils.getDistinctCountOfProductDisplayAttributes(displayAttributes);
			
			int colorRes;
			progressText.setText(progressText.getContext().getString(R.string.attributesProgressShort, filledInAttributesCount, totalAttributesCount));
			setLayoutWeight(progress, totalAttributesCount, filledInAttributesCount);
			// The double cast avoids integer division: 3 of 5 gives 0.6, so the success color and
			// green shape are used, while 2 of 5 gives 0.4 and the terra ones. With a total of 0
			// the ratio is NaN and the comparison is false.
			if ((double)filledInAttributesCount / totalAttributesCount >= 0.5) {
				progressText.setTextColor(progressText.getContext().getResources().getColor(R.color.success));
				colorRes = R.drawable.green_small_rounded_corner;
			} else {
				progressText.setTextColor(progressText.getContext().getResources().getColor(R.color.textAndIcons));
				colorRes = R.drawable.terra_small_rounded_corner;
			} 
			progress.setBackgroundResource(colorRes);
		} 
	}
	
	/**
	 * Scans the full list and keeps the last matching key, or returns "NULL" when no attribute has
	 * an input field.
	 */
	private String findLastAttributeWithInputField() {
		String lastKey = "NULL";
		for (DisplayAttribute displayAttribute : displayAttributes) {
			if (displayAttribute.isAttributeWithInputField()) {
				lastKey = displayAttribute.key;
			}
		}
		return lastKey;
	}
	
	private LinearLayout getTextAttributeView(final DisplayAttribute displayAttribute, boolean isLastKey) {
		// Also used as the base of numeric fields, so both kinds are registered in
		// attributeFieldsWithUserInput.
		final LinearLayout textLayout = (LinearLayout) layoutInflater.inflate(R.layout.syi_text_input, null);
		final EditText inputView = (EditText)textLayout.findViewById(R.id.syiAttributeNumber);
		
		inputView.setInputType(InputType.TYPE_CLASS_TEXT);
		if (isLastKey) {
			inputView.setImeOptions(EditorInfo.IME_ACTION_DONE);
		}
		// The tag starts with no value and is filled from the model below when this key was
		// already entered.
		SyiSelectedAttribute attribute = new SyiSelectedAttribute(adId, displayAttribute.key, NO_VALUE_YET, displayAttribute.attributeType);
		inputView.setTag(attribute);
		attributeFieldsWithUserInput.add(inputView);
		if (selectedAttributes.isThisAttributePresent(attribute)) {
			inputView.setText(selectedAttributes.getValueFor(attribute));
		}
		inputView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				SyiSelectedAttribute attribute = (SyiSelectedAttribute) inputView.getTag();
				attribute.value = inputView.getText().toString();
				selectedAttributes.processSelectedAttribute(attribute);
				updateProgressLayout();
			}
		});
		
		return textLayout;
	}
	
	private void processAttributesWithUserInput() {
		for (EditText attributeFieldsWithUserInput: attributeFieldsWithUserInput) {
			SyiSelectedAttribute attribute = (SyiSelectedAttribute) attributeFieldsWithUserInput.getTag();
			String value = attributeFieldsWithUserInput.getText().toString();
			// Numeric text is copied only when it is all digits; "12" is stored, while "-3" or
			// "1.5" leaves the earlier tagged value, which is still passed to the model. Text is
			// always copied.
			if (attribute.isNumeric() && TextUtils.isDigitsOnly(value)) {
				attribute.value = value;
			}
			if (attribute.isText()) {
				attribute.value = value;
			}
			selectedAttributes.processSelectedAttribute(attribute);
		}
	}
	
	
	/**
	 * Starts from the text view and then changes input type, unit label, hint and focus handling
	 * on the same EditText.
	 */
	private LinearLayout getIntegerAttributeView(final DisplayAttribute syiAttribute, boolean isLastKey) {
		final LinearLayout textLayout = getTextAttributeView(syiAttribute, isLastKey);
		
		final EditText numericInput = (EditText) textLayout.findViewById(R.id.syiAttributeNumber);
		numericInput.setInputType(InputType.TYPE_CLASS_NUMBER);
		if (!TextUtils.isEmpty(syiAttribute.unit)) {
			final TextView unit = (TextView) textLayout.findViewById(R.id.syiAttributeUnit);
			unit.setVisibility(View.VISIBLE);
			unit.setText(syiAttribute.unit);
			numericInput.setHint("");
		}
		// A view holds a single focus listener, so this replaces the one set in
		// getTextAttributeView. Numeric fields therefore reach the tagged attribute's value here
		// only in progress mode, and otherwise through processAttributesWithUserInput.
		numericInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				try {
					TextView error = (TextView) textLayout.findViewById(R.id.syiAttributeError);
					View numberFrame = textLayout.findViewById(R.id.syiAttributeNumberFrame);
					// Empty or unparsable text throws here and lands in the catch branch.
					float value = Float.parseFloat(numericInput.getText().toString());
					// With a minimum of 10, entering 5 shows the fillMin message with 10 and a red
					// border; out-of-range values do not reach the model here.
					if (syiAttribute.minAllowedValue != null && value < syiAttribute.minAllowedValue) {
						error.setVisibility(View.VISIBLE);
						error.setText(error.getContext().getString(R.string.fillMin, syiAttribute.minAllowedValue));
						numberFrame.setBackgroundResource(R.drawable.border_red);
					} else if (syiAttribute.maxAllowedValue != null && value > syiAttribute.maxAllowedValue) {
						error.setVisibility(View.VISIBLE);
						error.setText(error.getContext().getString(R.string.fillMax, syiAttribute.maxAllowedValue));
						numberFrame.setBackgroundResource(R.drawable.border_red);
					} else {
						// Only in progress mode is a valid number written to the model at focus
						// change.
						if (inProgressAttributeExperiment) {
							SyiSelectedAttribute attribute = (SyiSelectedAttribute) numericInput.getTag();
							attribute.value = numericInput.getText().toString();
							selectedAttributes.processSelectedAttribute(attribute);
						}
						error.setVisibility(View.GONE);
						numberFrame.setBackgroundResource(R.drawable.border_dark);
					}
				} catch (Exception e) {
					// Unparsable input drops the attribute from the model so the progress count
					// falls.
					if (inProgressAttributeExperiment) {
						selectedAttributes.removeAttribute((SyiSelectedAttribute) numericInput.getTag());
					}
				} finally {
					updateProgressLayout();
				}
			}
		});
		return textLayout;
	}

	
	/**
	 * RadioGroup is a LinearLayout subclass, which is why it can be returned as one. Each button
	 * carries the attribute for its own value, followed by a one-pixel divider.
	 */
	private LinearLayout getEnumAttributeView(final DisplayAttribute displayAttribute, LinearLayout attributesListLayout) {
		int id;
		RadioGroup radioGroup = new RadioGroup(MpApplication.getAppContext());
		radioGroup.setBackgroundResource(R.color.background01);
		for (DisplayAttribute.Value value : displayAttribute.supportedValues) {
			RadioButton radioButton = (RadioButton) layoutInflater.inflate(R.layout.syi_single_attribute_input, attributesListLayout, false);
			radioButton.setText(value.name);
			radioButton.setOnClickListener(attributeItemClickListener);
			SyiSelectedAttribute attribute = new SyiSelectedAttribute(adId, displayAttribute.key, value.id, displayAttribute.attributeType); 
			radioButton.setTag(attribute);
			
			RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, Utils.convertDpToPixelInt(48));
			layoutParams.setMargins(MpApplication.getAppContext().getResources().getDimensionPixelOffset(R.dimen.mdMargin), 0, 0, 0);
			
			radioButton.setLayoutParams(layoutParams);
			radioGroup.addView(radioButton);
			// RadioGroup.check needs a view id, so only a preselected button gets one; the random
			// part lies in 0 to 9999999, giving ids from 1337 to 10001336.
			if (selectedAttributes.isThisAttributeSelected(attribute)) {
				id = ((int)(Math.random() * 10000000)) + UNIQUE_GROUP_ID;
				radioButton.setId(id);
				radioGroup.check(id);
			}
			
			View line = new View(MpApplication.getAppContext());
			line.setLayoutParams(new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, 1));
			line.setBackgroundResource(R.color.borderDisabled);
			radioGroup.addView(line);
		}
		return radioGroup;
	}
	

	/**
	 * Same structure as the radio group, but checkboxes let several values of one key be selected
	 * at once.
	 */
	private LinearLayout getMultiSelectAttributeView(final DisplayAttribute displayAttribute, LinearLayout parent) {
		// This layout for multiple attributes will be built from checkboxes
		LinearLayout multiAttributeView = new LinearLayout(MpApplication.getAppContext());
		multiAttributeView.setOrientation(LinearLayout.VERTICAL);
		multiAttributeView.setLayoutParams(new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
		multiAttributeView.setBackgroundResource(R.color.background01);
		for (DisplayAttribute.Value value : displayAttribute.supportedValues) {
			CheckBox checkBox = (CheckBox) layoutInflater.inflate(R.layout.syi_multi_attribute_input, parent, false);
			checkBox.setText(value.name);
			checkBox.setOnClickListener(attributeItemClickListener);
			SyiSelectedAttribute attribute = new SyiSelectedAttribute(adId, displayAttribute.key, value.id, displayAttribute.attributeType); 
			checkBox.setTag(attribute);
			multiAttributeView.addView(checkBox);
			// The id is given only to preselected boxes; the check itself is set directly.
			if (selectedAttributes.isThisAttributeSelected(attribute)) {
				int id = ((int)(Math.random() * 10000000)) + UNIQUE_GROUP_ID;
				checkBox.setId(id);
				checkBox.setChecked(true);
			}
			View line = new View(MpApplication.getAppContext());
			line.setLayoutParams(new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, 1));
			line.setBackgroundResource(R.color.borderDisabled);
			multiAttributeView.addView(line);
			
		}
		return multiAttributeView;
	}


	
	/**
	 * Offset added to the random ids given to preselected radio buttons and checkboxes.
	 */
	private static final int UNIQUE_GROUP_ID = 1337;

	/**
	 * Does nothing for a null target. Matches by equals on the EditText tags, and since the loop
	 * does not stop at a match, the last matching field gets focus.
	 */
	private void scrollToAttribute(SyiSelectedAttribute scrollToAttribute) {
		if (scrollToAttribute != null) {
			for (int listItem = 0; listItem < attributesListLayout.getChildCount(); listItem++) {
				View inputLayout = attributesListLayout.getChildAt(listItem);
				View editText = inputLayout.findViewById(R.id.syiAttributeNumber);
				if (editText != null && editText.getTag().equals(scrollToAttribute)) {
					editText.requestFocus();
				}
			}
		}
	}

}
