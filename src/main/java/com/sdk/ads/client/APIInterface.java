/*
 * Declares one Retrofit GET call whose JSON response Gson converts into a MainResModel.
 */
package com.sdk.ads.client;

import com.sdk.ads.ResModel.MainResModel;

import retrofit2.Call;
import retrofit2.http.GET;

public interface APIInterface {
    @GET("getappsdata/APP_ID_PLACEHOLDER")
    Call<MainResModel> doGetListData();
}
