/*
 * Marks a string property that must contain a non-whitespace character.
 */
package co.solvilix.android.threeds.data.validation

@Target(AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
internal annotation class NotEmpty
