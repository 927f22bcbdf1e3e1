/*
 * Walks an object graph by reflection and runs the validator named by each class's Conditional
 * annotation. invoke validates the object itself, then recurses into each non-null property value
 * whose class is annotated, and into every element of any List property. Only
 * ChallengeResponseConditional and MessageExtensionConditional are dispatched; any other target
 * class runs nothing. Validators report failure by throwing, which stops the whole walk.
 */
package co.solvilix.android.threeds.data.conditional

import co.solvilix.android.threeds.data.ChallengeResponse
import co.solvilix.android.threeds.data.models.MessageExtension
import kotlin.reflect.full.memberProperties

/**
 * ConditionalInvocation class for invoke condition
 */
class ConditionalInvocation<T : Any> {
    private fun invokeConditionalClass(conditional: Conditional, data: T) {
        when (conditional.using) {
            ChallengeResponseConditional::class -> {
                ChallengeResponseConditional(data as ChallengeResponse).invoke()
            }

            MessageExtensionConditional::class -> {
                MessageExtensionConditional(data as MessageExtension).invoke()
            }
        }
    }

    fun invoke(data: T) {
        if (data.javaClass.isAnnotationPresent(Conditional::class.java)) {
            data.javaClass.getAnnotation(Conditional::class.java)
                ?.let { invokeConditionalClass(it, data) }
                ?: return
        }

        data.javaClass.kotlin
            .memberProperties
            .forEach { member ->
                // Invoke all property that has conditions
                member.get(data)?.let { field ->
                    if (field.javaClass.isAnnotationPresent(Conditional::class.java)) {
                        field.let { invoke(it as T) }
                    }

                    // Invoke all `List` property that has conditions
                    if (field is List<*>) {
                        // List elements are recursed into even without the annotation, so their
                        // own annotated properties are still reached.
                        field.forEach { item -> invoke(item as T) }
                    }
                }
            }
    }
}
