/*
 * Rewraps every component a ComponentRegistrar declares so that creating a named component is
 * traced under its name. Unnamed components are kept as they are, and all of them are returned in
 * the registrar's order in a new list.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ComponentRegistrarProcessor implements ComponentProcessor {
    @Override
    public List<ComponentDefinition<?>> processRegistrar(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList();
        Iterator<ComponentDefinition<?>> it = componentRegistrar.getComponents().iterator();
        while (it.hasNext()) {
            ComponentDefinition<?> next = it.next();
            final String name = next.getName();
            if (name != null) {
                // Named components get a factory that traces their creation under the component name
                final ComponentDefinition<?> componentDefinition = next;
                next = componentDefinition.withFactory(new ComponentFactory() {
                    @Override
                    public final Object create(ComponentContainer componentContainer) {
                        try {
                            FirebaseTrace.pushTrace(name);
                            return componentDefinition.getFactory().create(componentContainer);
                        } finally {
                            // Placed in finally so the pushed trace is popped even when the
                            // wrapped factory throws, which keeps every push paired with a pop.
                            FirebaseTrace.popTrace();
                        }
                    }
                });
            }
            arrayList.add(next);
        }
        return arrayList;
    }
}
