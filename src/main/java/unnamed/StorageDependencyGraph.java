/*
 * Wires a graph of value suppliers from a storage module and exposes two results, a
 * DynamicFeatureManager and a File. A shared source supplier feeds most nodes. Four suppliers
 * merge into a combined one, which a triple combiner joins with the repository and file suppliers,
 * and the manager supplier then uses that combiner. Every node except the source and
 * file-directory suppliers is wrapped by MemoizedSupplier.of.
 */
package unnamed;

import java.io.File;

public final class StorageDependencyGraph implements FileHolder {

    private final StorageDependencyGraph selfReference = this;
    private final ValueSupplier sourceProvider;
    private final ValueSupplier firstProvider;
    private final ValueSupplier secondProvider;
    private final ValueSupplier thirdProvider;
    private final ValueSupplier fourthProvider;
    private final ValueSupplier combinedProvider;
    private final ValueSupplier fileProvider;
    private final ValueSupplier fileDirProvider;
    private final ValueSupplier repositoryProvider;
    private final ValueSupplier useCaseProvider;
    private final ValueSupplier managerProvider;

    /**
     * Each supplier is built only from suppliers assigned above it, so these assignments must keep
     * their dependency order.
     */
    public StorageDependencyGraph(StorageModule dataSourceModule, ComponentContext context) {
        
        this.sourceProvider = new ContextSupplier(dataSourceModule);
        
        this.firstProvider = MemoizedSupplier.of(new SourceBoundSupplier(this.sourceProvider));
        
        this.secondProvider = MemoizedSupplier.of(new ModuleBoundSupplier(dataSourceModule));
        
        this.thirdProvider = MemoizedSupplier.of(new SharedSourceSupplier(this.sourceProvider));
        
        this.fourthProvider = MemoizedSupplier.of(new SecondarySourceSupplier(this.sourceProvider));
        
        this.combinedProvider = MemoizedSupplier.of(new CombinedSupplier(this.firstProvider, this.secondProvider, this.thirdProvider, this.fourthProvider));
        
        this.fileProvider = MemoizedSupplier.of(new FileSupplier(this.sourceProvider));
        
        this.fileDirProvider = new FileValueSupplier(this.fileProvider);
        
        // The repository gets the file supplier twice: once directly and once through
        // fileDirProvider, which wraps the same fileProvider.
        this.repositoryProvider = MemoizedSupplier.of(new RepositorySupplier(this.sourceProvider, this.fileProvider, this.thirdProvider, this.fileDirProvider));
        
        this.useCaseProvider = MemoizedSupplier.of(new TripleFutureCombiner(this.combinedProvider, this.repositoryProvider, this.fileProvider));
        
        this.managerProvider = MemoizedSupplier.of(new ManagerSupplier(dataSourceModule, this.useCaseProvider));
    }

    @Override
    public final DynamicFeatureManager getStorage() {
        // The supplier hands back an untyped value that is cast here. getFile likewise casts the
        // value of the same fileProvider that the repository and the combiner use.
        return (DynamicFeatureManager) managerProvider.getValue();
    }

    @Override
    public final File getFile() {
        return (File) fileProvider.getValue();
    }
}
