@file:JvmName("d_2")

package d.m.b

/**
 * Shared empty array returned for every empty input, so callers get the same instance.
 */
@JvmField
val a: Array<Any?> = arrayOfNulls(0)

/**
 * The collection's size is only a starting capacity. If the iterator yields fewer items, the
 * result is trimmed; if it yields more, the array grows.
 */
fun a(collection: Collection<*>): Array<Any?> {
    var r = a
    val size = collection.size
    if (size == 0) return r
    val it = collection.iterator()
    if (!it.hasNext()) return r
    var i = 0
    r = arrayOfNulls(size)
    while (true) {
        r[i] = it.next()
        // Growth example: with i = 10, (10 * 3 + 1) ushr 1 gives 15.
        if (++i >= r.size) {
            if (!it.hasNext()) return r
            // grow by half; on overflow cap just below Int.MAX_VALUE
            var newSize = i * 3 + 1 ushr 1
            if (newSize <= i) {
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            r = r.copyOf(newSize)
        } else {
            if (!it.hasNext()) return r.copyOf(i)
        }
    }
}

/**
 * Fills the caller's array when the items fit; otherwise a new array of the same component type is
 * made.
 */
@Suppress("UNCHECKED_CAST")
fun <T> b(
    collection: Collection<*>,
    a: Array<T>
): Array<T> {
    val size = collection.size
    var i = 0
    if (size == 0) {
        // An empty collection leaves a null at a[0] when a has room.
        if (a.size > 0) a[0] = null as T
        return a
    }
    val it = collection.iterator()
    if (!it.hasNext()) {
        if (a.size > 0) a[0] = null as T
        return a
    }
    var r = a
    if (size > r.size) {
        r = java.lang.reflect.Array.newInstance(
            r.javaClass.componentType,
            size
        ) as Array<T>
    }
    while (true) {
        r[i] = it.next() as T
        if (++i >= r.size) {
            if (!it.hasNext()) return r
            // grow by half; on overflow cap just below Int.MAX_VALUE
            var newSize = i * 3 + 1 ushr 1
            if (newSize <= i) {
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            r = r.copyOf(newSize) as Array<T>
        } else {
            if (!it.hasNext()) {
                // When the items fit in the caller's array, a null right after the last one marks
                // the end.
                if (r === a) {
                    a[i] = null as T
                    return a
                }
                return r.copyOf(i) as Array<T>
            }
        }
    }
}
