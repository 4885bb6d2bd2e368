/*
 * Contract for objects that expose their attributes as an EntryList.
 */
package unnamed;

public interface HasAttributes {
   EntryList getAttributes();
}
