package unnamed;

/**
 * A class visitor that remaps the types it visits with a {@link TypeRemapper}.
 */
public class ClassRemappingVisitor extends ClassVisitorBase {
    
    /**
     * Shared with the annotation remappers created below, so one mapping applies to the class and
     * its annotations.
     */
    protected final TypeRemapper remapper;
    
    /**
     * Constructs a new {@link ClassRemappingVisitor}.
     *
     * @param classVisitor the class visitor this remapper must delegate to.
     * @param remapper     the remapper to use to remap the types in the visited class.
     */
    public ClassRemappingVisitor(ClassVisitorBase classVisitor, TypeRemapper remapper) {
        // Uses a fixed default API level; pass an explicit level through the other constructor to
        // change it.
        this(589824, classVisitor, remapper);
    }
    
    /**
     * Constructs a new {@link ClassRemappingVisitor}.
     *
     * @param api          the API version supported by this remapper.
     * @param classVisitor the class visitor this remapper must delegate to.
     * @param remapper     the remapper to use to remap the types in the visited class.
     */
    public ClassRemappingVisitor(int api, ClassVisitorBase classVisitor, TypeRemapper remapper) {
        super(api, classVisitor);
        this.remapper = remapper;
    }
    
    @Override
    public AnnotationVisitorBase visitAnnotation(String descriptor, boolean visible) {
        // The delegate sees the remapped descriptor, while the annotation remapper is given the
        // original one.
        AnnotationVisitorBase annotationVisitor =
                super.visitAnnotation(remapper.mapDesc(descriptor), visible);
        // If the delegate returns null, the annotation is skipped and no remapper is built.
        return annotationVisitor == null
               ? null
               : createAnnotationRemapper(descriptor, annotationVisitor);
    }
    
    @Override
    public AnnotationVisitorBase visitTypeAnnotation(int typeRef,
                                       TypeAnnotationPath typePath,
                                       String descriptor,
                                       boolean visible) {
        AnnotationVisitorBase annotationVisitor =
                super.visitTypeAnnotation(typeRef, typePath, remapper.mapDesc(descriptor), visible);
        return annotationVisitor == null
               ? null
               : createAnnotationRemapper(descriptor, annotationVisitor);
    }
    
    /**
     * Constructs a new annotation remapper.
     *
     * @param descriptor        the descriptor of the visited annotation.
     * @param annotationVisitor the annotation visitor this remapper must delegate to.
     * @return the newly created remapper.
     */
    public AnnotationVisitorBase createAnnotationRemapper(String descriptor, AnnotationVisitorBase annotationVisitor) {
        // Both overloads are called, so a subclass that overrides only the deprecated one still
        // has its result passed to orDeprecatedValue.
        return new AnnotationRemappingVisitor(api, descriptor, annotationVisitor, remapper)
                .orDeprecatedValue(createAnnotationRemapper(annotationVisitor));
    }
    
    /**
     * Deprecated. Use {@link #createAnnotationRemapper(String, AnnotationVisitorBase)} instead.
     *
     * <p>Constructs a new annotation remapper.
     *
     * @param annotationVisitor the annotation visitor this remapper must delegate to.
     * @return the newly created remapper.
     */
    @Deprecated
    public AnnotationVisitorBase createAnnotationRemapper(AnnotationVisitorBase annotationVisitor) {
        return new AnnotationRemappingVisitor(api, null, annotationVisitor, remapper);
    }
}
