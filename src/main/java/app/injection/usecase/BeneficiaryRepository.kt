/*
 * Declares an empty interface with no members.
 */
package app.injection.usecase

interface BeneficiaryRepository
