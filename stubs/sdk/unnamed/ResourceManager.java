package unnamed;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the SDK's
 * configuration holder, with the members its built files read (the operation queue's settings).
 */
public class ResourceManager {
    public QueueSettings queueSettings;
}
