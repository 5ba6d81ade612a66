/*
 * Application subclass that sets up the mobile ads library when the process starts and fetches app
 * data from a remote API. If the stored data has a non-empty id, it builds a ClientInfo and a
 * UnifiedSDKConfig from that id. onCreate sets the instance and the preferences wrapper before
 * calling getData, because the asynchronous response handler uses both. That handler saves a
 * successful response, loads ads and then calls initHydraSdk_new, which reads the saved data back
 * through modelPrefrences.
 */
package com.sdk.ads;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.Log;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.UnifiedSDKConfig;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.sdk.ads.LocalSave.ModelPrefrences;
import com.sdk.ads.ResModel.MainResModel;
import com.sdk.ads.ads.AppOpenManager;
import com.sdk.ads.ads.IntertitialAdsEvent;
import com.sdk.ads.ads.SplashBetaAds;
import com.sdk.ads.client.APIClient;
import com.sdk.ads.client.APIInterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import unnamed.a60;
import unnamed.b60;
import unnamed.c60;
import unnamed.r40;
import unnamed.v90;
import unnamed.xo9;

public class SdkAppController extends Application {

    /**
     * Set in onCreate; getInstance returns null before that.
     */
    private static SdkAppController mInstance;
    public ModelPrefrences modelPrefrences;
    public APIInterface apiInterface;
    private c60 unifiedSDK;
    /**
     * Static, so shared through the class. It stays null until initHydraSdk_new runs, and that
     * method leaves "" in it when the stored id is empty.
     */
    public static String vpnid;


    /**
     * The response is stored only when it has a body and getSuccess() is true. The ad loading and
     * initHydraSdk_new still run after every response, from the app data cached before when this
     * one is not stored, and any exception in these steps is caught and dropped.
     */
    private void getData() {
        apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<MainResModel> listCall = apiInterface.doGetListData();
        // enqueue returns at once and the response arrives later, so onCreate carries on with its
        // own ad calls before this handler runs.
        listCall.enqueue(new Callback<MainResModel>() {
            @Override
            public void onResponse(Call<MainResModel> call, Response<MainResModel> response) {
                try {
                    // An error status comes with no body.
                    if (response.body() != null && response.body().getSuccess()) {
                        modelPrefrences.saveMainRes(response.body());
                    }

                    SplashBetaAds.LoadInterstitialAd(mInstance);
                    IntertitialAdsEvent.CallInterstitial(mInstance);
                    initHydraSdk_new();


                } catch (Exception e) {

                }
            }

            // A failed request does nothing: no ads are loaded from here and initHydraSdk_new is
            // not called.
            @Override
            public void onFailure(Call<MainResModel> call, Throwable t) {
            }
        });

    }

    public static SdkAppController getInstance() {
        return mInstance;
    }

    /**
     * Private preferences that initHydraSdk_new reads with two keys. When a key is absent, the
     * default given there is used, and for the carrier key that default is vpnid.
     */
    public SharedPreferences getPrefs() {
        return getSharedPreferences("NORTHGHOST_SHAREDPREFS", MODE_PRIVATE);
    }

    /**
     * Reads the id through modelPrefrences.getMainRes().getData().getExtraFields(), so app data
     * must already be stored. An empty id only sets vpnid to "". Any other id leads to the built
     * objects, whose result is kept in unifiedSDK.
     */
    public void initHydraSdk_new() {

        vpnid = modelPrefrences.getMainRes().getData().getExtraFields().getVpnId();

        if (modelPrefrences.getMainRes().getData().getExtraFields().getVpnId().isEmpty()) {
            vpnid = "";
        } else {
            vpnid = modelPrefrences.getMainRes().getData().getExtraFields().getVpnId();

            SharedPreferences prefs = getPrefs();

            // Stored preference values take precedence over the defaults, so a carrier id saved
            // earlier is used even when the fetched id differs.
            ClientInfo clientInfo = ClientInfo.newBuilder()
                    .c(prefs.getString("com.northghost.afvclient.STORED_HOST_KEY", "https://vpn-backend.example"))
                    .e(prefs.getString("com.northghost.afvclient.CARRIER_ID_KEY", vpnid))
                    .d();

            List<a60> libs = new ArrayList<>();
            libs.add(r40.a());
            libs.add(xo9.a());
            libs.add(xo9.b());
            b60.g(libs, v90.a);

            //------Unified SDK----------
            UnifiedSDKConfig config = UnifiedSDKConfig.newBuilder()
                    .b(false).a();
            unifiedSDK = b60.b(clientInfo, config);
            b60.f(Log.VERBOSE);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Both fields are set before getData, because its response handler passes mInstance to the
        // ad loaders and saves through modelPrefrences.
        mInstance = this;
        modelPrefrences = new ModelPrefrences(this);

        MobileAds.initialize(this, initializationStatus -> {
        });

        // The test device ids are applied before getData and the load below, so the ad requests
        // started from here use them.
        RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(IntertitialAdsEvent.TestDeviceID).build();
        MobileAds.setRequestConfiguration(configuration);


        getData();

        // Loads an interstitial right away, without waiting for the API; a successful response
        // later calls LoadInterstitialAd again.
        SplashBetaAds.LoadInterstitialAd(this);
        new AppOpenManager(SdkAppController.this);
    }


}
