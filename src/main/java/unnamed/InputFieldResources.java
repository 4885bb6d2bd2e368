package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class InputFieldResources {

    private InputFieldResources() {
    }

    public static final class IdResources {
        public static final int label = nl.brisabex.android.R.id.label;
        public static final int postfixLabel = nl.brisabex.android.R.id.postfixLabel;
        public static final int prefixLabel = nl.brisabex.android.R.id.prefixLabel;
        public static final int value = nl.brisabex.android.R.id.value;
    }

    public static final class LayoutResources {
        public static final int integer_input_field = nl.brisabex.android.R.layout.integer_input_field;
    }
}
