/*
 * Binds the male-to-female panel on top of the base binding, then routes taps on send_star and
 * start_chat to the matching abstract methods of the target.
 */
package kr.co.weltalio.amasia.common.profile.sub.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

public class ProfileMaleToFemale_ViewBinding extends ProfileBaseView_ViewBinding {
  private ProfileMaleToFemale target;

  private View sendStarView;
  private View startChatView;

  @UiThread
  public ProfileMaleToFemale_ViewBinding(final ProfileMaleToFemale target, View source) {
    super(target, source);

    this.target = target;

    target.distanceTextView = Utils.findRequiredViewAsType(source, R.id.distance_textview, "field 'distanceTextView'", TextView.class);
    // Looked up as a plain View, so any view type under this id is accepted.
    target.publisherIntroduce = Utils.findRequiredView(source, R.id.publisher_introduce, "field 'publisherIntroduce'");
    // One local is reused for both tap targets. Each listener captures target, not this variable,
    // so reassigning it does not change the first listener.
    View view;
    view = Utils.findRequiredView(source, R.id.send_star, "method 'onClickSendStar'");
    sendStarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSendStar();
      }
    });
    view = Utils.findRequiredView(source, R.id.start_chat, "method 'onClickStartChat'");
    startChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickStartChat();
      }
    });
  }
}
