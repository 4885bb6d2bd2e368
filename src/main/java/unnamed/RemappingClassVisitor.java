/*
 * Class visitor that passes annotations downstream with their descriptors rewritten by a Remapper.
 * For each class annotation or type annotation it maps the descriptor and forwards the call to the
 * next visitor. Any annotation visitor returned is wrapped in an AnnotationRemapper built from the
 * same api and remapper. A null from downstream stays null.
 */
package unnamed;

public class RemappingClassVisitor extends ClassVisitor {

    protected final Remapper remapper;

    public RemappingClassVisitor(final ClassVisitor classVisitor, final Remapper remapper) {
        // Supplies a fixed api value to the full constructor.
        this(589824, classVisitor, remapper);
    }

    public RemappingClassVisitor(
            final int api, final ClassVisitor classVisitor, final Remapper remapper) {
        super(api, classVisitor);
        this.remapper = remapper;
    }

    @java.lang.Deprecated
    public AnnotationVisitor createAnnotationRemapper(final AnnotationVisitor annotationVisitor) {
        // Passes a null descriptor, since this overload receives none.
        return new AnnotationRemapper(api, null, annotationVisitor, remapper);
    }

    public AnnotationVisitor createAnnotationRemapper(
            final String descriptor, final AnnotationVisitor annotationVisitor) {
        // Also calls the deprecated one-argument factory on every call and hands its result to
        // orDeprecatedValue on the new remapper.
        return new AnnotationRemapper(api, descriptor, annotationVisitor, remapper)
                .orDeprecatedValue(createAnnotationRemapper(annotationVisitor));
    }

    @Override
    public AnnotationVisitor visitAnnotation(final String descriptor, final boolean visible) {
        // The mapped descriptor goes downstream, while the unmapped original is passed to
        // createAnnotationRemapper.
        AnnotationVisitor annotationVisitor =
                super.visitAnnotation(remapper.mapDesc(descriptor), visible);
        return annotationVisitor == null
                ? null
                : createAnnotationRemapper(descriptor, annotationVisitor);
    }

    @Override
    public AnnotationVisitor visitTypeAnnotation(
            final int typeRef,
            final TypePath typePath,
            final String descriptor,
            final boolean visible) {
        // Same flow as visitAnnotation; typeRef and typePath are forwarded unchanged and only the
        // descriptor is mapped.
        AnnotationVisitor annotationVisitor =
                super.visitTypeAnnotation(
                        typeRef, typePath, remapper.mapDesc(descriptor), visible);
        return annotationVisitor == null
                ? null
                : createAnnotationRemapper(descriptor, annotationVisitor);
    }
}
