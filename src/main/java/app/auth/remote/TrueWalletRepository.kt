/*
 * Declares an empty interface with no members.
 */
package app.auth.remote

interface TrueWalletRepository
