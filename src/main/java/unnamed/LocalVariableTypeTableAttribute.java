/*
 * Attribute read through a ClassReader under the LocalVariableTypeTable name, which the
 * constructor passes literally.
 */
package unnamed;

public final class LocalVariableTypeTableAttribute extends Attribute {
   public static final String ATTRIBUTE_NAME = "LocalVariableTypeTable";

   public LocalVariableTypeTableAttribute(ClassReader cr) {
      super("LocalVariableTypeTable", cr);
   }
}
