/*
 * Deprecated holder that pairs a StoreOwner with an optional StateRegistryOwner and is built
 * through companion factories. The two from overloads differ only in whether a state registry is
 * passed, and fromAny works out both roles from a single object.
 */
package unnamed

@Deprecated("Replaced by ViewModelStoreOwner")
public class ViewModelOwners internal constructor(
    public val storeOwner: StoreOwner,
    public val stateRegistry: StateRegistryOwner? = null,
) {

    public companion object {
        @Deprecated("Replaced by ViewModelStoreOwner")
        public fun from(storeOwner: StoreOwner, stateRegistry: StateRegistryOwner? = null): ViewModelOwners {
            return ViewModelOwners(
                storeOwner = storeOwner,
                stateRegistry = stateRegistry,
            )
        }

        @Deprecated("Replaced by ViewModelStoreOwner")
        public fun from(storeOwner: StoreOwner): ViewModelOwners {
            return ViewModelOwners(
                storeOwner = storeOwner,
            )
        }

        @Deprecated("Replaced by ViewModelStoreOwner")
        public fun fromAny(owner: Any): ViewModelOwners {
            return ViewModelOwners(
                storeOwner = owner as StoreOwner,
                stateRegistry = owner as? StateRegistryOwner,
            )
        }
    }
}
