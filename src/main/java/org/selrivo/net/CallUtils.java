/*
 * Declares Retrofit service interfaces for RetrofitUtils.createApi. getAboutUs sends platformId as
 * a url-encoded form field to the getAboutUs path under the base URL.
 */
package org.selrivo.net;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The server's clientAPI calls, each answering its raw body.
 */
public class CallUtils {

    public interface getAboutUs {
        @FormUrlEncoded
        @POST("getAboutUs")
        Call<ResponseBody> getCall(@Field("platformId") String platformId);
    }
}
