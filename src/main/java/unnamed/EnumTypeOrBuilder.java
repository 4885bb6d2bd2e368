/*
 * Read-only accessor contract for an enum type description: its name as a String and as bytes, its
 * enum values and options each by index, count and list, an optional source context with a
 * presence check, and its syntax in both enum and raw numeric form.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.EnumValue;
import com.google.protobuf.Option;
import com.google.protobuf.SourceContext;
import com.google.protobuf.Syntax;

import java.util.List;

public interface EnumTypeOrBuilder extends MessageOrBuilder {
    /**
     * Index-based getters like this one pair with the matching Count method, which bounds valid
     * indexes to 0 through count minus one.
     */
    EnumValue getEnumvalue(int i);

    int getEnumvalueCount();

    List<EnumValue> getEnumvalueList();

    String getName();

    ByteString getNameBytes();

    Option getOptions(int i);

    int getOptionsCount();

    List<Option> getOptionsList();

    SourceContext getSourceContext();

    Syntax getSyntax();

    int getSyntaxValue();

    boolean hasSourceContext();
}
