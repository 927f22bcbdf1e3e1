/*
 * Injectable AllServicesHost that holds an AnnouncementRepository and declares no members of its
 * own.
 */
package threeds.usecase

import app.announcement.AnnouncementRepository
import javax.inject.Inject
import threeds.transport.AllServicesHost

internal class DefaultUseCase @Inject constructor(val repository: AnnouncementRepository) :
    AllServicesHost
