package unnamed;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this type is not): the payload
 * of a presentation command that carries nothing but itself ({@code PresentationManager.pendingActions}).
 */
public enum CommandPayload {
    NONE
}
