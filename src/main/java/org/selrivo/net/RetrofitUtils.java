/*
 * Builds Retrofit services on a new OkHttpClient with NetConfiguration's connect and read
 * timeouts, then runs their calls asynchronously. Every outcome becomes one message to the
 * caller's Handler, so screens handle success and failure in one place, on the handler's thread.
 */
package org.selrivo.net;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class RetrofitUtils {

    public static <T> T createApi(Context context, Class<T> service) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(NetConfiguration.TIMEOUT, TimeUnit.MILLISECONDS)
                .readTimeout(NetConfiguration.TIMEOUT, TimeUnit.MILLISECONDS)
                .build();
        // Relative paths in the service annotations resolve against server_api_url, and Retrofit
        // rejects a base URL that does not end in a slash.
        return new Retrofit.Builder()
                .baseUrl(NetConfiguration.server_api_url)
                .client(client)
                .build()
                .create(service);
    }

    /**
     * Runs the call and hands the handler a message whose data holds "type", "state"
     * (NET_RESULT_OK, or NET_RESULT_ERROR_SERVER when the request failed) and "content".
     */
    public static void Request(Context context, final int type, Call<ResponseBody> call, final Handler handler) {
        call.enqueue(new Callback<ResponseBody>() {
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A non-2xx status, a null body or an error while reading it all fall through
                    // to the error message below. The handler therefore gets exactly one message
                    // per call.
                    if (response.isSuccessful()) {
                        send(handler, type, NetConfiguration.NET_RESULT_OK, response.body().string());
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                send(handler, type, NetConfiguration.NET_RESULT_ERROR_SERVER, "");
            }

            public void onFailure(Call<ResponseBody> call, Throwable t) {
                send(handler, type, NetConfiguration.NET_RESULT_ERROR_SERVER, "");
            }
        });
    }

    private static void send(Handler handler, int type, int state, String content) {
        // obtainMessage takes a pooled Message already aimed at this handler; everything travels
        // in the data bundle, and what and arg stay at their defaults.
        Message msg = handler.obtainMessage();
        Bundle data = new Bundle();
        data.putInt("type", type);
        data.putInt("state", state);
        data.putString("content", content);
        msg.setData(data);
        handler.sendMessage(msg);
    }
}
