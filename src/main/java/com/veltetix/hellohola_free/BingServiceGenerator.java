/*
 * Builds a Retrofit client for a service interface, rooted at the static base URL, which is read
 * anew on every call.
 */
package com.veltetix.hellohola_free;

import retrofit2.Retrofit;

public class BingServiceGenerator {

    // Bing's token service; a test or a run may point it at another server.
    public static String API_BASE_URL = "https://api.cognitive.microsoft.com/sts/v1.0/";

    public static <S> S createService(Class<S> serviceClass) {
        // A new Retrofit is built for each call, so changing API_BASE_URL affects only services
        // created afterwards.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_BASE_URL)
                .build();
        return retrofit.create(serviceClass);
    }
}
