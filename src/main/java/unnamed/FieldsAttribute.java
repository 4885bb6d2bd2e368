/*
 * Supplies the field-specific pieces to AttributeBase's parsing: the flag text from q5.fieldString
 * and the name "field". Each parsed entry goes through set, which wraps it in a FieldInfo and
 * stores it at its index. getList calls parseIfNecessary before it returns the list.
 */
package unnamed;

public final class FieldsAttribute extends AttributeBase {
    private final taf fields;

    public FieldsAttribute(ClassFileContext classFileContext, nc3 constantPool, int offset, ClassReader2 classReader) {
        super(classFileContext, constantPool, offset, classReader);
        // Sized once from getCount(); set later fills its slots by index rather than appending.
        this.fields = new taf(getCount());
    }

    @Override // unnamed.AttributeBase
    public int getAttributeContext() {
        return 1;
    }

    public taf getList() {
        parseIfNecessary();
        return this.fields;
    }

    @Override // unnamed.AttributeBase
    public String humanAccessFlags(int flags) {
        return q5.fieldString(flags);
    }

    @Override // unnamed.AttributeBase
    public String humanName() {
        return "field";
    }

    @Override // unnamed.AttributeBase
    public MemberReference set(int index, int flags, jc3 nameAndType, EntryList entryList) {
        FieldInfo fieldInfo = new FieldInfo(getDefiner(), flags, nameAndType, entryList);
        this.fields.set(index, fieldInfo);
        return fieldInfo;
    }
}
