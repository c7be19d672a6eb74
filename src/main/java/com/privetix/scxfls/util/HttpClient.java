/*
 * Process-wide singleton that sends asynchronous GET requests with OkHttp and reports each outcome
 * by posting the caller's own RequestResult object on the default EventBus. The object is posted
 * on both failure and success. Subscribers tell the two apart by its success flag and content
 * field, which are set only for a 2xx response whose body was read.
 */
package com.privetix.scxfls.util;

import com.privetix.scxfls.event.RequestResult;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import de.greenrobot.event.EventBus;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpClient {
    /**
     * Holder idiom: INSTANCE is created on the first getInstance call, and class loading makes
     * that creation thread-safe.
     */
    private static class SingletonHolder {
        private static HttpClient INSTANCE = new HttpClient();
    }

    private HttpClient() {
    }

    public static HttpClient getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private Headers createHeaders() {
        return new Headers.Builder().build();
    }

    private OkHttpClient createClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        long timeout = 40;
        builder.connectTimeout(timeout, unit);
        builder.readTimeout(timeout, unit);
        builder.writeTimeout(timeout, unit);
        return builder.build();
    }

    public void fetch(String url, final RequestResult callback) {
        // Each fetch builds its own client with the 40-second connect, read and write timeouts
        // from createClient.
        OkHttpClient client = createClient();

        final Request.Builder builder = new Request.Builder();
        Request request = builder.url(url)
                .headers(createHeaders())
                .build();
        client.newCall(request).enqueue(new Callback() {
            // 通过EventBus发布请求结果
            private void postResult() {
                EventBus.getDefault().post(callback);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                postResult();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // These callbacks run on an OkHttp worker thread, so EventBus delivers there
                // unless a subscriber's thread mode says otherwise.
                try {
                    if (response.isSuccessful()) {
                        callback.content = response.body().string();
                        callback.success = true;
                    }
                    EventBus.getDefault().post(callback);
                } catch (Exception e) {
                    // If reading the body throws, the result is posted with its fields as they
                    // stood before the failure.
                    postResult();
                }
            }
        });
    }
}
