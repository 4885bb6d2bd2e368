/*
 * Entry points keyed by an API number and various argument combinations. None reads its arguments:
 * the generic forms return null, the int forms return 0, and the void forms do nothing.
 */
package unnamed;

@SinceVersion(version = "1.2")
public class MagicApiCalls {
    
    /**
     * T is inferred at the call site, so the null can be assigned to any reference type; unboxing
     * it into a primitive throws NullPointerException.
     */
    static public <T> T anyMagicApiCall(int api) {
        return null;
    }
    
    static public <T> T anyMagicApiCall(int api, Object o1, Object o2) {
        return null;
    }
    
    static public <T> T anyMagicApiCall(int api, Object o1, Object o2, Object o3, Object o4) {
        return null;
    }
    
    static public <T> T anyMagicApiCall(int api, long i1, long i2, Object o1) {
        return null;
    }
    
    static public <T> T anyMagicApiCall(int api, long i, Object o) {
        return null;
    }
    
    static public <T> T anyMagicApiCall(Object o) {
        return null;
    }
    
    /**
     * Returns 0 for every api value.
     */
    static public int intMagicApiCall(int api) {
        return 0;
    }
    
    static public void voidMagicApiCall(int api) {
    }
    
    static public int intMagicApiCall(int api, Object o1, Object o2) {
        return 0;
    }
    
    static public int intMagicApiCall(int api, Object o1, Object o2, Object o3, Object o4) {
        return 0;
    }
    
    static public int intMagicApiCall(int api, long a1, long a2, Object o) {
        return 0;
    }
    
    static public int intMagicApiCall(int api, long a, Object val) {
        return 0;
    }
    
    static public int intMagicApiCall(Object o) {
        return 0;
    }
    
    static public void voidMagicApiCall(Object o) {
    }
}
