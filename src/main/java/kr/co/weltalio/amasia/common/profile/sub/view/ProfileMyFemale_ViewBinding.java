/*
 * Binds the own-profile female panel. Base fields are bound first, then five panel fields, then
 * click routing for the pin and first_msg views.
 */
package kr.co.weltalio.amasia.common.profile.sub.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

public class ProfileMyFemale_ViewBinding extends ProfileBaseView_ViewBinding {
  private ProfileMyFemale target;

  private View pinView;
  private View firstMsgView;

  @UiThread
  public ProfileMyFemale_ViewBinding(final ProfileMyFemale target, View source) {
    super(target, source);

    this.target = target;

    // Every lookup throws IllegalStateException with the quoted field name if the id is absent or
    // has another view type.
    target.gradeTextView = Utils.findRequiredViewAsType(source, R.id.grade_textview, "field 'gradeTextView'", TextView.class);
    target.chatPinTextView = Utils.findRequiredViewAsType(source, R.id.chat_pin_textview, "field 'chatPinTextView'", TextView.class);
    target.gradeImageView = Utils.findRequiredViewAsType(source, R.id.grade_imageview, "field 'gradeImageView'", ImageView.class);
    // The field pinValueView is bound to the pin_textview id, while the tap target below is the
    // separate pin view.
    target.pinValueView = Utils.findRequiredViewAsType(source, R.id.pin_textview, "field 'pinValueView'", TextView.class);
    target.firstAlertImageView = Utils.findRequiredViewAsType(source, R.id.first_msg_alret, "field 'firstAlertImageView'", ImageView.class);
    View view;
    // Taps on pin and first_msg each go through their own debouncing listener. It drops repeats
    // that arrive before it re-enables, so a double tap calls the handler once.
    view = Utils.findRequiredView(source, R.id.pin, "method 'onClickPin'");
    pinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPin();
      }
    });
    view = Utils.findRequiredView(source, R.id.first_msg, "method 'onClickFirstMsg'");
    firstMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFirstMsg();
      }
    });
  }
}
