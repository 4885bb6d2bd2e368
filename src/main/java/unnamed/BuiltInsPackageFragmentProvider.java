/*
 * Supplies deserialized package fragments for built-in declarations by reading per-package data
 * streams that the finder locates. The constructor hands storage, finder and module to the base
 * class, then builds one DeserializationComponents bundle from the caller's arguments plus fixed
 * do-nothing or default parts, and stores it with setComponents. findPackage later asks the finder
 * for a package's stream and wraps any stream it gets in a fragment built from the base class's
 * storage manager and module descriptor.
 */
package unnamed;

import java.io.InputStream;

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInClassDescriptorFactory;
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AbstractDeserializedPackageFragmentProvider;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

public final class BuiltInsPackageFragmentProvider extends AbstractDeserializedPackageFragmentProvider {
    @NotNull
    public static final BuiltInsCompanion Companion = new BuiltInsCompanion(null);

    /**
     * Holder type for the static Companion field; it declares no members besides its constructors.
     */
    public static final class BuiltInsCompanion {
        private BuiltInsCompanion() {
        }

        /**
         * Public constructor whose marker argument is ignored; it only forwards to the private
         * one, so Companion can be created with null.
         */
        public BuiltInsCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public BuiltInsPackageFragmentProvider(@NotNull StorageManager storageManager, @NotNull PackageFinder finder,
            @NotNull ModuleDescriptor moduleDescriptor, @NotNull NotFoundClasses notFoundClasses,
            @NotNull ClassPartsProvider additionalClassPartsProvider,
            @NotNull PlatformDependentDeclarationFilter platformDependentDeclarationFilter,
            @NotNull DeserializationConfiguration deserializationConfiguration,
            @NotNull kotlin.reflect.jvm.internal.impl.types.checker.e kotlinTypeChecker,
            @NotNull SamConversionResolver samConversionResolver) {
        // The base class keeps these three values, and findPackage reads them back through
        // getFinder, getStorageManager and getModuleDescriptor.
        super(storageManager, finder, moduleDescriptor);
        // The checks run after super because the super call must come first, so a null for any of
        // the first three is already passed on before it is rejected here; each check throws,
        // naming the parameter.
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        Intrinsics.checkNotNullParameter(finder, "finder");
        Intrinsics.checkNotNullParameter(moduleDescriptor, "moduleDescriptor");
        Intrinsics.checkNotNullParameter(notFoundClasses, "notFoundClasses");
        Intrinsics.checkNotNullParameter(additionalClassPartsProvider, "additionalClassPartsProvider");
        Intrinsics.checkNotNullParameter(platformDependentDeclarationFilter, "platformDependentDeclarationFilter");
        Intrinsics.checkNotNullParameter(deserializationConfiguration, "deserializationConfiguration");
        Intrinsics.checkNotNullParameter(kotlinTypeChecker, "kotlinTypeChecker");
        Intrinsics.checkNotNullParameter(samConversionResolver, "samConversionResolver");
        // Built around this provider while it is still being constructed; components become usable
        // only once setComponents runs at the end of the constructor.
        ClassDataFinder classDataFinder = new ClassDataFinder(this);
        // One protocol instance is shared: it goes into the b instance below and also supplies the
        // extension registry.
        SerializerExtensionProtocol protocol = BuiltInSerializerProtocol.INSTANCE;
        kotlin.reflect.jvm.internal.impl.serialization.deserialization.b annotationLoader =
                new kotlin.reflect.jvm.internal.impl.serialization.deserialization.b(moduleDescriptor, notFoundClasses, protocol);
        LocalClassifierTypeSettings.Default typeSettings = LocalClassifierTypeSettings.Default.INSTANCE;
        ErrorReporter errorReporter = ErrorReporter.DO_NOTHING;
        Intrinsics.checkNotNullExpressionValue(errorReporter, "DO_NOTHING");
        LookupTracker.DoNothing lookupTracker = LookupTracker.DoNothing.INSTANCE;
        FlexibleTypeDeserializer.ThrowException flexibleTypeDeserializer = FlexibleTypeDeserializer.ThrowException.INSTANCE;
        // Two class descriptor factories, both built from the same storage manager and module
        // descriptor.
        Iterable classDescriptorFactories = (Iterable) CollectionsKt.listOf(new ClassDescriptorFactory[]{
                new kotlin.reflect.jvm.internal.impl.builtins.functions.a(storageManager, moduleDescriptor),
                new JvmBuiltInClassDescriptorFactory(storageManager, moduleDescriptor, null, 4, null)});
        ContractDeserializer contractDeserializer = ContractDeserializer.Companion.getDEFAULT();
        // Taken from the same protocol as above, so the registry and the b instance agree on one
        // protocol.
        kotlin.reflect.jvm.internal.impl.protobuf.f extensionRegistry = protocol.getExtensionRegistry();
        // The trailing nulls and mask leave the remaining parameters at their defaults
        setComponents(new DeserializationComponents(storageManager, moduleDescriptor, deserializationConfiguration,
                classDataFinder, annotationLoader, this, typeSettings, errorReporter, lookupTracker,
                flexibleTypeDeserializer, classDescriptorFactories, notFoundClasses, contractDeserializer,
                additionalClassPartsProvider, platformDependentDeclarationFilter, extensionRegistry, kotlinTypeChecker,
                samConversionResolver, null, null, 786432, null));
    }

    @Override // kotlin.reflect.jvm.internal.impl.serialization.deserialization.AbstractDeserializedPackageFragmentProvider
    @Nullable
    public DeserializedPackageFragment findPackage(@NotNull FqName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        InputStream stream = getFinder().findBuiltInsData(fqName);
        if (stream == null) {
            return null;
        }
        // The stream is handed straight to the create call, which receives false as its last
        // argument.
        return kotlin.reflect.jvm.internal.impl.serialization.deserialization.builtins.a.Companion.create(fqName,
                getStorageManager(), getModuleDescriptor(), stream, false);
    }
}
