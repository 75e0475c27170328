/*
 * Screen that shows the signed-in user's formatted pin followed by P, and opens UnregisterActivity
 * when its button is tapped.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.ETCsubs;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hobby2.talk.R;
import com.weltalio.deeplink.ScreenName;
import com.weltalio.util.Analytics;

import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.util.AMActivity;

public class FemaleUnregisterActivity extends AMActivity {

  @BindView(R.id.female_unregister_pin) TextView pinText;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_female_unregister);

    // Reads the user straight from the UserSession singleton, so the session must already hold a
    // user when this screen is created.
    pinText.setText(UserSession.getInstance().user.getFormattedPin() + "P");
  }

  @OnClick void clickedUnregistterBtn() {
    // This screen is not finished, so backing out of UnregisterActivity returns here.
    startActivity(new Intent(this, UnregisterActivity.class));
  }

  @Override protected void onResume() {
    super.onResume();
    Analytics.INSTANCE.logScreenView(ScreenName.DROPOUT_FEMALE);
  }
}
