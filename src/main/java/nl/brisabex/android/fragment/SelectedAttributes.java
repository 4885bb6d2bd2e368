package nl.brisabex.android.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import nl.brisabex.android.datamodel.SyiSelectedAttribute;

import org.jetbrains.annotations.NotNull;

/**
 * Models a collection of SyiSelectedAttributes and applies an important business rule.
 * In this series of search filters only one option can be chosen:
 * - there can be only one Integer filter; new Integer filters replace any previous ones.
 * - there can be only one Text filter; new Text filters replace any previous ones.
 * - no two multi selections that have the same key and value are allowed (because it makes no sense)
 *
 * Note that (by intention) the combination of a key and a value does not have to be unique!
 * So, when in doubt it is really important to compare both the key and value of selections!
 *
 * A useful analogy: single select = radio button, multi select = checkbox
 */
public class SelectedAttributes
{
    /**
     * Never null: both constructors guarantee it.
     */
    @NotNull
    private List<SyiSelectedAttribute> attributes;

    /**
     * Default constructor which makes sure attributes is not null.
     */
    public SelectedAttributes()
    {
        this(new ArrayList<SyiSelectedAttribute>());
    }

    /**
     * constructor.
     *
     * @param selectedAttributes if null defaults to an empty ArrayList.
     */
    public SelectedAttributes(@Nullable List<SyiSelectedAttribute> selectedAttributes)
    {
        // The caller's list is kept, not copied, so changes made here are visible to the caller
        // and the reverse.
        attributes = selectedAttributes == null ? new ArrayList<SyiSelectedAttribute>() : selectedAttributes;
    }

    @Nullable
    private SyiSelectedAttribute findAttributeWithTheSameValue(SyiSelectedAttribute attributeToFindValueFor)
    {
        for (SyiSelectedAttribute attribute : attributes)
        {
            if (haveEqualKeyAndValue(attributeToFindValueFor, attribute))
            {
                return attribute;
            }
        }
        return null;
    }

    private boolean haveEqualKeyAndValue(SyiSelectedAttribute first, SyiSelectedAttribute second)
    {
        // Needs both equals() and an equal value; a null value matches only another null value.
        if (!first.equals(second)) return false;

        if (first.value == null)
        {
            return second.value == null;
        }
        else
        {
            return first.value.equals(second.value);
        }
    }

    /**
     * When a new integer attribute is added it is appended to the list.
     * If there already are integer attributes present they are removed.
     * Always returns true.
     */
    private boolean processSelectedIntegerAttribute(SyiSelectedAttribute selectedAttribute)
    {
        // remove() uses equals() and drops only the first equal entry; the new one is then
        // appended at the end.
        attributes.remove(selectedAttribute);
        attributes.add(selectedAttribute);
        return true;
    }

    /**
     * For multiSelects we append the new selectedAttribute or REMOVE it if present.
     * This means we test if the selectedAttribute was present or not.
     * If not, return true.
     */
    private boolean processSelectedMultiSelectAttribute(SyiSelectedAttribute selectedAttribute)
    {
        // Toggle: an entry with the same key and value is removed and false returned; otherwise
        // the new one is appended.
        boolean alreadyContainsAttribute = findAttributeWithTheSameValue(selectedAttribute) != null;
        if (alreadyContainsAttribute)
        {
            removeAttributeWithTheSameKeyAndValue(selectedAttribute);
            return false;
        }
        else
        {
            attributes.add(selectedAttribute);
            return true;
        }
    }

    /**
     * For singleSelects we REMOVE other selected items using the same key.
     * The operation returns true if a new selectedAttribute was added.
     * If the attribute was already present, then now it is not => false.
     * If the new selection added a different value, then result is true.
     */
    private boolean processSelectedSingleSelectAttribute(SyiSelectedAttribute selectedAttribute)
    {
        // Looked up before removal so the result reflects the state before this call.
        SyiSelectedAttribute presentAttributeWithSameValue = findAttributeWithTheSameValue(selectedAttribute);
        // Drops the first entry equal to the new one even if its value differs, so a different
        // value replaces the old one; reselecting the same value only clears it.
        attributes.remove(selectedAttribute);
        boolean alreadyContainedAttribute = presentAttributeWithSameValue != null;

        if (alreadyContainedAttribute) return false;
        attributes.remove(selectedAttribute);
        attributes.add(selectedAttribute);
        return true;
    }

    /**
     * When a new text attribute is added it is appended to the list.
     * If there already are text attributes present they are removed.
     * Always returns true.
     */
    private boolean processSelectedTextAttribute(SyiSelectedAttribute selectedAttribute)
    {
        attributes.remove(selectedAttribute);
        attributes.add(selectedAttribute);
        return true;
    }

    private void removeAttributeWithTheSameKeyAndValue(SyiSelectedAttribute attributeToRemove)
    {
        // An iterator is used so every matching entry can be removed while looping.
        Iterator<SyiSelectedAttribute> iterator = attributes.iterator();
        while (iterator.hasNext())
        {
            SyiSelectedAttribute selectedAttribute = iterator.next();
            if (haveEqualKeyAndValue(attributeToRemove, selectedAttribute))
            {
                iterator.remove();
            }
        }
    }

    /**
     * @return never returns null
     */
    @NonNull
    public List<SyiSelectedAttribute> getAttributes()
    {
        // Returns the live list, so changes to it change this object.
        return attributes;
    }

    /**
     * Returns the value attribute of the stored SyiSelection that equals selectedAttribute.
     * returned value can be null.
     */
    public String getValueFor(SyiSelectedAttribute selectedAttribute)
    {
        // An entry equal to the argument must be present; otherwise indexOf gives -1 and get
        // throws.
        SyiSelectedAttribute existingSelectedAttribute = attributes.get(attributes.indexOf(selectedAttribute));
        return existingSelectedAttribute.value;
    }

    /**
     * returns true when at least one of the SyiSelectedAttributes has the input key.
     * For example for singleSelect derived UI components.
     */
    public boolean isAnyValueSelectedForKey(String key)
    {
        for (SyiSelectedAttribute attribute : attributes)
        {
            // Every stored attribute must have a non-null key.
            if (attribute.key.equals(key)) return true;
        }
        return false;
    }

    /**
     * Filters should usually always use isThisAttributeSelected, because of the special equality logic.
     */
    public boolean isThisAttributePresent(SyiSelectedAttribute selectedAttribute)
    {
       // Uses equals() only, so values are not compared.
       return attributes.contains(selectedAttribute);
    }

    /**
     * Filters should usually always use this method.
     * @return true when an attribute with the same key and value is selected that is neither numeric nor text.
     *
     * This is relevant for single/multi-select UI components.
     */
    public boolean isThisAttributeSelected(SyiSelectedAttribute selectedAttribute)
    {
        for (SyiSelectedAttribute existingAttribute : attributes)
        {
            boolean sameKey = existingAttribute.key.equals(selectedAttribute.key);
            // The argument's value must not be null.
            boolean sameValue = selectedAttribute.value.equals(existingAttribute.value);

            // Only the stored attribute's type is checked, not the argument's.
            boolean bothAreSingleSelects = !existingAttribute.isNumeric() && !existingAttribute.isText();
            if (bothAreSingleSelects && sameKey && sameValue) return true;
        }
        return false;
    }

    /**
     * Mutates the list of selections. Returns true if the new selectedAttribute was added to the list!
     */
    public boolean processSelectedAttribute(SyiSelectedAttribute selectedAttribute)
    {
        // The order decides the handling when several type checks are true: single select first,
        // then multi select, numeric and text.
        if (selectedAttribute.isSingleSelect())
        {
            return processSelectedSingleSelectAttribute(selectedAttribute);
        }
        else if (selectedAttribute.isMultiSelect())
        {
            return processSelectedMultiSelectAttribute(selectedAttribute);
        }
        else if (selectedAttribute.isNumeric())
        {
            return processSelectedIntegerAttribute(selectedAttribute);
        }
        else if (selectedAttribute.isText())
        {
            return processSelectedTextAttribute(selectedAttribute);
        }
        else
        {
            // Attributes of none of these types are neither added nor removed.
            return false;
        }
    }

    public void removeAttribute(SyiSelectedAttribute selectedAttribute)
    {
        // Removes only the first entry equal to the argument.
        attributes.remove(selectedAttribute);
    }
}
