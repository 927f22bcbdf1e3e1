/*
 * Declares an empty interface with no members.
 */
package api

interface TrueConnectWalletService
