/*
 * Builds a Retrofit client whose OkHttp layer logs full request and response bodies and whose base
 * URL is the app.server system property plus "api/". The default also applies when the property is
 * unset.
 */
package com.sdk.ads.client;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient {

    private static Retrofit retrofit;

    public static Retrofit getClient() {

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient okClient = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .build();

            // Each call builds a new OkHttp client and Retrofit instance and overwrites the static
            // field, so the field only holds the latest one.
            retrofit  = new Retrofit.Builder()
                    .baseUrl(System.getProperty("app.server", "https://service.example/") + "api/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okClient)
                    .build();


        return retrofit;
    }

}
