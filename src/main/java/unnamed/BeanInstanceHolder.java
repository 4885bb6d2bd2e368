/*
 * Supplies Koin instances from a bean definition without keeping any of them. Every get call
 * builds a fresh object through the inherited create, so isCreated always reports false. Dropping
 * runs the definition's onClose callback, if one is set, with null because no instance is held,
 * and dropAll does nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.InstanceContext;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.scope.Scope;

public final class BeanInstanceHolder<T> extends InstanceFactory<T> {
    @Override
    public boolean isCreated(@Nullable InstanceContext context) {
        return false;
    }

    @Override
    public void drop(@Nullable Scope scope) {
        Function1<T, Unit> onClose = getBeanDefinition().getCallbacks().getOnClose();
        if (onClose != null) {
            onClose.invoke(null);
        }
    }

    @Override
    public void dropAll() {
    }

    public BeanInstanceHolder(@NotNull BeanDefinition<T> beanDefinition) {
        super(beanDefinition);
        Intrinsics.checkNotNullParameter(beanDefinition, "beanDefinition");
    }

    @Override
    public T get(@NotNull InstanceContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Nothing is cached, so two calls return two separately created objects.
        return this.create(context);
    }
}
