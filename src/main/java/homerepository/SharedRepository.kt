/*
 * Contract for home screen remote data: dashboard mini apps, widgets, announcements for a request,
 * and address data by country code. Every call is a suspend call returning a wrapped response, and
 * the country code may be null.
 */
package homerepository

import app.dto.AnnouncementRequest
import app.dto.CountryAddressResponse
import app.dto.GetMiniAppsResponse
import com.talsaria.money.customer.constant.model.response.AnnouncementResponse
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.WidgetResponse

interface SharedRepository {
    suspend fun fetchDashboard(): BaseResponseModel<GetMiniAppsResponse>
    suspend fun fetchWidgets(): BaseResponseModel<List<WidgetResponse>>
    suspend fun fetchAnnouncements(request: AnnouncementRequest): BaseResponseModel<List<AnnouncementResponse>>
    suspend fun fetchByCountryCode(countryCode: String?): BaseResponseModel<CountryAddressResponse>
}
