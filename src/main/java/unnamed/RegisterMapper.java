/*
 * Applies a subclass-defined per-entry mapping to whole register lists and maps, building
 * immutable copies entry by entry; when the copy equals the input, the input object itself is
 * returned instead of the copy.
 */
package unnamed;

public abstract class RegisterMapper {
    public abstract RegisterEntry map(RegisterEntry registerEntry);

    public final RegisterList map(RegisterList registerList) {
        int size = registerList.size();
        RegisterList mappedList = new RegisterList(size);
        for (int i = 0; i < size; i++) {
            mappedList.set(i, map(registerList.get(i)));
        }
        mappedList.setImmutable();
        return !mappedList.equals(registerList) ? mappedList : registerList;
    }

    public abstract int getNewRegisterCount();

    public final RegisterMap map(RegisterMap registerMap) {
        int maxSize = registerMap.getMaxSize();
        // The result is sized by getNewRegisterCount rather than the source's max size, and null
        // slots in the source are skipped.
        RegisterMap mappedMap = new RegisterMap(getNewRegisterCount());
        for (int i = 0; i < maxSize; i++) {
            RegisterEntry registerEntry = registerMap.get(i);
            if (registerEntry != null) {
                mappedMap.put(map(registerEntry));
            }
        }
        mappedMap.setImmutable();
        return !mappedMap.equals(registerMap) ? mappedMap : registerMap;
    }
}
