/*
 * Walks the entries listed in a SlotGroup one at a time and wraps each one as a GroupInfo for the
 * table. SourceInfo entries become source-info results tagged with the table version captured at
 * construction. SlotGroup entries become composition results. Any other entry hits an error path.
 * remove is unsupported, so iteration is read-only.
 */
package unnamed;

import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.KotlinNothingValueException;

@SourceDebugExtension("SMAP\nSlotTable.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SlotTable.kt\nandroidx/compose/runtime/SourceInformationGroupIterator\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,3745:1\n1#2:3746\n*E\n")
public final class SlotGroupIterator implements Iterator<GroupInfo>, KMappedMarker {
  @NotNull
  private final androidx.compose.runtime.n table;

  @NotNull
  private final SlotGroup group;
  private int index;
  /**
   * Read once when the iterator is created and passed to every source-info result, so each carries
   * the version seen when iteration began.
   */
  private final int version;

  public SlotGroupIterator(@NotNull androidx.compose.runtime.n table, @NotNull SlotGroup group) {
    this.table = table;
    this.group = group;
    this.version = table.getVersion$runtime_release();
  }

  @NotNull
  public final SlotGroup getGroup() {
    return this.group;
  }

  @NotNull
  public final androidx.compose.runtime.n getTable() {
    return this.table;
  }

  @Override
  public boolean hasNext() {
    ArrayList<Object> groups = this.group.getGroups();
    boolean hasNext;
    // A null list is treated as having no entries, so hasNext returns false.
    if (groups != null) {
      if (this.index < groups.size()) {
        hasNext = true;
        return hasNext;
      }
    }

    hasNext = false;
    return hasNext;
  }

  @Override
  @NotNull
  public GroupInfo next() {
    ArrayList<Object> groups = this.group.getGroups();
    Object data = null;
    if (groups != null) {
      // The index advances before the entry is read. With a null list, index is unchanged and data
      // stays null, which matches neither type and goes to the error path.
      int index = this.index++;
      data = groups.get(index);
    }

    GroupInfo groupInfo;
    if (data instanceof SourceInfo) {
      groupInfo = new SourceInfoGroupInfo(this.table, ((SourceInfo)data).getLocation$runtime_release(), this.version);
    } else {
      if (!(data instanceof SlotGroup)) {
        androidx.compose.runtime.b.composeRuntimeError("Unexpected group information structure");
        throw new KotlinNothingValueException();
      }

      groupInfo = new CompositionGroupInfo(this.table, (SlotGroup)data);
    }

    return groupInfo;
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }
}
