package kr.co.weltalio.amasia.network;

import android.os.Handler;
import android.os.Looper;

import com.weltalio.GlobalApplication;
import com.weltalio.prefs.AppPrefs;

import java.io.IOException;
import java.util.Locale;

import kr.co.weltalio.amasia.network.api.API;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.util.AMFragment;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the legacy server's Retrofit API. The addresses come from hello.json (HelloResponseMapper)
 * and startup (GetStartUp); until then the last stored address is used. A new address gives a new
 * API on the next call.
 */
public final class ApiProvider {
    public static final ApiProvider INSTANCE = new ApiProvider();

    /**
     * The legacy API server, for example "https://api.service.example:3000/".
     */
    public static String baseUrl;
    public static String chatServer;
    public static String amqpServer;

    private API api;
    private String apiBaseUrl;

    private ApiProvider() {
    }

    public synchronized API getApi() {
        String url = baseUrl;
        if (url == null || url.isEmpty()) {
            url = new AppPrefs(GlobalApplication.getInstance()).getOldBaseUrl();
        }
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        if (api == null || !url.equals(apiBaseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new HeaderInterceptor())
                    .build();
            api = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post) // as Retrofit does on Android
                    .build()
                    .create(API.class);
            apiBaseUrl = url;
        }
        return api;
    }

    /**
     * Shows the activity's progress dialog; the request's ApiCallback hides it again.
     */
    public API getApiWithProgress(AMActivity activity) {
        activity.showProgressDialog();
        return getApi();
    }

    public API getApiForFragment(AMFragment fragment) {
        fragment.showProgressDialog();
        return getApi();
    }

    /**
     * Sends the signed-in user's token and the device language with every request.
     */
    private static final class HeaderInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request.Builder builder = chain.request().newBuilder()
                    .header("lang", Locale.getDefault().getLanguage());
            String token = UserSession.getInstance().getToken();
            if (token != null) {
                builder.header("x-access-token", token);
            }
            return chain.proceed(builder.build());
        }
    }
}
