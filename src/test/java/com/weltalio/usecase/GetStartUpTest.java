package com.weltalio.usecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.hobby2.talk.standin.AppDriver;
import com.hobby2.talk.standin.StandInServer;
import com.weltalio.AppFlavor;
import com.weltalio.account.StartUpRepository;
import com.weltalio.error.UpdateError;
import com.weltalio.model.RewardEvent;
import com.weltalio.network.service.RenewService;
import com.weltalio.prefs.AppPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/** startup: maintenance, the servers for an app newer than the live version, update prompts. */
@RunWith(RobolectricTestRunner.class)
public class GetStartUpTest {
    private StandInServer server;
    private AppPrefs prefs;
    private StartUpRepository repo;

    @Before
    public void helloFirst() throws Exception {
        // Started here and stopped in stopServer, so each test works against the server it started
        // itself.
        server = AppDriver.startServer();
        prefs = new AppPrefs(RuntimeEnvironment.getApplication());
        repo = new StartUpRepository.StartUpRepositoryImpl(new OkHttpClient(),
                new RenewService(new Retrofit.Builder().baseUrl(server.baseUrl()).build()), prefs);
        // The hello result is ignored; only what the step leaves behind matters to the startup
        // calls.
        run(new GetHelloData(repo, prefs), new BaseUseCase.None());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * runBlocking hands the lambda a scope and a continuation c, and c is passed to execute as the
     * hidden continuation parameter of the suspend function; the value it completes with is
     * returned.
     */
    private static <P> Result<?, ?> run(BaseUseCase<?, P> useCase, P params) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> useCase.execute(params, c));
    }

    /** The failure's class, or null for a success. */
    private Object startUp() throws InterruptedException {
        Result<?, ?> result = run(new GetStartUp(repo, prefs), new GetStartUp.Request(AppFlavor.INSTANCE.getFlavorSuffix()));
        // A success maps to null, which is why the tests check a successful start with assertNull.
        return result instanceof Result.Fail<?> fail ? fail.getFailure() : null;
    }

    @Test
    public void maintenanceStopsBeforeAnythingIsStored() throws Exception {
        server.settings.maintenance = true;
        server.settings.maintenanceInfo = "back at six";
        // The cast fails the test if any other failure comes back, and a success (null) fails it
        // at getInfo.
        assertEquals("back at six", ((UpdateError.Maintenance) startUp()).getInfo());
        // A maintenance answer must stop the start before any startup data reaches the prefs.
        assertNull(prefs.getStartUp());
    }

    @Test
    public void anAppNewerThanTheLiveVersionUsesTheReviewServers() throws Exception {
        // The live version is set below the app's own, which per the test name sends the app to
        // the review servers.
        server.settings.currentVersion = "327";
        assertNull(startUp());
        assertEquals("https://api2.service.example:3000/", prefs.getOldBaseUrl());
        assertEquals("https://dev-apiv2.service.example", prefs.getBaseUrl());
        assertEquals("api2.service.example", prefs.getAmqpUrl());
    }

    @Test
    public void eachGendersRewardEventIsKept() throws Exception {
        server.settings.rewardMale = new Object[]{true, 30};
        server.settings.rewardFemale = new Object[]{true, 50};
        assertNull(startUp());
        assertEquals(new RewardEvent(true, 30), prefs.getStartUp().getRewardEventMale());
        assertEquals(new RewardEvent(true, 50), prefs.getStartUp().getRewardEventFemale());
    }

    @Test
    public void anUpdateIsAnnouncedOnlyForAReleaseAbove328() throws Exception {
        server.settings.releaseVersion = 329;
        // types and failures are parallel arrays: index i pairs a server update type with the
        // failure class expected for it, and NONE pairs with null, a success.
        String[] types = {"INFO", "RECOMMEND", "FORCE", "NONE"};
        Class<?>[] failures = {UpdateError.UpdateInfo.class, UpdateError.UpdateRecommend.class, UpdateError.ForceUpdate.class, null};
        for (int i = 0; i < types.length; i++) {
            server.settings.updateType = types[i];
            Object failure = startUp();
            // The type string is the assertion message, so a mismatch names the update type that
            // broke.
            assertEquals(types[i], failures[i], failure == null ? null : failure.getClass());
            // The release version is stored on every pass, including those that end in an update
            // failure.
            assertEquals(329, prefs.getLatestVersion());
        }
        // With the release at 328, even FORCE yields a success, so only a release above 328 is
        // announced.
        server.settings.releaseVersion = 328;
        server.settings.updateType = "FORCE";
        assertNull(startUp());
    }
}
