/*
 * Public injectable wrapper exposing the injected AnnouncementRepository and nothing else.
 */
package threeds.usecase

import app.announcement.AnnouncementRepository
import javax.inject.Inject

class SettingsUseCase @Inject constructor(val repository: AnnouncementRepository)
