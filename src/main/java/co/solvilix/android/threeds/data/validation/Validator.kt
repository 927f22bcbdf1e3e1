package co.solvilix.android.threeds.data.validation

import android.os.Parcelable
import co.solvilix.android.threeds.data.ImageInfo
import co.solvilix.android.threeds.data.conditional.ConditionalInvocation
import co.solvilix.android.threeds.data.models.MessageExtension
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties

/**
 * Object for validating data.
 */
class Validator {

    /**
     * Collection of [Parcelable] classes being validatable.
     */
    private val validatableClasses: List<Class<out Parcelable>> by lazy {
        // Only these exact classes are recursed into when held directly by a property. Subclasses
        // do not match.
        listOf(
            MessageExtension::class.java,
            ImageInfo::class.java
        )
    }

    /**
     * A validation invoker.
     *
     * @param instance the class structure that will be validated.
     */
    fun <T> validate(instance: T) {
        // Retrieve a list of declared properties as well as fields.
        val classProperties = (instance as Any)::class.memberProperties as Collection<KProperty1<T, *>>
        // declaredFields covers only the concrete class. Annotations on fields inherited from a
        // superclass are never seen.
        val classFields = instance.javaClass.declaredFields

        // A null property skips every annotation check, including UUID and NotEmpty.
        classProperties.forEach { property ->
            // Skip properties whose value is null.
            val value = property.get(instance) ?: return@forEach

            // Iterate nested classes if the current property is list.
            if (value is List<*>) {
                // Every non-null element is validated recursively, whatever its class. Null
                // elements are ignored.
                value.forEach { element ->
                    if (element != null) {
                        // Nested elements are checked before this property's own annotations, so
                        // nested failures are thrown first.
                        validate(element)
                    }
                }
            }

            // Iterate nested classes if the current property is a class.
            if (validatableClasses.contains(value::class.java)) {
                validate(value)
            }

            // Find the JVM field backing the property to read its annotations.
            val field = classFields.firstOrNull { field -> field.name == property.name }

            // Properties without a backing field of the same name get no annotation checks.
            field?.let {
                // The checks run in this order, and the first failure throws. A value failing
                // several rules reports only the earliest one.
                if (it.isAnnotationPresent(MaxLength::class.java)) {
                    val maxLengthAnnotation = it.getAnnotation(MaxLength::class.java)
                    // The cast to a String property is unchecked. An annotation on a non-String
                    // property fails with a cast error when the value is read.
                    maxLengthAnnotation?.let { annotation ->
                        MaxLengthValidator(annotation, instance, property as KProperty1<T, String>)()
                    }
                }

                if (it.isAnnotationPresent(Length::class.java)) {
                    val lengthAnnotation = it.getAnnotation(Length::class.java)
                    lengthAnnotation?.let { annotation ->
                        LengthValidator(annotation, instance, property as KProperty1<T, String>)()
                    }
                }

                if (it.isAnnotationPresent(UUID::class.java)) {
                    UUIDValidator(instance, property as KProperty1<T, String>)()
                }

                if (it.isAnnotationPresent(NotEmpty::class.java)) {
                    NotEmptyValidator(instance, property as KProperty1<T, String>)()
                }

                if (it.isAnnotationPresent(Equal::class.java)) {
                    val equalAnnotation = it.getAnnotation(Equal::class.java)
                    equalAnnotation?.let { annotation ->
                        EqualValidator(annotation, instance, property)()
                    }
                }

                // The annotated property must hold a List.
                if (it.isAnnotationPresent(MaxItem::class.java)) {
                    val equalAnnotation = it.getAnnotation(MaxItem::class.java)
                    equalAnnotation?.let { annotation ->
                        MaxItemValidator(annotation, instance, property as KProperty1<T, List<*>>)()
                    }
                }
            }
        }

        // Pass instance into conditional rules for invoking conditional validations.
        ConditionalInvocation<Any>().invoke(instance as Any)
    }
}
