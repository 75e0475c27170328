/*
 * Creates the app-wide objects: the Context from the held application, a socket.io client for the
 * chat server, an OkHttpClient that adds auth, app, locale and device headers to every request,
 * and two Retrofit instances on that client with different base URLs and Gson setups. Repository
 * methods return their implementation argument unchanged, widening only the type. The factory
 * classes call these methods and reject a null result with a NullPointerException.
 */
package com.weltalio.di;

import android.content.Context;
import android.provider.Settings;

import com.appsflyer.AppsFlyerLib;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.weltalio.AppFlavor;
import com.weltalio.GlobalApplication;
import com.weltalio.account.AccountRepository;
import com.weltalio.account.AccountRepository.AccountRepositoryImpl;
import com.weltalio.account.SignUpRepository;
import com.weltalio.account.BlockChecker;
import com.weltalio.account.BlockChecker.BlockCheckerImpl;
import com.weltalio.account.ChatRepository;
import com.weltalio.account.ChatRepository.ChatRepositoryImpl;
import com.weltalio.account.HomeRepository;
import com.weltalio.account.HomeRepository.HomeRepositoryImpl;
import com.weltalio.account.PurchaseRepository;
import com.weltalio.account.PurchaseRepository.PurchaseRepositoryImpl;
import com.weltalio.account.StartUpRepository;
import com.weltalio.account.StartUpRepository.StartUpRepositoryImpl;
import com.weltalio.account.UserRepository;
import com.weltalio.account.UserRepository.UserRepositoryImpl;
import com.weltalio.prefs.AppPrefs;
import com.weltalio.prefs.UserPrefs;
import com.weltalio.socket.AppSocket;
import com.weltalio.util.Logger;

import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class AppModule {
    /**
     * Returned as the Context, so everything built from Context here is tied to the application
     * rather than to a screen.
     */
    private final GlobalApplication application;

    public AppModule(GlobalApplication application) {
        this.application = application;
    }

    public final AppSocket provideAppSocket(AppPrefs appPref, UserPrefs userPref) {
        try {
            com.github.nkzawa.socketio.client.IO.Options opts = new com.github.nkzawa.socketio.client.IO.Options();
            // forceNew makes IO.socket open a new connection manager instead of reusing one cached
            // for the same address; reconnection lets the client retry after drops.
            opts.forceNew = true;
            opts.reconnection = true;

            Logger.INSTANCE
                    .logMessage(getClass().getName(),
                            "provideAppSocket", appPref.getChatServer());

            // The chat server address is read from AppPrefs at call time, and the AppSocket
            // constructor receives both preference objects together with the socket.
            com.github.nkzawa.socketio.client.Socket socket = com.github.nkzawa.socketio.client.IO.socket(appPref.getChatServer(), opts);
            return new AppSocket(socket, userPref, appPref);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword just marks the end of the method for
            // the compiler, and the caught throwable leaves unchanged.
            throw sneakyThrow(thrown);
        }
    }

    public final Context provideContext() {
        return application;
    }

    /**
     * The interface and the implementation resolve to the same object.
     */
    public final ChatRepository provideChatRepository(ChatRepositoryImpl dataSource) {
        return dataSource;
    }

    public final BlockChecker provideBlockChecker(BlockCheckerImpl dataSource) {
        return dataSource;
    }

    public final AccountRepository provideAccountRepository(AccountRepositoryImpl dataSource) {
        return dataSource;
    }

    public final StartUpRepository provideStartUpRepository(StartUpRepositoryImpl dataSource) {
        return dataSource;
    }


    public final PurchaseRepository providePurchaseRepository(PurchaseRepositoryImpl dataSource) {
        return dataSource;
    }

    public final UserRepository provideUserRepository(UserRepositoryImpl dataSource) {
        return dataSource;
    }

    public final HomeRepository provideHomeRepository(HomeRepositoryImpl dataSource) {
        return dataSource;
    }

    public final SignUpRepository provideSignUpRepository(SignUpRepository.SignUpRepositoryImpl dataSource) {
        return dataSource;
    }

    public final String provideDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // ANDROID_ID can be null; mapping null to an empty string keeps the non-null check in
        // DeviceIdFactory from throwing.
        return id != null ? id : "";
    }

    // Every request carries the auth token plus app, locale and device headers.
    public final OkHttpClient provideOkHttpClient(final UserPrefs userPref, final Context context, final String deviceId, final AppPrefs appPref) {
        final OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        // The lambda reads the token, gender and Firebase token from preferences on each request,
        // so values changed after login apply without rebuilding the client.
        okHttpClientBuilder.addInterceptor(chain -> {
            Request.Builder requestBuilder = chain.request().newBuilder()
                    .addHeader("x-access-token", userPref.getAuthToken());
            AppFlavor INSTANCE = AppFlavor.INSTANCE;
            requestBuilder
                    .addHeader("app", INSTANCE.resolveAppName())
                    .addHeader("platform", INSTANCE.getStoreName())
                    .addHeader("app_version", "328")
                    .addHeader("lang", Locale.getDefault().getLanguage())
                    .addHeader("locale", Locale.getDefault().getCountry())
                    .addHeader("gender", userPref.isGenderFemale() ? "F" : "M")
                    .addHeader("appsflyerId", AppsFlyerLib.getInstance().getAppsFlyerUID(context));
            String osArch = System.getProperty("os.arch");
            // Only the JVM architecture string is tested: x86_64 or i686 gives true, aarch64 gives
            // false.
            boolean isVirtualDevice = (osArch.startsWith("i686") || osArch.startsWith("x86"));
            requestBuilder
                    .addHeader("isVirtualDevice", String.valueOf(isVirtualDevice))
                    .addHeader("deviceId", deviceId)
                    .addHeader("x-firebase-token", appPref.getAppCheckToken());
            return chain.proceed(requestBuilder.build());
        });
        return okHttpClientBuilder.build();
    }

    public final Retrofit provideApiRetrofit(final OkHttpClient okHttpClient, final AppPrefs appPref) {
        // Old base URL with a default Gson converter; Retrofit rejects a base URL whose path does
        // not end in a slash.
        return new Retrofit.Builder().baseUrl(appPref.getOldBaseUrl()).client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create()).build();
    }

    public final Retrofit provideGsonRetrofit(final OkHttpClient okHttpClient, final AppPrefs appPref) {
        // Same OkHttpClient and headers as provideApiRetrofit, but against getBaseUrl and with the
        // Gson from createGson.
        return new Retrofit.Builder().baseUrl(appPref.getBaseUrl()).client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(createGson())).build();
    }

    private final Gson createGson() {
        // Lenient parsing accepts loosely formed JSON, serializeNulls writes null fields instead
        // of dropping them, and pretty printing adds whitespace to request bodies.
        return new GsonBuilder().setLenient().serializeNulls().setPrettyPrinting().create();
    }

    // Rethrows checked exceptions of the socket client without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time and T is inferred as RuntimeException at the call
        // site, so the original throwable propagates without a throws clause.
        throw (T) thrown;
    }
}
