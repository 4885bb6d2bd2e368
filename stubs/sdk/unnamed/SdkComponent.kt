package unnamed

import android.content.Context
import com.zalviria.sdk.PresentationManager
import com.zalviria.sdk.StateMachine
import com.zalviria.sdk.StudyControllerBase
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import javax.inject.Inject
import javax.inject.Provider

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this type is not): the study
 * session's dependency-injection component, which the SDK's generated code would be (its left-out members
 * injectors show the wiring). The coordinator builds one per study and injects itself through it; the state
 * machine's [StateFactory] injects each new state through it. It makes one instance of each SDK type
 * (packages `com.zalviria.sdk` and `unnamed`) by its `@Inject`, no-argument or otherwise resolvable
 * constructor, keeps it before filling its fields (the managers name each other), and fills the fields marked
 * `@Inject`, `@InjectField` or `@TestOnly` that are still unset: a `Context` is the application's, a
 * `StudyControllerBase` the coordinator, a `Provider` or `dagger.Lazy` hands on [get] (a new instance each
 * time for the [PER_USE] types). Every marked field names a concrete class, so no interface needs a binding;
 * where the generated injectors fill fields that carry no mark, [MEMBERS] names them. It sets the slots that the SDK reads:
 * `ActivityTracker2.coordinator` and `SdkLessHolder.component`.
 */
internal class SdkComponent(context: Context, private val coordinator: StudyControllerBase) {
    private val appContext: Context = context.applicationContext ?: context
    private val instances = HashMap<Class<*>, Any>()
    private val making = HashSet<Class<*>>()

    init {
        get(ActivityTracker2::class.java).coordinator = coordinator
        SdkLessHolder.component = SdkLessHolder.Component(
            Provider { get(StateMachine::class.java) },
            Provider { get(PresentationManager::class.java) },
            Provider { get(CheckListManager::class.java) },
            Provider { get(RecordingController::class.java) },
            Provider { get(OverlayManager::class.java) },
        )
    }

    /** The component's one instance of [type] (made and injected on first use). */
    fun <T> get(type: Class<T>): T =
        type.cast(resolve(type) ?: throw IllegalArgumentException("No binding for " + type.name))

    /** Fills the target's injected fields that are still unset; a field whose type has no binding stays unset. */
    fun inject(target: Any) {
        var type: Class<*>? = target.javaClass
        while (type != null && type != Any::class.java) {
            for (field in type.declaredFields) {
                if (!isInjected(type, field)) continue
                field.isAccessible = true
                if (field.get(target) == null) value(field.genericType)?.let { field.set(target, it) }
            }
            type = type.superclass
        }
    }

    private fun isInjected(owner: Class<*>, field: Field): Boolean {
        val modifiers = field.modifiers
        if (Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers) || field.type.isPrimitive) return false
        return field.isAnnotationPresent(Inject::class.java) || field.isAnnotationPresent(InjectField::class.java) ||
            field.isAnnotationPresent(TestOnly::class.java) || MEMBERS[owner]?.contains(field.name) == true
    }

    @Synchronized
    private fun resolve(type: Class<*>): Any? {
        if (Context::class.java.isAssignableFrom(type) && type.isInstance(appContext)) return appContext
        if (StudyControllerBase::class.java.isAssignableFrom(type) && type.isInstance(coordinator)) return coordinator
        instances[type]?.let { return it }
        if (!canMake(type) || !making.add(type)) return null
        val made = try {
            newInstance(type)
        } finally {
            making.remove(type)
        } ?: return null
        instances[type] = made
        provide(made)
        inject(made)
        return made
    }

    /** Values the SDK's component hands its managers that no field mark shows. */
    private fun provide(made: Any) {
        when (made) {
            is StateFactory -> made.component = this
            // The remote log's batch, which RemoteLogger fills and flush() empties.
            is EventBatcher -> made.pendingEvents = ArrayList()
        }
    }

    private fun canMake(type: Class<*>): Boolean {
        val name = type.name
        return (name.startsWith("com.zalviria.sdk.") || name.startsWith("unnamed.")) && !type.isInterface &&
            !type.isEnum && !Modifier.isAbstract(type.modifiers)
    }

    /** A new instance by the type's `@Inject` constructor, else its one with the fewest parameters that resolve. */
    private fun newInstance(type: Class<*>): Any? {
        type.declaredFields.firstOrNull { it.name == "INSTANCE" && it.type == type }?.let { return it.get(null) }
        val constructors = type.declaredConstructors.filter { !it.isSynthetic }
            .sortedWith(compareBy({ !it.isAnnotationPresent(Inject::class.java) }, { it.parameterCount }))
        for (constructor in constructors) {
            val args = constructor.genericParameterTypes.map { value(it) }
            if (args.any { it == null }) continue
            constructor.isAccessible = true
            return constructor.newInstance(*args.toTypedArray())
        }
        return null
    }

    /** What a field or parameter of [type] gets: a provider or lazy of its argument, or the bound instance. */
    private fun value(type: Type): Any? {
        if (type is ParameterizedType) {
            val raw = type.rawType as Class<*>
            val argument = classOf(type.actualTypeArguments[0])
            return when {
                raw == Provider::class.java -> argument?.let { provider(it) }
                raw == dagger.Lazy::class.java -> argument?.let { provider(it) }?.let { p -> dagger.Lazy { p.get() } }
                else -> resolve(raw)
            }
        }
        return (type as? Class<*>)?.let { resolve(it) }
    }

    private fun classOf(type: Type): Class<*>? = when (type) {
        is Class<*> -> type
        is ParameterizedType -> type.rawType as? Class<*>
        is WildcardType -> classOf(type.upperBounds[0])
        else -> null
    }

    /** Hands on [get], or a new injected instance on each get for the per-use types. */
    private fun provider(type: Class<*>): Provider<Any>? {
        if (type in PER_USE) return Provider { newInstance(type)!!.also { inject(it) } }
        if (!canMake(type) && !Context::class.java.isAssignableFrom(type) &&
            !StudyControllerBase::class.java.isAssignableFrom(type)) return null
        return Provider { get(type) }
    }

    companion object {
        /** Types whose provider makes a new one on each get: a queued request, a log entry, an upload. */
        private val PER_USE: Set<Class<*>> = setOf(FlowOperation::class.java, LogEntry::class.java, JsonPostTask::class.java)

        /** Fields that the generated injectors fill although they carry no mark, by their class. */
        private val MEMBERS: Map<Class<*>, Set<String>> = mapOf(
            CookieFilter::class.java to setOf("context", "remoteConfig", "clock", "remoteLogger"),
            UzValidManager::class.java to
                setOf("config", "cookieManager", "responseCache", "downloader", "logger", "tracker", "studyData"),
            ResponseCache::class.java to setOf("context"),
            CheckOkItem::class.java to setOf("c"),
            ClickStreamEventManager::class.java to setOf("logger"),
            InjectionTargetTwo::class.java to setOf("stateMachine"),
            NetworkRequest::class.java to setOf("client"),
            LogEntry::class.java to setOf("appInfoProvider", "connectionInfoProvider"),
        )
    }
}
