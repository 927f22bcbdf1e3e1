/*
 * Contract for FAQ data as flows of wrapped responses: the latest category list, a search built
 * from a request, and one search page picked by its number.
 */
package domain

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import help.model.FaqCategoryListModel
import help.model.SearchFaqResponse
import help.request.FaqSearchRequest
import kotlinx.coroutines.flow.Flow

interface HelpRepository {
    fun observeLatest(): Flow<BaseResponseModel<FaqCategoryListModel>>

    fun observeSearch(req: FaqSearchRequest): Flow<BaseResponseModel<SearchFaqResponse>>

    fun observePage(page: Int): Flow<BaseResponseModel<SearchFaqResponse>>
}
