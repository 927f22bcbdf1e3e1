/*
 * A single suspend call that returns the list of menu items inside the standard response envelope.
 */
package source

import app.model.menu.MenuItemDto
import com.talsaria.money.customer.constant.model.response.BaseResponseModel

interface MainDataSource {
    suspend fun fetchMainData(): BaseResponseModel<List<MenuItemDto>>
}
