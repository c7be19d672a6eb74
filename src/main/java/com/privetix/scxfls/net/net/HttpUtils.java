/*
 * Builds dynamic proxies for service interfaces. Each call posts its first argument as JSON to the
 * server URL plus the method name, with the stored token as a header when there is one. It blocks
 * until the body has been parsed into the method's generic return type. On Android, calls must
 * therefore run off the main thread, for example through AppExecutors.
 */
package com.privetix.scxfls.net.net;

import com.laogpskeji.daohang.R;
import com.privetix.scxfls.MyApplication;
import com.privetix.scxfls.net.net.common.BaseDto;
import com.privetix.scxfls.util.JsonUtils;
import com.privetix.scxfls.util.SpUtils;

import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 服务器接口：接口的每个方法以方法名为路径，把参数以 JSON 提交给服务器，同步返回 DataResponse。
 * 服务器地址是设置项 server_url，默认为本机。
 */
public class HttpUtils {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * One shared client with 40-second connect, read and write timeouts.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(40, TimeUnit.SECONDS)
            .readTimeout(40, TimeUnit.SECONDS)
            .writeTimeout(40, TimeUnit.SECONDS)
            .build();

    public static String getServerUrl() {
        // A stored server_url overrides the resource default. The method name is appended
        // directly, so the base must end with "/" for "login" to become its own path segment.
        return (String) SpUtils.get("server_url", MyApplication.getContext().getString(R.string.server_url));
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                (proxy, method, args) -> post(method.getName(), args == null ? new BaseDto() : args[0], method.getGenericReturnType()));
    }

    private static Object post(String path, Object body, Type type) {
        Request.Builder request = new Request.Builder().url(getServerUrl() + path)
                .post(RequestBody.create(JSON, JsonUtils.toJson(body)));
        // No header is added when not logged in, because an empty LoginVO is expected to have no
        // token.
        String token = CacheUtils.getLoginData().getToken();
        if (token != null) {
            request.header("token", token);
        }
        try (Response response = client.newCall(request.build()).execute()) {
            // Parsed with the method's declared generic type, for example DataResponse<LoginVO>
            // for login.
            return JsonUtils.getGson().fromJson(response.body().string(), type);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, whether network, HTTP body or parsing, becomes a failed DataResponse
            // with a fixed message, so callers check success() rather than catching.
            return DataResponse.failure("网络异常，请稍后重试");
        }
    }
}
