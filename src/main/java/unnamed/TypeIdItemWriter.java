/*
 * Writes a dex type-id item in two phases. addContents first interns the defining class's
 * descriptor into the string-id table. writeTo later looks up that string's index and emits it as
 * a single four-byte value, with optional annotations.
 */
package unnamed;

import com.android.dx.dex.file.DexFile;
import com.android.dx.dex.file.ItemType;

/**
 * Dex {@code type_id_item} referring to the descriptor of its defining class.
 */
public final class TypeIdItemWriter extends IdItem {
    /**
     * Constructs an instance.
     */
    public TypeIdItemWriter(ConstantPool pool) {
        super(pool);
    }

    /** {@inheritDoc} */
    @Override
    public ItemType itemType() {
        return ItemType.TYPE_TYPE_ID_ITEM;
    }

    /** {@inheritDoc} */
    @Override
    public int writeSize() {
        // Four bytes, matching the single writeInt of the descriptor index in writeTo.
        return 4;
    }

    /** {@inheritDoc} */
    @Override
    public void addContents(DexFile file) {
        TypeDescriptor descriptor = getDefiningClass().getDescriptor();
        // This must run before writeTo, because writeTo only looks the descriptor up and depends
        // on it having been interned here.
        file.getStringIds().intern(descriptor);
    }

    /** {@inheritDoc} */
    @Override
    public void writeTo(DexFile file, AnnotatedOutput out) {
        TypeDescriptor descriptor = getDefiningClass().getDescriptor();
        int descIdx = file.getStringIds().indexOf(descriptor);

        if (out.annotates()) {
            // The zero-width note labels the item, and the four-byte note covers the index written
            // next.
            out.annotate(0, indexString() + ' ' + descriptor.toHuman());
            out.annotate(4, "  descriptor_idx: " + Hex.u4(descIdx));
        }

        out.writeInt(descIdx);
    }
}
