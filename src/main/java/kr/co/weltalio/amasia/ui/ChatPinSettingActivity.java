/*
 * Lets the user change the pin value for a chat channel with a seek bar that runs from 50 to 300
 * in steps of 10, then sends the change through ChatPinUseCase. The starting value comes from the
 * launching Intent and is kept as savedPin. The slider listener rewrites chatPin and its label.
 * The OK button closes at once when nothing changed; otherwise it sends the old and new values
 * and, on success, returns the new value under INTENT_PIN with RESULT_OK.
 */
package kr.co.weltalio.amasia.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import com.hobby2.talk.R;
import com.weltalio.deeplink.ScreenName;
import com.weltalio.ui.activity.BaseActivity;
import com.weltalio.usecase.ChatPinUseCase;
import com.weltalio.usecase.Result;
import com.weltalio.util.Analytics;

import javax.inject.Inject;

import kr.co.weltalio.amasia.binding.ActivityPinSettingBinding;
import kr.co.weltalio.amasia.session.UserSession;

public class ChatPinSettingActivity extends BaseActivity {

	@Inject
	ChatPinUseCase chatPinRepository;

	private String receiverId;
	private String channelId;
	private int savedPin; // 변경 전 핀
	private int chatPin;
	private final int maxPin = 300;
	private final int minPin = 50;
	private final int defaultPin = 100;
	// 변경 완료했을 경우 메시지 출력을 위한 Toast
	private Toast successToast;
	private ActivityPinSettingBinding binding;

	/**
	 * The extra keys here must match the ones read in onCreate; a missing chatPin extra falls back
	 * to 100 there.
	 */
	public static Intent createIntent(Activity activity, String receiverId, String channelId, int chatPin) {
		Intent intent = new Intent(activity, ChatPinSettingActivity.class);

		intent.putExtra("receiverId", receiverId);
		intent.putExtra("channelId", channelId);
		intent.putExtra("chatPin", chatPin);

		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.binding = ActivityPinSettingBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		// Injection comes after setContentView but before any use of chatPinRepository, which only
		// happens when OK is clicked.
		getAppComponent().injectChatPinSettingActivity(this);

		this.successToast = Toast.makeText(this, getString(R.string.change_ok), Toast.LENGTH_SHORT);

		receiverId = getIntent().getStringExtra("receiverId");
		channelId = getIntent().getStringExtra("channelId");
		chatPin = getIntent().getIntExtra("chatPin", defaultPin);

		updatePinText();

		String title = String.format(getString(R.string.pin_setting_title), receiverId);
		String subTitle = String.format(getString(R.string.pin_setting_sub_title), receiverId);
		// The default line shows the session user's own chat pin rather than the value being
		// edited, and it is rendered as HTML.
		String defaultPinText = String.format(getString(R.string.pin_setting_default_pin_value), UserSession.getInstance().user.getChatPin());
		binding.header.setTitle(title);

		binding.subTitleTextView.setText(subTitle);

		binding.defaultPinTextView.setText(Html.fromHtml(defaultPinText));
		binding.allButton.setVisibility(View.GONE);
		findViewById(R.id.ok_btn).setOnClickListener(new ChatPinSettingListener());
		// savedPin is fixed here so that the OK button can tell whether the slider changed
		// anything.
		this.savedPin = chatPin;
		// Progress 0 to 250 maps to 50 to 300 by adding minPin; a starting pin of 100 puts the
		// thumb at 50.
		binding.seekBar.setMax(maxPin - minPin);
		binding.seekBar.setProgress(chatPin - minPin);
		binding.seekBar.setOnSeekBarChangeListener(seekBarListener);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Analytics - SCREEN
		Analytics.INSTANCE.logScreenView(ScreenName.CHAT_PIN_SETTING);
	}

	/**
	 * The ok button's listener. The callbacks of the pin request reach it through
	 * ChatPinSettingResultCallback, ChatPinSettingCountCallback and ChatPinSettingErrorCallback.
	 */
	class ChatPinSettingListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// An unchanged value skips the request but still shows the success toast and finishes,
			// without setting a result Intent.
			if (chatPin == savedPin) {
				successToast.show();
				finish();
			} else {
				// Both the old and the new value are sent, together with the channel id.
				chatPinRepository.invoke(
						new ChatPinUseCase.Request(channelId, savedPin, chatPin),
						new ChatPinSettingResultCallback(this));
			}
		}

		Object handleResult(Result result) {
			result.fold(new ChatPinSettingErrorCallback(this), new ChatPinSettingCountCallback(this));
			return null;
		}

		Object handleCount(Integer response) {
			successToast.show();
			Intent intent = new Intent();
			// The caller reads the new value under INTENT_PIN.
			intent.putExtra("INTENT_PIN", chatPin);
			setResult(RESULT_OK, intent);
			finish();
			return null;
		}

		Object handleError(Exception e) {
			ChatPinSettingActivity.this.handleFailure(e);
			return null;
		}
	}

	private SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {

		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			// Worked example: progress 137 loses 7 and becomes 130, then adding 50 gives 180; the
			// top progress of 250 gives 300.
			chatPin = progress;
			chatPin -= chatPin % 10;    // 10 단위로 내림
			chatPin += minPin;

			updatePinText();
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
		}

		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
		}
	};

	/**
	 * Called from onCreate and after every slider move, so the label always matches chatPin.
	 */
	private void updatePinText() {
		String pinTxt = String.format(getString(R.string.multimsg_pin2), chatPin);
		binding.pinTextView.setText(pinTxt);
	}


}
