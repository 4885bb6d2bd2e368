/*
 * Presents the entries of a SortedMapStore as a Set, with every change written straight through to
 * that store. An entry counts as a member when the store maps its key to an equal value; size and
 * clear delegate directly, and iteration is left to MapEntryIterator.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class MapEntrySet2
    extends AbstractSet
{
    private final SortedMapStore map;

    private MapEntrySet2(SortedMapStore sortedmapstore)
    {
        map = sortedmapstore;
    }

    /**
     * The marker argument is ignored; this only forwards to the private constructor.
     */
    public MapEntrySet2(SortedMapStore sortedmapstore, SyntheticMarker syntheticmarker)
    {
        this(sortedmapstore);
    }

    public boolean add(Object obj)
    {
        java.util.Map.Entry entry = (java.util.Map.Entry)obj;
        if(!contains(entry))
        {
            // Keys must be Comparable; any other key type throws ClassCastException here.
            map.put((Comparable)entry.getKey(), entry.getValue());
            return true;
        } else
        {
            return false;
        }
    }

    public void clear()
    {
        map.clear();
    }

    public boolean contains(Object obj)
    {
        Object obj1 = (java.util.Map.Entry)obj;
        Object obj2 = map.get(((java.util.Map.Entry) (obj1)).getKey());
        Object obj3 = ((java.util.Map.Entry) (obj1)).getValue();
        // Values match when both are the same reference, including both null, or when equals says
        // they are equal.
        return obj2 == obj3 || obj2 != null && obj2.equals(obj3);
    }

    public Iterator<Map.Entry<Object, Object>> iterator()
    {
        return new MapEntryIterator(map, null);
    }

    public boolean remove(Object obj)
    {
        java.util.Map.Entry entry = (java.util.Map.Entry)obj;
        if(contains(entry))
        {
            map.remove(entry.getKey());
            return true;
        } else
        {
            return false;
        }
    }

    public int size()
    {
        return map.size();
    }


}
