package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Orders fields so that fields of super types come after the fields of their subtypes.
 */
public class FieldSorter {

  private FieldSorter() {
    // hide constructor
  }

  /**
   * Sorts the fields alphabetically by name and then moves each field whose type is a super
   * type of a later field's type behind the last such field.
   * 
   * @param properties
   *        the properties to sort
   * @return a new sorted list.
   */
  public static List<Field> sortSuperTypesLast(Collection<? extends Field>
                                               properties) {
    // Sorts a copy, so the caller's collection is never reordered.
    ArrayList<Field> sorted = new ArrayList<Field>(properties);

    // sort them alphabetically
    Collections.sort(sorted, compareFieldsByName);

    // then move super types behind their subtypes
    int i = 0;
    // i is not advanced after a move, because the field that shifted into slot i still has to be
    // checked.
    while (i < sorted.size() - 1) {
      // get a reference to the field's type
      Field field = sorted.get(i);
      Class<?> type = field.getType();

      int position = i;
      // compare the field type to all the other types
      for (int j = i + 1; j < sorted.size(); j++) {
        Class<?> other = sorted.get(j).getType();
        // The type != other test keeps fields of the same type where they are. Without it, every
        // field would match its own type and be moved.
        if (type != other && type.isAssignableFrom(other)) {
          // if this field is a super type of this other field then move the
          // base type later in the set
          position = j;
        }
      }

      // if there is someone later than this field then move it
      if (position != i) {
        // remove the field
        sorted.remove(i);
        // The field lands after its last subtype. For a:Object, b:String, c:Integer, field a moves
        // to the end, giving [b, c, a].
        sorted.add(position, field);
        // continue checking with next
      } else {
        // nothing to do for this field
        i++;
      }
    }
    // Fields with no subtype relation keep their alphabetical order.
    return sorted;
  }

  /**
   * Compares fields by their names.
   */
  private static final Comparator<Field> compareFieldsByName =
      (field, other) -> field.getName().compareTo(other.getName());
}
