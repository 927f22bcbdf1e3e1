/*
 * Declares FunctionObserver, an interface with no members, so implementing it requires no methods.
 */
package app.fundin

interface FunctionObserver
