/*
 * Module-internal injectable class exposing only its AnnouncementRepository constructor property.
 */
package threeds.usecase

import app.announcement.AnnouncementRepository
import javax.inject.Inject

internal class OrderUseCase @Inject constructor(val repository: AnnouncementRepository)
