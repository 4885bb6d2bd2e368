/*
 * Keeps one process-wide map of search sessions by id, with the last added session as current; the
 * constructor and clear each seed a fresh default session, which gets id 0.
 */
package nl.brisabex.android.activity.search

class SearchSessionCache private constructor() {

    companion object {

        @JvmStatic
        fun instance(): SearchSessionCache {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: SearchSessionCache().also { INSTANCE = it }
            }
        }

        @Volatile
        private var INSTANCE: SearchSessionCache? = null
    }

    private var current: SearchSession? = null

    private val cache = hashMapOf<Int, SearchSession>()

    private val defaultSession
        get() = SearchSession().apply {
            searchParams = SearchParams()
        }

    init {
        add(defaultSession)
    }

    /**
     * The id is one more than the highest id in use, so ids run 0, 1, 2 while nothing is removed.
     */
    private val nextId
        get() = cache.keys.fold(-1) { highest, id -> maxOf(highest, id) } + 1

    fun add(session: SearchSession): SearchSession {
        // After removing id 2 from 0, 1, 2 the next id is 2 again, while removing only id 1 gives
        // 3.
        val id = nextId
        cache[id] = session
        session.id = id
        current = session
        return session
    }

    fun clear() {
        cache.clear()
        add(defaultSession)
    }

    operator fun get(id: Int): SearchSession? {
        return cache[id]
    }

    fun getCurrent(): SearchSession? = current

    fun isEmpty(): Boolean {
        return cache.isEmpty()
    }

    /**
     * Does not change current, even if current is the removed session.
     */
    fun remove(id: Int): SearchSession? {
        return cache.remove(id)
    }

    fun size(): Int {
        return cache.size
    }

}
