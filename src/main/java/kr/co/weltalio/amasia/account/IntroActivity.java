/*
 * Runs the entry screen where a user chooses to sign up or log in. onCreate injects dependencies,
 * hides the system bars and inflates the layout. It then starts two independent side tasks: a
 * background fetch of the advertising id into UserSession, and a runtime-permission request. When
 * FlavorChecks enables it, a brand-specific logo animation runs, and with the lottie variant the
 * buttons appear only after it ends. The public View handlers open the login, signup-agreement and
 * registration-form web screens.
 */
package kr.co.weltalio.amasia.account;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.weltalio.FlavorChecks;
import com.weltalio.GlobalApplication;
import com.weltalio.animation.FadeSlideUpAnimator;
import com.weltalio.deeplink.ScreenName;
import com.weltalio.prefs.AppPrefs;
import com.weltalio.ui.LoginActivity;
import com.weltalio.ui.activity.SignupAgreementActivity;
import com.weltalio.ui.activity.WebViewActivity;
import com.weltalio.util.Analytics;
import com.weltalio.util.Logger;

import java.io.IOException;

import javax.inject.Inject;

import kr.co.weltalio.amasia.binding.ActivityIntroBinding;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.web.ApiUrls;
import kr.co.weltalio.amasia.web.Brand;

/**
 * 인트로, 회원가입 및 로그인을 선택할 수 있다.
 */
public class IntroActivity extends AMActivity {

    private ActivityIntroBinding binding;
    /**
     * Filled by the app component in onCreate; onGotoFtcWeb reads its base URL, so injection must
     * happen before any click.
     */
    @Inject
    AppPrefs config;

    /**
     * 미디어(또는 저장소), 녹음, 위치, 카메라, 알림 권한 중 허용되지 않은 것이 있으면 권한을 요청한다.
     */
    private void requestStoragePermissions() {
        // From API 33 the check covers media-image reading and notification posting; below that,
        // it checks external-storage writing instead of both.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {

                String[] permissions = {Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.CAMERA,
                        Manifest.permission.POST_NOTIFICATIONS
                };
                // A single missing permission is enough to request the whole list, with request
                // code 0.
                ActivityCompat.requestPermissions(this, permissions, 0);
            }
        } else {
            if(ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

                String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.CAMERA,
                        Manifest.permission.POST_NOTIFICATIONS
                };
                ActivityCompat.requestPermissions(this, permissions, 0);
            }
        }
    }

    /**
     * 광고 ID를 백그라운드에서 가져와 세션에 저장한다. 가져오지 못하면 저장하지 않는다.
     */
    private void fetchAdvertisingId() {
        // Runs on a worker thread because the advertising-id lookup blocks and Play services
        // refuses to run it on the main thread; onPostExecute receives the result on the main
        // thread.
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                AdvertisingIdClient.Info idInfo = null;
                try {
                    // Any of the three caught failures leaves idInfo null.
                    idInfo = AdvertisingIdClient.getAdvertisingIdInfo(getApplicationContext());
                } catch (GooglePlayServicesNotAvailableException e) {
                    e.printStackTrace();
                } catch (GooglePlayServicesRepairableException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                String advertId = null;
                try {
                    // With idInfo null this throws, and the catch leaves advertId null, so
                    // onPostExecute stores nothing.
                    advertId = idInfo.getId();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }

                return advertId;
            }

            @Override
            protected void onPostExecute(String advertId) {
                if (advertId == null) {
                    return;
                }
                Log.d("ADID", advertId);
                // Stored as the session's socialId; if the fetch does not succeed, the field keeps
                // whatever value it had.
                UserSession.getInstance().socialId = advertId;
            }
        }.execute();
    }

    private void playIntroAnimation() {
        // Set to alpha 0 so the controls stay invisible until the logo animation ends.
        binding.signupButton.setAlpha(0f);
        binding.loginButton.setAlpha(0f);
        binding.companyFtcTextView.setAlpha(0f);

        binding.lottieAnimationView
                .addAnimatorListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(@NonNull Animator animation,
                                               boolean isReverse) {
                        super.onAnimationEnd(animation, isReverse);
                        // The durations differ: timed from the end of the logo animation, signup
                        // finishes at 500 ms, login at 600 ms and the notice text at 250 ms.
                        YoYo.with(new FadeSlideUpAnimator()).duration(500).playOn(binding.signupButton);
                        YoYo.with(new FadeSlideUpAnimator()).duration(600).playOn(binding.loginButton);
                        YoYo.with(Techniques.FadeIn)
                                .duration(250)
                                .playOn(binding.companyFtcTextView);
                    }
                });
    }

    private void startLogoAnimation() {
        // Each brand constant is compared with the fixed value "hobbytalk". The first match picks
        // the lottie-driven reveal or the frame animation, and no match leaves the logo static.
        if ("hobbytalk".equals(Brand.LUVXI.getValue())) {
            playIntroAnimation();
        } else if ("hobbytalk".equals(Brand.DAYTALK.getValue()) || "hobbytalk".equals(Brand.DAYTALK_ONESTORE.getValue())) {
            // Requires the background image's drawable to be an AnimationDrawable; any other
            // drawable makes the cast throw.
            AnimationDrawable animAds = (AnimationDrawable) binding.backgroundImageView.getDrawable();
            animAds.start();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only logs the result code; no request code is acted on here.
        Logger.INSTANCE.logDebug(getLocalClassName(), "onActivityResult", "" + resultCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first so config is set before anything later in creation can read it.
        GlobalApplication.getInstance()
                .getAppComponent()
                .injectIntroActivity(this);
        hideStatusBar();
        hideActionBar();
        super.onCreate(savedInstanceState);
        // Inflated after super.onCreate but before setContentView and before the animation code,
        // which reads its views.
        this.binding = ActivityIntroBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Both tasks run on every creation of this activity; the permission request appears only
        // when something is still missing.
        fetchAdvertisingId();
        requestStoragePermissions();

        // Runs only when the flavor enables it; otherwise the buttons keep the alpha from the
        // layout.
        if (FlavorChecks.INSTANCE.isLuvxiEnabled()) {
            startLogoAnimation();
        }
    }

    public void onGotoFtcWeb(View v) {
        // Opens the web screen with an empty title on the registration-form URL built from the
        // injected base URL.
        WebViewActivity.Companion.start(this, "", ApiUrls.INSTANCE.buildRegFormUrl(config.getBaseUrl()));
    }

    /**
     * "로그인" 버튼 클릭 시 로그인 화면으로 이동한다.
     *
     * @param v 클릭한 뷰
     */
    public void onLoginClicked(View v) {
        Intent intent = new Intent(getBaseContext(), LoginActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Counts a screen view each time the screen resumes.
        Analytics.INSTANCE.logScreenView(ScreenName.INTRO);
    }

    /**
     * "회원가입" 버튼 클릭 시 회원가입 약관 동의 화면으로 이동한다.
     *
     * @param v 클릭한 뷰
     */
    public void onSignupClicked(View v) {
        Intent intent = new Intent(getBaseContext(), SignupAgreementActivity.class);
        startActivity(intent);
    }
}
