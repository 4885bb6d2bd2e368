/*
 * Fills a test field by calling its constructor with mock candidates as arguments, through
 * FieldInitializer and a resolver that picks a candidate for each parameter type. It returns
 * whether constructor arguments were used. Any other initialisation failure is swallowed and
 * reported as false.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.mockito.exceptions.base.MockitoException;

public class ConstructorInjectionStrategy extends MockInjectionStrategy {
    @Override
    public boolean processInjection(Field field, Object fieldOwner, Set<Object> mockCandidates) {
        try {
            FieldInitializer.Resolver objectResolver = new ObjectInstanceResolver(mockCandidates);
            return new FieldInitializer(fieldOwner, field, objectResolver).initialize().fieldWasInitializedUsingContructorArgs();
        } catch (MockitoException e) {
            // An InvocationTargetException cause means the constructor ran and threw. That inner
            // exception is reported rather than hidden behind a false result.
            if (e.getCause() instanceof InvocationTargetException) {
                throw Reporter.fieldInitialisationThrewException(field, e.getCause().getCause());
            }
            return false;
        }
    }

    public static class ObjectInstanceResolver implements FieldInitializer.Resolver {
        final Set<Object> objects;

        public ObjectInstanceResolver(Set<Object> objects) {
            this.objects = objects;
        }

        private Object objectThatIsAssignableFrom(Class<?> type) {
            // Returns the first match in the set's iteration order, so when several candidates
            // fit, that order decides which one is used.
            for (Object object : objects) {
                if (type.isAssignableFrom(object.getClass()))
                    return object;
            }

            return null;
        }

        @Override
        public Object[] resolveTypeInstances(Class<?>... argTypes) {
            List<Object> foundInstances = new ArrayList<Object>(argTypes.length);
            for (Class<?> argType : argTypes) {
                // A parameter type with no matching candidate gets null, which keeps the result
                // array aligned position by position with argTypes.
                foundInstances.add(objectThatIsAssignableFrom(argType));
            }
            return foundInstances.toArray();
        }
    }
}
