package collections

import lists.AppConfig
import kotlin.reflect.jvm.internal.impl.resolve.scopes.i_2

// Adds to the receiver in place when it already is a LinkedHashSet; otherwise copies it into a new one.
public fun <T> Collection<T>?.unionWith(collection : Collection<T>) : Collection<T>? {

    // An empty argument returns the receiver unchanged, even when the receiver is null.
    if (collection.isEmpty()) return this
    if (this == null) return collection
    return if (this is LinkedHashSet<T>) {
        this.addAll(collection)
        this
    } else {
        val set = LinkedHashSet(this)
        set.addAll(collection)
        set
    }
}

// Keeps the non-null elements other than i_2.b_2.b.
public fun ArrayList<*>.filterRelevant(): AppConfig<*> {
    val destination = AppConfig<Any?>()
    for (element in this) {
        // The cast throws ClassCastException for any non-null element that is not an i_2.
        if (element == null || element as i_2 === i_2.b_2.b) continue
        destination.add(element)
    }
    return destination
}
