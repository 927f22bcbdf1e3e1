/*
 * Injectable holder whose only content is the injected MngCardsRepository, exposed as a public
 * property.
 */
package app.cards.interactor

import repository.MngCardsRepository
import javax.inject.Inject

class MngCardInteractor @Inject constructor(
    val mngCardRepository: MngCardsRepository
)
