/*
 * Pairs a GlProgram listener with a Geometry buffer that each holder creates with argument 3.
 */
package unnamed;

public final class SharedStateHolder {

    public final Geometry buffer = new Geometry(3);

    public final GlProgram listener;

    public SharedStateHolder(GlProgram listener) {
        this.listener = listener;
    }
}
