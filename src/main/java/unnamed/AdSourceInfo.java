package unnamed;

/**
 * Gives an ad's enhancement and origin details; both getters are declared non-null.
 */
public interface AdSourceInfo {
    @NeverNull
    EnhancementInfo getEnhancement();

    @NeverNull
    OriginInfo getOrigin();
}
