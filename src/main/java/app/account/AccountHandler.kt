/*
 * Declares an empty interface with no members.
 */
package app.account

interface AccountHandler
