package com.sdk.ads.client;

import unnamed.OkHttpClient;
import unnamed.Retrofit;
import unnamed.ConverterFactory;
import unnamed.HttpLoggingInterceptor;

public class APIClient {

    private static Retrofit retrofit;

    /**
     * Relative endpoint paths from APIInterface resolve against this base URL.
     */
    public static Retrofit getClient() {

        HttpLoggingInterceptor interceptor1 = new HttpLoggingInterceptor();
        // BODY logs headers and the full request and response bodies of every call.
        interceptor1.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient okClient = new OkHttpClient.Builder()
                .addInterceptor(interceptor1)
                .build();

            // Retrofit requires the base URL to end in a slash; relative paths are appended after
            // "api/".
            retrofit  = new Retrofit.Builder()
                    .baseUrl("https://service.example/api/")
                    .addConverterFactory(ConverterFactory.f())
                    .client(okClient)
                    .build();


        return retrofit;
    }

}
