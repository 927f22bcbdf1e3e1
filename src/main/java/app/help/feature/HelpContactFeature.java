/*
 * Final subclass of SelectionState that adds no members of its own.
 */
package app.help.feature;

import com.talsaria.money.customer.help.feature.SelectionState;

public final class HelpContactFeature extends SelectionState {}
