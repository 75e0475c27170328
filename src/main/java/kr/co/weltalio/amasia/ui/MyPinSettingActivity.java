/*
 * Shows the user's chat pin on a seek bar and saves a changed value to the server through
 * updateUserInfo. onCreate loads the pin from the session, maps it onto the bar and records it as
 * originalPin. The bar's listener rewrites pin and its label, and the OK button calls savePin,
 * which compares pin against originalPin.
 */
package kr.co.weltalio.amasia.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.hobby2.talk.R;
import com.weltalio.deeplink.ScreenName;
import com.weltalio.ui.common.LovetingWhiteHeader;
import com.weltalio.util.Analytics;

import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.network.ApiCallback;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.JsonBodyBuilder;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.util.AMSquareTextView;

import retrofit2.Response;

/**
 * Lets the user pick a chat pin from 80 to 300 in steps of 10. It sends a request only when the
 * pin differs from the value loaded on open or last saved.
 */
public class MyPinSettingActivity extends AMActivity {
  private int pin = 100;
  private final int maxPin = 300;
  private final int minPin = 80;
  private final int defaultPin = 100;
  private SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      // snap to steps of 10 above the minimum pin
      pin = progress - (progress % 10);
      // Progress is an offset from minPin on a 0 to 220 bar. For example, progress 137 rounds down
      // to 130 and becomes pin 210, and the maximum 220 gives 300.
      pin += minPin;
      debugLog(progress + "," + pin);
      updatePinText();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
  };
  private int originalPin;

  @BindView(R.id.sub_title_textview)
  TextView subTitleTextView;
  @BindView(R.id.default_pin_textview)
  TextView defaultPinTextView;
  @BindView(R.id.pin_textview)
  AMSquareTextView pinTextView;
  @BindView(R.id.seekBar)
  SeekBar seekBar;
  @BindView(R.id.all_btn)
  RelativeLayout allBtn;
  @BindView(R.id.header)
  LovetingWhiteHeader header;

  private void onOkClicked(View view) {
    savePin(null);
  }

  private void updatePinText() {
    final String fmt = getString(R.string.multimsg_pin2);
    pinTextView.setText(String.format(fmt, pin));
  }

  private Toast changeToast;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_pin_setting);
    // One Toast is built here and reused for every change message.
    changeToast = Toast.makeText(this, getString(R.string.change_ok), Toast.LENGTH_SHORT);
    pin = UserSession.getInstance().user.getChatPin();
    // A stored pin below minPin falls back to 100 before being shown or placed on the bar.
    if(pin < minPin) {
      pin = 100;
    }
    updatePinText();

    int pinSettingTitle = R.string.pin_setting_default_title;
    int pinSettingInfo = R.string.pin_setting_default_info;
    String title = getString(pinSettingTitle);
    String info = getString(pinSettingInfo);
    header.setTitle(title);
    subTitleTextView.setText(info);
    defaultPinTextView.setVisibility(View.INVISIBLE);

    findViewById(R.id.ok_btn).setOnClickListener(this::onOkClicked);
    originalPin = pin;

    seekBar.setMax(maxPin - minPin);
    // The listener is attached only after setProgress. The initial position therefore does not
    // pass through onProgressChanged, and a loaded pin such as 105 is not rounded to 100.
    seekBar.setProgress(pin - minPin);
    seekBar.setOnSeekBarChangeListener(seekBarListener);
  }

  @Override protected void onResume() {
    super.onResume();

    Analytics.INSTANCE.logScreenView(ScreenName.CHANGE_CHAT_PIN);
  }

  public void savePin(final Runnable onFinished) {
    JsonBodyBuilder body = new JsonBodyBuilder();
    body.put("chatPin", pin);

    // An unchanged pin sends no request and shows the same change toast; onFinished is not run on
    // this path.
    if (pin == originalPin) {
      changeToast.show();
      return;
    }

    ApiProvider.INSTANCE.getApiWithProgress(this).updateUserInfo(UserSession.getInstance().user.getUserId(),
            body.toRequestBody()).enqueue(new ApiCallback<AMResponse<UserModel>>(this) {
      @Override
      public void onResponse(Response<AMResponse<UserModel>> response) {
        // Updating originalPin on response means saving the same value again takes the early
        // return above.
        UserSession.getInstance().user.setChatPin(pin);
        originalPin = pin;
        if (onFinished == null) {
          changeToast.show();
        } else {
          onFinished.run();
        }
      }

      @Override
      public void onFailure(Throwable t) {

      }
    });
  }
}
