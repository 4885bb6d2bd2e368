/*
 * Exposes an Annotations list whose contents come from the compute function through the storage
 * manager's lazy value; isEmpty and iterator both read it.
 */
package unnamed

internal open class LazyAnnotations(
    storageManager: StorageManager,
    compute: () -> List<AnnotationSource>,
) : Annotations {
    private val annotations by storageManager.createLazyValue(compute)

    override fun isEmpty() = annotations.isEmpty()

    override fun iterator() = annotations.iterator()
}
