/*
 * Runs LoginUseCase against an AccountRepository built as a dynamic proxy, which records the
 * arguments of its call in sent and returns a canned Result. The tests then check the use case's
 * Result, the UserSession token and the account saved in AmasiaPreferences. The use case reports
 * through a callback, so login keeps idling the main looper until that callback has fired or its
 * attempts run out.
 */
package com.weltalio.usecase;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.Gson;
import com.hobby2.talk.standin.AppDriver;
import com.weltalio.account.AccountRepository;
import com.weltalio.error.AccountAccessException;
import com.weltalio.error.ProfileReviewException;
import com.weltalio.error.ResponseError;
import com.weltalio.prefs.UserPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;

import kotlin.Unit;
import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.util.AmasiaPreferences;
import kr.co.weltalio.amasia.util.SHA256;

/** How LoginUseCase turns the server's answer to a log-in into the session, the saved account and its result. */
@RunWith(RobolectricTestRunner.class)
public class LoginUseCaseTest {
    /**
     * A UserModel JSON without its closing brace; member appends extra fields and the brace. The
     * password h1 stands for the value the server holds, not the one typed.
     */
    private static final String MEMBER = "{'userId':'alice','password':'h1','token':'t1','gender':'F',"
            + "'screenStatus':'PASS','serverTime':'2024-05-01T09:30:00.000Z'";
    /**
     * Arguments of the latest repository call; per the tests, index 1 is the password sent and
     * index 2 the captcha.
     */
    private Object[] sent;

    @Before
    public void newProcess() {
        AppDriver.newProcess();
    }

    @SuppressWarnings("unchecked")
    private Result<Exception, Boolean> login(LoginUseCase.LoginType type, String password, Object answer) throws Exception {
        // The proxy answers every method with the same answer, so the tests do not depend on which
        // repository method the use case calls.
        AccountRepository repository = (AccountRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AccountRepository.class}, (proxy, method, args) -> {
                    sent = args;
                    return answer;
                });
        // A one-element array, because the lambda cannot assign a local variable.
        Object[] result = new Object[1];
        new LoginUseCase(repository, new UserPrefs(RuntimeEnvironment.getApplication())).invoke(
                new LoginUseCase.Request("alice", password, type, "captcha"), r -> {
                    result[0] = r;
                    // The callback is a Kotlin function type, so it has to return Unit.INSTANCE.
                    return Unit.INSTANCE;
                });
        // Polls at most 100 times with 20 ms sleeps, about 2 seconds, idling the main looper each
        // time so a posted callback can run. If none arrives, null is returned and the caller's
        // assertions fail.
        for (int i = 0; result[0] == null && i < 100; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        return (Result<Exception, Boolean>) result[0];
    }

    private static Result<ResponseError, UserModel> member(String more) {
        return new Result.Success<>(new Gson().fromJson(MEMBER + more + "}", UserModel.class));
    }

    private static Object failure(Object result) {
        return ((Result.Fail<?>) result).getFailure();
    }

    private static String saved(String key) {
        // Reads the singleton preferences that the use case writes the account into.
        return AmasiaPreferences.getInstance().getString(key);
    }

    @Test
    public void hardLoginSendsThePasswordHashAndSavesTheAccount() throws Exception {
        assertEquals(new Result.Success<>(true), login(LoginUseCase.LoginType.HARD, "secret1", member("")));
        // The SHA-256 hash of the typed password is what reaches the repository, not the plain
        // text.
        assertEquals(SHA256.createSH256("secret1"), sent[1]);
        assertEquals("captcha", sent[2]);
        assertEquals("t1", UserSession.getInstance().getToken());
        assertEquals("alice", saved("userId"));
        // The server's stored value h1 is saved, not the hash that was typed.
        assertEquals("h1", saved("userPwd")); // as the server keeps it: what the SOFT login sends again
    }

    @Test
    public void refusalsForgetTheSavedAccount() throws Exception {
        // A successful SOFT login first saves an account, so the refusals that follow have
        // something to clear.
        login(LoginUseCase.LoginType.SOFT, "", member(""));
        // A payload error with the code loginFail maps to the LoginFailed singleton.
        assertEquals(AccountAccessException.LoginFailed.INSTANCE,
                failure(login(LoginUseCase.LoginType.SOFT, "", new Result.Fail<>(new ResponseError.PayloadError("loginFail", null)))));
        assertEquals("", saved("userId"));
        // The code error with an alertMessage maps to WarningAlert, which carries the operator's
        // text.
        Object closed = failure(login(LoginUseCase.LoginType.HARD, "secret1", new Result.Fail<>(new ResponseError.PayloadError("error",
                new Gson().fromJson("{'alertMessage':'Closed by the operator'}", UserModel.class)))));
        assertEquals("Closed by the operator", ((AccountAccessException.WarningAlert) closed).getAlertMessage());
        // A successful answer flagged isWithdraw is still refused, with NoData.
        assertEquals(AccountAccessException.NoData.class, failure(login(LoginUseCase.LoginType.HARD, "secret1", member(",'isWithdraw':true"))).getClass());
        assertEquals("", saved("userId"));
    }

    @Test
    public void aDormantAccountKeepsTheTypedAccountAndGoesToItsPage() throws Exception {
        // The code rest with a nextUrl maps to Warning, pointing at that page.
        Object dormant = failure(login(LoginUseCase.LoginType.HARD, "secret1", new Result.Fail<>(new ResponseError.PayloadError("rest",
                new Gson().fromJson("{'nextUrl':'http://server/rest/alice'}", UserModel.class)))));
        assertEquals("http://server/rest/alice", ((AccountAccessException.Warning) dormant).getGoToUrl());
        assertEquals("alice", saved("userId"));
        // Unlike a successful login, which saves the server's h1, this keeps the hash of the
        // password typed here.
        assertEquals(SHA256.createSH256("secret1"), saved("userPwd"));
    }

    @Test
    public void suspensionsAndReviewsAreRefusedWithTheirReason() throws Exception {
        // The day count is filled in per case, and the end date lies far ahead so the suspension
        // is in force. Here 3 days maps to LimitedBlock and 10000 to UnlimitedBlock.
        String until = ",'suspended':{'day':%d,'until':'2999-01-01T00:00:00.000Z','message1':'m'}";
        assertEquals(AccountAccessException.LimitedBlock.class,
                failure(login(LoginUseCase.LoginType.HARD, "secret1", member(String.format(until, 3)))).getClass());
        assertEquals(AccountAccessException.UnlimitedBlock.class,
                failure(login(LoginUseCase.LoginType.HARD, "secret1", member(String.format(until, 10000)))).getClass());
        // The appended key repeats screenStatus; Gson's reflective adapter sets the field on each
        // occurrence, so READY replaces PASS.
        assertEquals(ProfileReviewException.UnderReview.INSTANCE,
                failure(login(LoginUseCase.LoginType.HARD, "secret1", member(",'screenStatus':'READY'"))));
        assertEquals("alice", saved("userId")); // a suspension or a review keeps the session
    }
}
