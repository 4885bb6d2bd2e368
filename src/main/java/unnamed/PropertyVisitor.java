/*
 * Declares callbacks for reporting bean properties, required or optional, either as a BeanProperty
 * or as a name with a JsonFormattable and JavaType, and holds a VisitorProvider through
 * ProviderHolder. PropertyVisitorAdapter implements all four callbacks as no-ops and keeps the
 * provider in one field. Subclasses therefore override only the callbacks they need.
 */
package unnamed;

import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonMappingException;

public interface PropertyVisitor extends ProviderHolder {

    class PropertyVisitorAdapter implements PropertyVisitor {
        /**
         * Null after the no-argument constructor until setProvider is called; getProvider returns
         * it as is, null included.
         */
        protected VisitorProvider _provider;

        public PropertyVisitorAdapter() {
        }

        public PropertyVisitorAdapter(VisitorProvider provider) {
            this._provider = provider;
        }

        @Override
        public void property(BeanProperty prop)
                throws JsonMappingException {
        }

        @Override
        public void property(String name, JsonFormattable visitable, JavaType type)
                throws JsonMappingException {
        }

        @Override
        public void optionalProperty(BeanProperty prop)
                throws JsonMappingException {
        }

        @Override
        public void optionalProperty(String name, JsonFormattable visitable, JavaType type)
                throws JsonMappingException {
        }

        @Override
        public VisitorProvider getProvider() {
            return _provider;
        }

        /**
         * Replaces any provider given to the constructor.
         */
        @Override
        public void setProvider(VisitorProvider p) {
            _provider = p;
        }
    }

    void property(BeanProperty writer)
            throws JsonMappingException;

    void property(String name, JsonFormattable handler, JavaType elementType)
            throws JsonMappingException;

    void optionalProperty(BeanProperty writer)
            throws JsonMappingException;

    void optionalProperty(String name, JsonFormattable handler, JavaType elementType)
            throws JsonMappingException;
}
