/*
 * Both helpers copy a collection into an array, trusting the iterator over the reported size, so a
 * collection that grows or shrinks during the copy still yields exactly the items iterated; one
 * always builds its own array, the other fills the caller's array when it is large enough.
 */
@file:JvmName("g")

package kotlin.jvm.internal

/**
 * Shared zero-length result for empty collections, so no new array is allocated.
 */
private val a: Array<Any?> = arrayOfNulls(0)

@JvmName("toArray")
internal fun a(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size == 0) return a
    val it = collection.iterator()
    if (!it.hasNext()) return a
    @Suppress("UNCHECKED_CAST")
    var result = arrayOfNulls<Any>(size) as Array<Any?>
    var i = 0
    while (true) {
        result[i++] = it.next()
        if (i >= result.size) {
            // check if collection has more items
            if (!it.hasNext()) return result
            // expand the array
            var newSize = ((i * 3) + 1).ushr(1) // grow by 50%
            // Growth is (3i+1)/2, e.g. 4 becomes 6; once 3i+1 wraps past 32 bits the result no
            // longer exceeds i, so the size is capped near Int.MAX_VALUE.
            if (newSize <= i) {
                newSize = Int.MAX_VALUE - 2
                if (i >= newSize) throw OutOfMemoryError()
            }
            result = result.copyOf(newSize)
        } else if (!it.hasNext()) {
            // The iterator ended before size was reached, so trim to the i items copied.
            return result.copyOf(i)
        }
    }
}

@JvmName("toArray")
internal fun b(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
    @Suppress("NAME_SHADOWING")
    var array = array ?: throw NullPointerException()
    val size = collection.size
    if (size == 0) {
        // A null in slot 0 marks for the caller that no data was copied.
        if (array.isNotEmpty()) array[0] = null
        return array
    }
    val it = collection.iterator()
    if (!it.hasNext()) {
        if (array.isNotEmpty()) array[0] = null
        return array
    }
    // Reuse the caller's array when it fits; otherwise allocate one of the same component type so
    // the result keeps the caller's array type.
    var result: Array<Any?> = if (size <= array.size) {
        array
    } else {
        @Suppress("UNCHECKED_CAST")
        java.lang.reflect.Array.newInstance(array::class.java.componentType, size) as Array<Any?>
    }
    var i = 0
    while (true) {
        result[i++] = it.next()
        if (i >= result.size) {
            // check if collection has more items
            if (!it.hasNext()) {
                return result
            }
            // expand the array
            var newSize = ((i * 3) + 1).ushr(1) // grow by 50%
            if (newSize <= i) {
                newSize = Int.MAX_VALUE - 2
                if (i >= newSize) throw OutOfMemoryError()
            }
            result = result.copyOf(newSize)
        } else if (!it.hasNext()) {
            if (result === array) {
                // A null right after the last element marks where the copied data ends inside the
                // larger caller array.
                array[i] = null // terminate array
                return array
            } else {
                @Suppress("CAST_NEVER_SUCCEEDS")
                return result.copyOf(i)
            }
        }
    }
}
