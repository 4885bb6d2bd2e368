/*
 * Substitutes type arguments for type parameters by position: parameters[i] is replaced by
 * arguments[i]. A lookup reads the declaration behind the key's constructor and answers only when
 * that declaration is a gpg whose index lies inside the parameters array and whose type
 * constructor equals the one stored at that index. Both arrays are set once at construction and
 * returned as the same references by the getters. The flag for approximating contravariant
 * captured types defaults to false.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import org.jetbrains.annotations.NotNull;

@eze({"SMAP\nTypeSubstitution.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TypeSubstitution.kt\norg/jetbrains/kotlin/types/IndexedParametersSubstitution\n+ 2 ArraysJVM.kt\nkotlin/collections/ArraysKt__ArraysJVMKt\n*L\n1#1,207:1\n37#2,2:208\n*S KotlinDebug\n*F\n+ 1 TypeSubstitution.kt\norg/jetbrains/kotlin/types/IndexedParametersSubstitution\n*L\n127#1:208,2\n*E\n"})
public final class IndexedTypeSubstitution extends kotlin.reflect.jvm.internal.impl.types.n {

    @NotNull
    private final opg[] arguments;
    private final boolean approximateContravariantCapturedTypes;

    @NotNull
    private final gpg[] parameters;

    // Bit 4 of defaultsMask means the flag was omitted, so it is forced to false. Example: mask 4
    // gives false and mask 0 keeps the passed value. The marker argument is not read.
    public IndexedTypeSubstitution(gpg[] parameters, opg[] arguments, boolean approximateContravariantCapturedTypes, int defaultsMask, up3 defaultConstructorMarker) {
        this(parameters, arguments, (defaultsMask & 4) != 0 ? false : approximateContravariantCapturedTypes);
    }

    public IndexedTypeSubstitution(@NotNull gpg[] parameters, @NotNull opg[] arguments, boolean approximateContravariantCapturedTypes) {
        ke7.checkNotNullParameter(parameters, "parameters");
        ke7.checkNotNullParameter(arguments, "arguments");
        super();
        this.parameters = parameters;
        this.arguments = arguments;
        this.approximateContravariantCapturedTypes = approximateContravariantCapturedTypes;
        // Both lengths are read but never compared.
        int length = parameters.length;
        int argumentsLength = arguments.length;
    }

    // Copies both lists into arrays and passes mask 4, so instances built from lists always have
    // the captured-type flag set to false.
    public IndexedTypeSubstitution(@NotNull List<? extends gpg> parameters, @NotNull List<? extends opg> argumentsList) {
        ke7.checkNotNullParameter(parameters, "parameters");
        ke7.checkNotNullParameter(argumentsList, "argumentsList");
        this((gpg[]) ((Collection) parameters).toArray(new gpg[0]), (opg[]) ((Collection) argumentsList).toArray(new opg[0]), false, 4, null);
    }

    @Override // kotlin.reflect.jvm.internal.impl.types.n
    public boolean approximateContravariantCapturedTypes() {
        return this.approximateContravariantCapturedTypes;
    }

    // Example: with three parameters, a key declared by the parameter at index 1 whose type
    // constructor matches parameters[1] gets arguments[1]. An index of 3, a different constructor
    // at that slot, or a key not declared by a gpg gets null.
    @Override // kotlin.reflect.jvm.internal.impl.types.n
    @usa
    public opg get(@NotNull k28 key) {
        ke7.checkNotNullParameter(key, "key");
        ee2 declarationDescriptor = key.getConstructor().getDeclarationDescriptor();
        gpg typeParameter = declarationDescriptor instanceof gpg ? (gpg) declarationDescriptor : null;
        if (typeParameter == null) {
            return null;
        }
        int index = typeParameter.getIndex();
        gpg[] parameters = this.parameters;
        if (index < parameters.length && ke7.areEqual(parameters[index].getTypeConstructor(), typeParameter.getTypeConstructor())) {
            return this.arguments[index];
        }
        return null;
    }

    @NotNull
    public final opg[] getArguments() {
        return this.arguments;
    }

    @NotNull
    public final gpg[] getParameters() {
        return this.parameters;
    }

    // Emptiness is judged from the arguments array alone, not from parameters.
    @Override // kotlin.reflect.jvm.internal.impl.types.n
    public boolean isEmpty() {
        return this.arguments.length == 0;
    }
}
