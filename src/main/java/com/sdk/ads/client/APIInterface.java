package com.sdk.ads.client;

import com.sdk.ads.ResModel.MainResModel;

import unnamed.Call;
import unnamed.GET;

public interface APIInterface {
    /**
     * A relative path with no leading slash, so it resolves under APIClient's base URL.
     */
    @GET("getappsdata/APP_ID_PLACEHOLDER")
    Call<MainResModel> doGetListData();
}
