/*
 * Shows the phone-change guide screen under a back-button action bar, with the next button routed
 * to clickedNextBtn by the generated binding.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.ETCsubs;

import android.os.Bundle;

import butterknife.OnClick;

import com.hobby2.talk.R;

import kr.co.weltalio.amasia.util.AMActivity;

public class PhoneChangeGuideFemaleActivity extends AMActivity {

	@OnClick
	void clickedNextBtn(){

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_phone_change_guide);
		setBackButtonActionBar(R.string.etc_change_phone_guide_title);

	}
}
