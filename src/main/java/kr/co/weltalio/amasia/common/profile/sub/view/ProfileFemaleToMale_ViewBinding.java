/*
 * Binds the female-to-male panel. The base binding runs first for the name, age and location
 * views. Then the panel's own six fields are looked up and the start_chat view is wired to
 * onClickStartChat.
 */
package kr.co.weltalio.amasia.common.profile.sub.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

public class ProfileFemaleToMale_ViewBinding extends ProfileBaseView_ViewBinding {
  /**
   * Kept apart from the base binding's target field, which is private to the superclass, so the
   * subclass type is available here.
   */
  private ProfileFemaleToMale target;

  private View startChatView;

  @UiThread
  public ProfileFemaleToMale_ViewBinding(final ProfileFemaleToMale target, View source) {
    super(target, source);

    this.target = target;

    target.rankTextView = Utils.findRequiredViewAsType(source, R.id.rank_textview, "field 'rankTextView'", TextView.class);
    target.starTextView = Utils.findRequiredViewAsType(source, R.id.star_textview, "field 'starTextView'", TextView.class);
    target.pinTextView = Utils.findRequiredViewAsType(source, R.id.pin_textview, "field 'pinTextView'", TextView.class);
    target.gradeTextView = Utils.findRequiredViewAsType(source, R.id.grade_textview, "field 'gradeTextView'", TextView.class);
    target.gradeImageView = Utils.findRequiredViewAsType(source, R.id.grade_imageview, "field 'gradeImageView'", ImageView.class);
    target.distanceTextView = Utils.findRequiredViewAsType(source, R.id.distance_textview, "field 'distanceTextView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.start_chat, "method 'onClickStartChat'");
    startChatView = view;
    // The debouncing listener drops repeat taps that arrive before it re-enables itself, so a
    // quick double tap calls onClickStartChat once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickStartChat();
      }
    });
  }
}
