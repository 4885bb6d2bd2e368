/*
 * Carries data looked up for a license plate: the available attributes, the chosen values per
 * attribute key, a price advice, a category and a title. mergeLicenseplateDataForPartialAdId turns
 * the chosen values into SyiSelectedAttribute entries tagged with a partial ad id. Those entries
 * are appended to preSelectedAttributes, which starts as an empty list.
 */
package nl.brisabex.android.datamodel;

import com.evtetec.android.core.datamodel.CarPriceAdvice;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LicensePlateData implements Serializable {
    public List<SyiSelectedAttribute> preSelectedAttributes = new ArrayList<>();
    public String licensePlate;
    public List<DisplayAttribute> syiAttributes;
    public CarPriceAdvice carPriceAdvice;
    public HashMap<String, ArrayList<String>> selectedAttributes;
    public int categoryId;
    public String title;

    /**
     * Needs syiAttributes and selectedAttributes to be non-null. A numeric attribute takes only
     * the first chosen value, so an empty value list throws. Other attributes add one entry per
     * supported value whose id is in the chosen list, in supportedValues order: with chosen [a, c]
     * and supported a, b, c, entries a and c are added. The list is never cleared, so a second
     * call appends again.
     */
    public void mergeLicenseplateDataForPartialAdId(Long partialAdId) {
        for (DisplayAttribute attr : syiAttributes) {
            for (Map.Entry<String, ArrayList<String>> entry : selectedAttributes.entrySet()) {
                if (attr.key.equals(entry.getKey())) {
                    if (attr.isNumeric()) {
                        SyiSelectedAttribute selectedAttribute = new SyiSelectedAttribute(partialAdId, attr.key, entry.getValue().get(0), attr.attributeType);
                        preSelectedAttributes.add(selectedAttribute);
                    } else {
                        List<DisplayAttribute.Value> attributeValues = attr.supportedValues;
                        if (attributeValues != null) {
                            for (DisplayAttribute.Value val : attributeValues) {
                                if (entry.getValue().contains(val.id)) {
                                    SyiSelectedAttribute selectedAttribute = new SyiSelectedAttribute(partialAdId, attr.key, val.id, attr.attributeType);
                                    preSelectedAttributes.add(selectedAttribute);
                                }
                            }
                        }
                    }
                    // Map keys are unique, so once one entry matches this attribute no other can;
                    // scanning moves on to the next attribute.
                    break;
                }
            }
        }
    }
}
