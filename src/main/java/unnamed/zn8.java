/*
 * Read-only accessors for a named record: name, display name and description, each as a String or
 * a ByteString, plus indexed, counted and list access to its LabelDescriptor entries.
 */
package unnamed;

import com.google.api.LabelDescriptor;
import com.google.protobuf.ByteString;

import java.util.List;

public interface zn8 extends mk9 {
    String getDescription();

    ByteString getDescriptionBytes();

    String getDisplayName();

    ByteString getDisplayNameBytes();

    LabelDescriptor getLabels(int index);

    int getLabelsCount();

    List<LabelDescriptor> getLabelsList();

    String getName();

    ByteString getNameBytes();
}
