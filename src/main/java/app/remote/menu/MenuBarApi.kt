/*
 * Retrofit suspending GET for menu bar items; the user type is sent as a request header, not a
 * query parameter.
 */
package app.remote.menu

import app.model.menu.MenuItemDto
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface MenuBarApi {

    @GET("ami-channel-gateway/channel-adapter/layouts/menu-bars/items")
    suspend fun fetchMenuBarItems(
        @Header("user_type") userType: String,
    ): Response<BaseResponseModel<List<MenuItemDto>>>
}
