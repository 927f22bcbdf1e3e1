/*
 * Empty interface with no methods, so implementers take on no obligations through it.
 */
package com.talsaria.money.customer.renvatra.domain.usecase;

public interface RenvaTraUseCase {
}
