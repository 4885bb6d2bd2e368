/*
 * Declares a hook that, given the Jackson deserialization config and a bean description, chooses
 * the ValueInstantiator to use, with a nested implementation that keeps the supplied default.
 */
package unnamed;

import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.deser.ValueInstantiator;

public interface ValueInstantiatorProvider {
    ValueInstantiator findValueInstantiator(DeserializationConfig config, BeanDescription beanDesc,
                                            ValueInstantiator defaultInstantiator);

    class IdentityValueInstantiatorProvider implements ValueInstantiatorProvider {
        @Override
        public ValueInstantiator findValueInstantiator(DeserializationConfig config, BeanDescription beanDesc,
                                                       ValueInstantiator defaultInstantiator) {
            // Ignores the config and bean description, so the caller's default instantiator is
            // used unchanged.
            return defaultInstantiator;
        }
    }
}
