/*
 * Builds the settings screen: each row of the inflated layout gets an icon, a label and a click
 * action that opens another screen, calls a use case or asks for confirmation. Dependencies are
 * injected at the start of onCreate and read through getters that throw if injection has not
 * happened. The inactive row folds its use case result into UrlOpener on success or FailureRef on
 * failure. The logout row confirms first, then folds the logout result into IgnoreErrorHandler or
 * LogoutSuccessHandler.
 */
package com.weltalio.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.hobby2.talk.R;
import com.weltalio.prefs.UserPrefs;
import com.weltalio.ui.common.LovetingWhiteHeader;
import com.weltalio.usecase.BaseUseCase;
import com.weltalio.usecase.GetProfileUseCase;
import com.weltalio.usecase.LogoutUseCase;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kr.co.weltalio.amasia.account.SignupSmsActivity;
import kr.co.weltalio.amasia.binding.MenuItemBinding;
import kr.co.weltalio.amasia.binding.SettingsBinding;
import kr.co.weltalio.amasia.main.myinfo.setting.ETCsubs.FemaleUnregisterActivity;
import kr.co.weltalio.amasia.main.myinfo.setting.ETCsubs.PasswordActivity;
import kr.co.weltalio.amasia.main.myinfo.setting.ETCsubs.UnregisterActivity;
import kr.co.weltalio.amasia.main.myinfo.setting.NotiSettingActivity;
import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.util.AMLocale;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;

public final class SettingsActivity extends BaseActivity {
    @Inject
    public LogoutUseCase postLogout;

    @Inject
    public UserPrefs userPref;

    @Inject
    public GetProfileUseCase postDormancy;

    /**
     * Backs _$_findCachedViewById and is keyed by view id; only views that were found are stored,
     * and _$_clearFindViewByIdCache empties it.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    /**
     * Inflated on the first getBinding call, which is setContentView in onCreate, so every later
     * call returns the same views.
     */
    private final Lazy<SettingsBinding> binding =
            LazyKt.lazy(() -> SettingsBinding.inflate(getLayoutInflater()));

    private SettingsBinding getBinding() {
        return binding.getValue();
    }

    /**
     * Runs the logout use case with no parameters. The callback folds the result so that a failure
     * goes to the shared no-op handler and a successful Boolean goes to LogoutSuccessHandler.
     */
    private void requestLogout() {
        getPostLogout().invoke(new BaseUseCase.None(), result -> {
            result.fold(IgnoreErrorHandler.INSTANCE, new LogoutSuccessHandler(this));
            return Unit.INSTANCE;
        });
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        _$_findViewCache.clear();
    }

    /**
     * Looks a view up once and then serves it from the cache; an id with no view returns null and
     * is looked up again on the next call.
     */
    @Override
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> cache = _$_findViewCache;
        View view = cache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view == null) {
                return null;
            }
            cache.put(id, view);
        }
        return view;
    }

    /**
     * Throws if injection has not set the field, so the return null after it is never reached; the
     * other two getters work the same way.
     */
    public final GetProfileUseCase getPostDormancy() {
        GetProfileUseCase postDormancy = this.postDormancy;
        if (postDormancy != null) {
            return postDormancy;
        }
        Intrinsics.throwUninitializedPropertyAccessException("postDormancy");
        return null;
    }

    public final LogoutUseCase getPostLogout() {
        LogoutUseCase postLogout = this.postLogout;
        if (postLogout != null) {
            return postLogout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("postLogout");
        return null;
    }

    public final UserPrefs getUserPref() {
        UserPrefs userPref = this.userPref;
        if (userPref != null) {
            return userPref;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userPref");
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs first, so the injected fields are already set when super.onCreate runs
        // and when the rows below read userPref.
        getAppComponent().injectSettingsActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());

        LovetingWhiteHeader header = getBinding().header;
        header.setTitle(getString(R.string.setting_etc));
        // 푸시 알림
        MenuItemBinding push = getBinding().push;
        push.iconImageView.setImageResource(R.drawable.icon_setting_push);
        push.menuTextView.setText(getString(R.string.setting_noti));
        push.getRoot().setOnClickListener(view -> {
            Intent intent = new Intent(this, NotiSettingActivity.class);
            intent.putExtra("isFromPhoneChange", true);
            startActivity(intent);
        });

        // 거절/차단 관리
        MenuItemBinding block = getBinding().block;
        block.iconImageView.setImageResource(R.drawable.icon_setting_block);
        block.menuTextView.setText(getString(R.string.setting_block));
        block.getRoot().setOnClickListener(view -> {
            Intent intent = new Intent(this, BlockedUseListActivity.class);
            intent.putExtra("isFromPhoneChange", true);
            startActivity(intent);
        });

        // 전화번호 변경
        MenuItemBinding phone = getBinding().phone;
        // The phone row is shown only when a stored user exists and its locale reports Korea; a
        // null user or null locale hides it with GONE, which also removes its space from the
        // layout.
        UserModel user = getUserPref().getUser();
        AMLocale locale = user != null ? user.getLocale() : null;
        phone.getRoot().setVisibility(locale != null && locale.isKorea() ? View.VISIBLE : View.GONE);
        phone.iconImageView.setImageResource(R.drawable.icon_setting_phone);
        phone.menuTextView.setText(getString(R.string.etc_change_phone_guide_title));
        phone.getRoot().setOnClickListener(view -> {
            Intent intent = new Intent(this, SignupSmsActivity.class);
            intent.putExtra("isFromPhoneChange", true);
            startActivity(intent);
        });

        // 이메일 변경
        MenuItemBinding email = getBinding().email;
        email.iconImageView.setImageResource(R.drawable.icon_setting_email);
        email.menuTextView.setText(getString(R.string.etc_change_email));
        email.getRoot().setOnClickListener(view ->
                startActivity(new Intent(this, ChangeEmailActivity.class)));

        // 비밀번호 변경
        MenuItemBinding password = getBinding().password;
        password.iconImageView.setImageResource(R.drawable.icon_setting_password);
        password.menuTextView.setText(getString(R.string.etc_change_pw));
        password.getRoot().setOnClickListener(view ->
                startActivity(new Intent(this, PasswordActivity.class)));

        MenuItemBinding inactive = getBinding().inactive;
        inactive.iconImageView.setImageResource(R.drawable.icon_setting_dormancy);
        inactive.menuTextView.setText(getString(R.string.etc_inactive));
        // Each tap calls the profile use case anew. A successful string goes to UrlOpener, which
        // opens it in the web view and finishes this screen, while a failure goes through
        // FailureRef to this activity's handleFailure.
        inactive.getRoot().setOnClickListener(view ->
                getPostDormancy().invoke(new BaseUseCase.None(), urlString -> {
                    urlString.fold(new FailureRef(this), new UrlOpener(this));
                    return Unit.INSTANCE;
                }));

        // 로그아웃
        MenuItemBinding logout = getBinding().logout;
        logout.iconImageView.setImageResource(R.drawable.icon_setting_logout);
        logout.menuTextView.setText(getString(R.string.etc_logout));
        // Logout needs confirmation: requestLogout runs only from the OK button of the two-button
        // dialog.
        logout.getRoot().setOnClickListener(view ->
                BasicDialogBuilder.createTwoBtn(
                        this,
                        getResources().getString(R.string.etc_logout_title),
                        getResources().getString(R.string.etc_logout_info1)
                )
                        .setOKBtnClickListener(okView -> requestLogout())
                        .show());

        // 회원탈퇴
        MenuItemBinding dropout = getBinding().dropout;
        dropout.iconImageView.setImageResource(R.drawable.icon_setting_dropout);
        dropout.menuTextView.setText(getString(R.string.etc_withdrawal));
        dropout.getRoot().setOnClickListener(view -> {
            // Female users go to FemaleUnregisterActivity and others to UnregisterActivity; the
            // chosen intent replaces this activity's own intent via setIntent and is then started
            // through getIntent.
            setIntent(getUserPref().isGenderFemale()
                    ? new Intent(this, FemaleUnregisterActivity.class)
                    : new Intent(this, UnregisterActivity.class));
            startActivity(getIntent());
        });
    }
}
