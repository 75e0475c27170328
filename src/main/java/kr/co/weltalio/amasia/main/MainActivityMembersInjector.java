package kr.co.weltalio.amasia.main;

import com.weltalio.prefs.AppPrefs;
import com.weltalio.prefs.UserPrefs;
import com.weltalio.socket.AppRabbitMq;
import com.weltalio.socket.AppSocket;
import com.weltalio.socket.SystemSocket;
import com.weltalio.usecase.DailyRewardUseCase;
import com.weltalio.usecase.DeviceInfoUseCase;
import com.weltalio.usecase.GetStatusFlag;
import com.weltalio.usecase.SyncMyProfile;

/**
 * Static setters, one per MainActivity dependency. Method names do not match the fields they set:
 * injectRouter sets serverConfig, injectFactory sets taskExecutor, injectCallbacks sets eventBus,
 * and so on. Match each setter by its parameter type. Each call overwrites the field, so the last
 * value wins.
 */
public final class MainActivityMembersInjector implements dagger.MembersInjector<MainActivity> {
    public static void injectRouter(MainActivity mainActivity, AppPrefs appPrefs) {
        mainActivity.serverConfig = appPrefs;
    }

    public static void injectSession(MainActivity mainActivity, AppRabbitMq appRabbitMq) {
        mainActivity.rabbitMqManager = appRabbitMq;
    }

    public static void injectStore(MainActivity mainActivity, AppSocket appSocket) {
        mainActivity.appSocket = appSocket;
    }

    public static void injectFactory(MainActivity mainActivity, DailyRewardUseCase dailyRewardUseCase) {
        mainActivity.taskExecutor = dailyRewardUseCase;
    }

    public static void injectTracker(MainActivity mainActivity, SyncMyProfile syncMyProfile) {
        mainActivity.repository = syncMyProfile;
    }

    public static void injectConfig(MainActivity mainActivity, GetStatusFlag getStatusFlag) {
        mainActivity.taskDispatcher = getStatusFlag;
    }

    public static void injectCallbacks(MainActivity mainActivity, DeviceInfoUseCase deviceInfoUseCase) {
        mainActivity.eventBus = deviceInfoUseCase;
    }

    public static void injectLoader(MainActivity mainActivity, SystemSocket systemSocket) {
        mainActivity.socketSession = systemSocket;
    }

    public static void injectHelper(MainActivity mainActivity, UserPrefs userPrefs) {
        mainActivity.userPrefs = userPrefs;
    }
}
