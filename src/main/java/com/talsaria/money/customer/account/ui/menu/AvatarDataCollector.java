/*
 * Collects account responses for the menu ViewModel: each emitted BaseResponseModel updates the
 * ViewModel's status LiveData. When the helper reports success, the response's File data is stored
 * both in the ViewModel and in the app-wide AppDataHolder avatar data.
 */
package com.talsaria.money.customer.account.ui.menu;

import com.talsaria.money.customer.account.ui.detail.AccountDetailResponseHelper;
import com.talsaria.money.customer.constant.model.AppDataHolder;
import com.talsaria.money.customer.constant.model.response.BaseResponseModel;
import com.talsaria.money.customer.constant.model.response.File;


import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import resource.Resource;

public final class AvatarDataCollector<T> implements FlowCollector {
   public final AccountMenuViewModel viewModel;

   public AvatarDataCollector(AccountMenuViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      BaseResponseModel model = (BaseResponseModel) value;
      AccountMenuViewModel menuViewModel = this.viewModel;
      // The helper is given the status LiveData, a Resource built from the response status, and
      // the model; only a true result lets the avatar be stored.
      if (AccountDetailResponseHelper.updateLiveDataAndCheckStatus(menuViewModel.statusLiveData, new Resource<>(model.getStatus()), model)) {
         menuViewModel.file = (File) model.getData();
         AppDataHolder.Companion.getInstance().setAvatarData((File) model.getData());
      }

      // Returns at once with Unit, so emit never suspends.
      return Unit.INSTANCE;
   }
}
