/*
 * Declares suspend-style calls for the profile update flow: each method takes its request data
 * plus a Continuation and returns a nullable Object, the shape a Kotlin suspend function has when
 * seen from Java. Results arrive wrapped in BaseResponseModel, with provinces and townships as
 * lists.
 */
package profile.api;

import com.talsaria.money.customer.constant.model.response.BaseResponseModel;
import com.talsaria.money.customer.mmupdateyourprofile.data.network.response.MMUpdateYourProfileProvinceResponse;
import com.talsaria.money.customer.mmupdateyourprofile.data.network.response.MMUpdateYourProfileTownshipResponse;

import app.model.profile.MMUpdateYourProfileSearchCustomerResponse;
import app.model.profile.MMUpdateYourProfileUpdateResponse;

import app.profile2.MMUpdateYourProfileTownshipRequest;
import app.profile2.ProfileSearchRequest;

import mm.profile.update.MMUpdateYourProfileCustomer;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UpdateProfileApi {

     /**
      * Sends the whole customer object as the body and yields a single update response.
      */
     @Nullable
     Object updateProfile(@NotNull MMUpdateYourProfileCustomer requestBody, @NotNull Continuation<? super BaseResponseModel<MMUpdateYourProfileUpdateResponse> > $completion) ;

     @Nullable
     Object getProvinces(@NotNull Continuation<? super BaseResponseModel<List<MMUpdateYourProfileProvinceResponse>> > $completion) ;

     /**
      * Looks up townships by a plain province code string.
      */
     @Nullable
     Object getTownshipsByCode(@NotNull String provinceCode, @NotNull Continuation<? super BaseResponseModel<List<MMUpdateYourProfileTownshipResponse>> > $completion) ;

     /**
      * Same township list, but the lookup parameters travel in a request object.
      */
     @Nullable
     Object getTownshipsByRequest(@NotNull MMUpdateYourProfileTownshipRequest request,
           @NotNull Continuation<? super BaseResponseModel<List<MMUpdateYourProfileTownshipResponse>> > $completion) ;

     /**
      * Searches for a customer by request and yields one search response, not a list.
      */
     @Nullable
     Object getProfile(@NotNull ProfileSearchRequest request, @NotNull Continuation<? super BaseResponseModel<MMUpdateYourProfileSearchCustomerResponse>> $completion) ;

}
