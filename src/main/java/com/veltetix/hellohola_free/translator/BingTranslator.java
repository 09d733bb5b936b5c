/*
 * Requests a Bing access token asynchronously through a Retrofit service and logs the outcome.
 * translate posts the stored subscription key to the issueToken endpoint, and the callback logs
 * the token length on success or the error message otherwise.
 */
package com.veltetix.hellohola_free.translator;

import android.util.Log;

import com.veltetix.hellohola_free.BingServiceGenerator;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public class BingTranslator {

    String mKey;

    public BingTranslator(String key) {
        mKey = key;
    }

    // Only requests an access token for the subscription key; the text is not translated here.
    public void translate(String request, String from, String to) {
        AccessTokenService service = BingServiceGenerator.createService(AccessTokenService.class);
        // The key is sent as a multipart part named Subscription-Key, as declared in
        // AccessTokenService.
        Call<ResponseBody> call = service.getToken(RequestBody.create(MediaType.parse("multipart/form-data"), mKey));

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Response<ResponseBody> response) {
                try {
                    // Retrofit gives a null body for a non-2xx response, so the resulting
                    // exception lands in the catch below and is logged.
                    String accessToken = response.body().string();
                    Log.d("ERRORHOLA", "Access token received (" + accessToken.length() + " chars)");
                } catch (Exception e) {
                    Log.d("ERRORHOLA", e.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Runs on network or transport errors, when no response arrived.
                Log.d("ERRORHOLA", t.getMessage());
            }
        });
    }

    interface AccessTokenService {
        @Multipart
        @POST("issueToken")
        Call<ResponseBody> getToken(@Part("Subscription-Key") RequestBody value);
    }
}
