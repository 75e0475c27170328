/*
 * Dagger members injector that fills nine fields of a MainActivity from nine providers. The
 * constructor only stores the providers; injectMembers asks each one for a value and passes it to
 * a static setter, which writes it straight into the matching activity field. The static setters
 * can also be called alone to set a single field. Match provider, setter and field by the type
 * each carries rather than by name; for example injectRouter writes the AppPrefs value into
 * serverConfig.
 */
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
import javax.inject.Provider;

/**
 * Fields of MainActivity are written directly, so they must be visible from this package and not
 * private.
 */
public final class MainActivityMembersInjector implements dagger.MembersInjector<MainActivity> {
    private final Provider<AppPrefs> serverConfigProvider;
    private final Provider<AppRabbitMq> rabbitMqManagerProvider;
    private final Provider<AppSocket> appSocketProvider;
    private final Provider<DailyRewardUseCase> taskExecutorProvider;
    private final Provider<SyncMyProfile> repositoryProvider;
    private final Provider<GetStatusFlag> taskDispatcherProvider;
    private final Provider<DeviceInfoUseCase> eventBusProvider;
    private final Provider<SystemSocket> socketSessionProvider;
    private final Provider<UserPrefs> userPrefsProvider;

    /**
     * Stores the providers without calling them, so no dependency is obtained until injectMembers
     * runs.
     */
    public MainActivityMembersInjector(Provider<AppPrefs> serverConfigProvider, Provider<AppRabbitMq> rabbitMqManagerProvider, Provider<AppSocket> appSocketProvider, Provider<DailyRewardUseCase> taskExecutorProvider, Provider<SyncMyProfile> repositoryProvider, Provider<GetStatusFlag> taskDispatcherProvider, Provider<DeviceInfoUseCase> eventBusProvider, Provider<SystemSocket> socketSessionProvider, Provider<UserPrefs> userPrefsProvider) {
        this.serverConfigProvider = serverConfigProvider;
        this.rabbitMqManagerProvider = rabbitMqManagerProvider;
        this.appSocketProvider = appSocketProvider;
        this.taskExecutorProvider = taskExecutorProvider;
        this.repositoryProvider = repositoryProvider;
        this.taskDispatcherProvider = taskDispatcherProvider;
        this.eventBusProvider = eventBusProvider;
        this.socketSessionProvider = socketSessionProvider;
        this.userPrefsProvider = userPrefsProvider;
    }

    /**
     * Calls get() on every provider each time it runs, so whether the activity receives a fresh or
     * a shared instance depends on how each provider is scoped.
     */
    @Override
    public void injectMembers(MainActivity instance) {
        // Fields are set one after another in this fixed order; a provider that throws leaves
        // every later field unset.
        injectRouter(instance, serverConfigProvider.get());
        injectSession(instance, rabbitMqManagerProvider.get());
        injectStore(instance, appSocketProvider.get());
        injectFactory(instance, taskExecutorProvider.get());
        injectTracker(instance, repositoryProvider.get());
        injectConfig(instance, taskDispatcherProvider.get());
        injectCallbacks(instance, eventBusProvider.get());
        injectLoader(instance, socketSessionProvider.get());
        injectHelper(instance, userPrefsProvider.get());
    }

    /**
     * Static so a caller can inject this one field alone; the value is written as given, null
     * included.
     */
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
