/*
 * Injectable holder of an UpdateProfileApi; it declares no behaviour.
 */
package app.profile.update

import profile.api.UpdateProfileApi
import javax.inject.Inject

class UpdateYourProfileInteractor @Inject constructor(
    val mmUpdateYourProfileRepository: UpdateProfileApi,
)
