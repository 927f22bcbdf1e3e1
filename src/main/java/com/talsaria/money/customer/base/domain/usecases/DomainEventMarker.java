/*
 * Empty marker interface that tags domain event types.
 */
package com.talsaria.money.customer.base.domain.usecases;

public interface DomainEventMarker {
}
