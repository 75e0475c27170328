/*
 * Handles account withdrawal and feedback. The unregister button opens a confirmation dialog
 * worded by gender, and confirming calls requestWithdraw. requestWithdraw posts the user id,
 * gender and full phone number. On success it logs gender-specific withdrawal events and shows a
 * non-cancelable dialog whose OK logs out to the intro. The proposal button opens an email app,
 * and onResume logs a screen view each time the screen returns.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.ETCsubs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.facebook.appevents.AppEventsLogger;
import com.hobby2.talk.R;
import com.weltalio.GlobalApplication;
import com.weltalio.AnalyticsTracker;
import com.weltalio.deeplink.ScreenName;
import com.weltalio.util.Analytics;

import okhttp3.ResponseBody;

import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.ApiCallback;
import kr.co.weltalio.amasia.network.JsonBodyBuilder;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.util.Gender;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;

import retrofit2.Response;

public class UnregisterActivity extends AMActivity {

    /**
     * 탈퇴하기 클릭
     */
    @OnClick
    void clickedUnregisterBtn() {
    	// Only MALE gets the male wording; every other gender value gets the female text.
    	String message = UserSession.getInstance().user.getGender() == Gender.MALE ?
				getResources().getString(R.string.etc_unregister_dialog_info1) :
				getResources().getString(R.string.etc_unregister_dialog_info1_female);
        BasicDialogBuilder.createTwoBtn(UnregisterActivity.this, message)
                .setOKBtnClickListener(confirmClickListener)
                .show();
    }

	/**
	 * 의견보내기 클릭
	 */
	@OnClick
	void clickedProposalBtn(){
		Intent email = new Intent(Intent.ACTION_SENDTO);
		email.setData(Uri.parse("mailto:cs@support.example"));
		// When no installed app handles mailto, startActivity throws ActivityNotFoundException,
		// and catching it keeps the screen open.
		try {
			startActivity(email);
		} catch (ActivityNotFoundException e) {
			// No email app is available to handle the proposal.
		}
	}

	View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            requestWithdraw();
        }
    };

	View.OnClickListener dialogOkClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {

			debugLog("unregister");
			GlobalApplication.logoutToIntro();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_unregister);
	}

	/**
	 * 탈퇴하기 서버 요청
	 */
	private void requestWithdraw() {

		JsonBodyBuilder jsonBuilder = new JsonBodyBuilder();
		jsonBuilder.put("userId", UserSession.getInstance().user.getUserId());
		jsonBuilder.put("gender", UserSession.getInstance().user.getGender().toString());
		// The country code and phone are joined with no separator, so "82" and "1012345678" become
		// "821012345678".
		jsonBuilder.put("phone", UserSession.getInstance().user.getCountryCode() + UserSession.getInstance().user.getPhone());

		ApiProvider.INSTANCE.getApiWithProgress(this)
				.withdraw(jsonBuilder.toRequestBody()).enqueue(new ApiCallback<AMResponse<ResponseBody>>(this) {

			@Override
			public void onResponse(Response<AMResponse<ResponseBody>> response) {
                AppEventsLogger.newLogger(UnregisterActivity.this)
                        .logEvent(UserSession.getInstance().user.getGender() == Gender.FEMALE ? "withdraw_f" : "withdraw_m");
				if(UserSession.getInstance().user.getGender() == Gender.FEMALE) {
					AnalyticsTracker.INSTANCE.logDeactivateFemale();
				} else {
					AnalyticsTracker.INSTANCE.logDeactivateMale();
				}
				Dialog unregisterDialog = BasicDialogBuilder.createOneBtn(
						UnregisterActivity.this,
						getResources().getString(R.string.etc_unregister_dialog_info2))
						.setOKBtnClickListener(dialogOkClickListener);
				// Back presses and outside touches are blocked, so the only way out is OK, which
				// logs out through dialogOkClickListener.
				unregisterDialog.setCancelable(false);
				unregisterDialog.setCanceledOnTouchOutside(false);
				unregisterDialog.show();
			}

			@Override
			public void onFailure(Throwable t) {

			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, not only the first display, so returning from the email app logs
		// another view.
		Analytics.INSTANCE.logScreenView(ScreenName.DROPOUT);
	}
}
