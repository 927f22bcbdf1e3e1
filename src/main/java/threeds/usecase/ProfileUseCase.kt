/*
 * Public injectable class whose only member is the AnnouncementRepository it receives.
 */
package threeds.usecase

import app.announcement.AnnouncementRepository
import javax.inject.Inject

class ProfileUseCase @Inject constructor(val repository: AnnouncementRepository)
