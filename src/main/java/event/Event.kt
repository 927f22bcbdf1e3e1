/*
 * Makes Event another name for Resource, so the two names mean one type.
 */
package event

typealias Event<T> = resource.Resource<T>
