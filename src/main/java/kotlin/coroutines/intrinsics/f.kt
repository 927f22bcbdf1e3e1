@file:JvmName("f")

package kotlin.coroutines.intrinsics

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Creates a coroutine from a suspending function without receiver, without intercepting it.
 */
@Suppress("UNCHECKED_CAST")
@SinceKotlin("1.3")
public fun <T> (suspend () -> T).a(completion: Continuation<T>): Continuation<Unit> {
    (this as? BaseContinuationImpl)?.let { return it.create(completion) }

    val context = completion.context
    // This is an identity check, so only the EmptyCoroutineContext singleton takes the branch that
    // gets no context. Every other context is passed along.
    return if (context === EmptyCoroutineContext)
        b_2(completion as Continuation<Any?>, this as Function1<Continuation<Any?>, Any?>)
    else
        c_2(completion as Continuation<Any?>, context, this as Function1<Continuation<Any?>, Any?>)
}

/**
 * Creates a coroutine from a suspending function with receiver, without intercepting it.
 */
@Suppress("UNCHECKED_CAST")
@SinceKotlin("1.3")
public fun <R, T> (suspend R.() -> T).b(receiver: R,
    completion: Continuation<T>): Continuation<Unit> {
    (this as? BaseContinuationImpl)?.let { return it.create(receiver, completion) }

    val context = completion.context
    // This uses the same split as the receiver-less form, with the receiver passed last to either
    // branch.
    return if (context === EmptyCoroutineContext)
        d(completion as Continuation<Any?>, this as Function2<R, Continuation<Any?>, Any?>, receiver)
    else
        e(completion as Continuation<Any?>,
            context,
            this as Function2<R, Continuation<Any?>, Any?>,
            receiver)
}

/**
 * Returns the intercepted continuation, or this one when it cannot be intercepted.
 */
@SinceKotlin("1.3")
@Suppress("UNCHECKED_CAST")
public fun <T> Continuation<T>.d(): Continuation<T> =
    ((this as? ContinuationImpl)?.intercepted() ?: this) as Continuation<T>

/**
 * Returns the marker that a suspending call returns when it has suspended.
 */
public fun c(): Any = COROUTINE_SUSPENDED
