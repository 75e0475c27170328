/*
 * Shows a screen for entering the verification code sent to a phone number, which the launching
 * intent supplies under "phoneNumber". A text watcher on the code field enables the check button
 * and lights the check icon once the code is long enough. The inner CountdownTimer posts a
 * runnable on a Handler that redraws the remaining time in mm:ss every interval. At zero it clears
 * the countdown text and the code field and enables the resend button. onDestroy removes the
 * pending runnable so the tick chain does not outlive the activity.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.ETCsubs;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hobby2.talk.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;

public class PhoneChangeCheckMaleActivity extends AMActivity {

	@BindView(R.id.resend_btn)
	Button resendBtn;

	@OnClick
	void clickedResendBtn() {
		// Opens the SMS dialog for the number read in onCreate; its OK button is wired to
		// okClickListener.
		BasicDialogBuilder.smsDialog(this, phoneNumber).setOKBtnClickListener(okClickListener).show();
	}

	@BindView(R.id.check_btn)
	Button checkoutBtn;

	@OnClick
	void clickedOnInfoNext() {

	}

	@BindView(R.id.certcode_edittext)
	EditText certEditText;
	@BindView(R.id.check_image)
	ImageView imageViewCheck;

	private String phoneNumber;

	private CountdownTimer countdownTimer;
	final long timerMillis = 60000L;
	@BindView(R.id.chronometer_text)
	TextView chronometerTextView;

	private TextWatcher certTextWatcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

			// The code needs more than four characters, so "1234" keeps the button disabled and
			// "12345" enables it; each edit re-evaluates the state, so deleting back to four
			// disables it again.
			if (s.toString().length() > 4) {
				checkoutBtn.setEnabled(true);
				imageViewCheck.setImageResource(R.drawable.icon_check_on);
			} else {
				checkoutBtn.setEnabled(false);
				imageViewCheck.setImageResource(R.drawable.icon_check);
			}
		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_phone_change_check);
		setBackButtonActionBar(R.string.etc_change_phone_check_title);

		// getStringExtra returns null when the extra is absent, and that null then reaches the SMS
		// dialog.
		phoneNumber = getIntent().getStringExtra("phoneNumber");
		certEditText.addTextChangedListener(certTextWatcher);

		// 60000 ms in 1000 ms steps shows "01:00", "00:59", … "00:01", then reaches the zero
		// branch on the 61st run.
		countdownTimer = new CountdownTimer(60 * 1000, 1 * 1000);
		countdownTimer.start();


	}

	@Override
	protected void onDestroy() {
		// handler and tickRunnable are only set by start, so both must be checked before removing
		// callbacks.
		if (countdownTimer != null && countdownTimer.handler != null) {
			countdownTimer.handler.removeCallbacks(countdownTimer.tickRunnable);
		}
		super.onDestroy();
	}


	/**
	 * 인증번호 카운트다운
	 * 일정시간이 지나면 버튼 Enable 해주는 식.
	 */
	class CountdownTimer {

		/**
		 * Step subtracted from remainingMillis on each tick, which is also the delay before the
		 * next post.
		 */
		private long countDownInterval = 0;
		/**
		 * Counts down from the total; a value of zero or less ends the chain on the next run.
		 */
		private long remainingMillis = 0;
		/**
		 * Created in start on the calling thread's looper, so ticks run on the UI thread and may
		 * touch views.
		 */
		private Handler handler;
		private Runnable tickRunnable;

		/**
		 * @param millisInFuture
		 *            총 시간(ms)
		 * @param countDownInterval
		 *            인터벌(ms)
		 */
		public CountdownTimer(final long millisInFuture, final long countDownInterval) {
			this.remainingMillis = millisInFuture;
			this.countDownInterval = countDownInterval;
		}


		public void start() {
			this.handler = new Handler();
			this.tickRunnable = new Runnable() {
				@Override
				public void run() {
					if(remainingMillis <= 0){
						chronometerTextView.setText("");
						certEditText.setText("");
						resendBtn.setEnabled(true);
					}else{
						// Minutes come from integer division by 60000 and seconds from the whole
						// seconds modulo 60, so 90000 ms shows "01:30".
						chronometerTextView.setText(String.format("%02d:%02d", remainingMillis / 60000, (remainingMillis / 1000) % 60));
						// The time is subtracted after drawing, so each tick shows the value
						// before its own step.
						remainingMillis -= countDownInterval;
						handler.postDelayed(tickRunnable, countDownInterval);
					}
				}
			};
			// A zero delay draws the first value at once instead of after one interval.
			handler.postDelayed(tickRunnable, 0);
		}
	}

	private View.OnClickListener okClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {


		}
	};
}
