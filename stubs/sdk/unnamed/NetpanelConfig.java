package unnamed;

/**
 * Stand-in for the audience-measurement SDK's panel settings as its panel sender reads them (the
 * sender is vendored in src/main/java, this type is not).
 */
public interface NetpanelConfig {

    int getBufferSize();

    int getBufferingTimeout();

    String getNetPanelUID();
}
