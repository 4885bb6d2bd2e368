/*
 * Read access to the repeated Value elements of a protobuf list message: the whole list, one
 * element by index, or the count.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.Value;

import java.util.List;

public interface ListValueOrBuilder extends MessageLiteOrBuilder {

  List<Value> getValuesList();

  Value getValues(int index);

  int getValuesCount();
}
