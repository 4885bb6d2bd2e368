/*
 * Entry access by index, by path, and by following entries.
 */
package unnamed;

public interface EntryList {
    Entry findFirst(String path);

    Entry get(int n);

    Entry findNext(Entry entry);
    int size();
    int byteLength();
    boolean isMutable();
}
