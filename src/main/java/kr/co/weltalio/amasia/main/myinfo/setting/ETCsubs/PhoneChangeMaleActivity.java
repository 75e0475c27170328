/*
 * Lets the user edit their phone number and save it to the server. onCreate reads the country from
 * the configuration locale, attaches a length watcher, and prefills the field from the session
 * user. The watcher enables the send button once the text is long enough for that country. On
 * click the field text is sent as a user-info update. On success the session copy is updated, a
 * confirmation toast is shown and the screen closes.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.ETCsubs;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.hobby2.talk.R;

import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.ApiCallback;
import kr.co.weltalio.amasia.network.JsonBodyBuilder;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.util.AMActivity;

import retrofit2.Response;

public class PhoneChangeMaleActivity extends AMActivity {

	private String countryCode;

	@BindView(R.id.send_btn)
	Button sendBtn;
	@BindView(R.id.phone_edit)
	EditText phoneEdit;
	@BindView(R.id.check_image)
	ImageView checkImage;

	@OnClick
	void clickedSendCodeBtn() {

		JsonBodyBuilder jsonBuilder = new JsonBodyBuilder();
		// The raw field text is sent as typed, with no country prefix added.
		jsonBuilder.put("phone", phoneEdit.getText().toString());
		ApiProvider.INSTANCE.getApiWithProgress(this)
				.updateUserInfo(UserSession.getInstance().user.getUserId(), jsonBuilder.toRequestBody())
				.enqueue(new ApiCallback<AMResponse<UserModel>>(this) {
					@Override
					public void onResponse(Response<AMResponse<UserModel>> response) {
						// Reads the field again when the response arrives, so the session gets the
						// text as it is at that moment.
						UserSession.getInstance().user.setPhone(phoneEdit.getText().toString());
						Toast.makeText(PhoneChangeMaleActivity.this, getString(R.string.change_ok), Toast.LENGTH_SHORT).show();
						finish();
					}

					@Override
					public void onFailure(Throwable t) {}
				});
	}

	private TextWatcher phoneTextWatcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

			boolean endCharacterNumber = false;

			// Korean locales need more than nine characters, so "0101234567" enables the button
			// and "010123456" does not; any other country needs only three or more.
			if(countryCode.equals("KR")){
				if(phoneEdit.getText().length() > 9){
					endCharacterNumber = true;
				}
			} else {
				if(phoneEdit.getText().length() > 2){
					endCharacterNumber = true;
				}
			}

			if (endCharacterNumber) {
				sendBtn.setEnabled(true);
				checkImage.setImageResource(R.drawable.icon_check_on);
			} else {
				sendBtn.setEnabled(false);
				checkImage.setImageResource(R.drawable.icon_check);
			}
		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_phone_change);
		setBackButtonActionBar(R.string.etc_change_phone_title);

		// Taken once per creation; a locale change after this point is not seen by the watcher.
		countryCode = getResources().getConfiguration().locale.getCountry();

		// The watcher is attached before the prefill so that setText fires it, and countryCode
		// must already be set because the watcher dereferences it.
		phoneEdit.addTextChangedListener(phoneTextWatcher);
		phoneEdit.setText(UserSession.getInstance().user.getPhone());
	}
}
