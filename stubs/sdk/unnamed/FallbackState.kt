package unnamed

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this type is not): the state
 * the machine rests in when the server's page asks for none of the others (no active task, or a finished
 * study page on a device that shows no app study); it shows nothing and leaves every action to the base.
 */
class FallbackState : ActionHandler2()
