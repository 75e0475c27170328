/*
 * Binds the message TextView of a MyViewHolder row. The constructor finds message_textview in the
 * row and assigns it to the holder. unbind nulls that field and the target, so the holder no
 * longer refers to the view.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.CSsubs.feedback;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

public class FeedbackChatActivity$FeedbackAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FeedbackChatActivity.FeedbackAdapter.MyViewHolder target;
  
  @UiThread
  public FeedbackChatActivity$FeedbackAdapter$MyViewHolder_ViewBinding(
      FeedbackChatActivity.FeedbackAdapter.MyViewHolder target,
      View source) {
    this.target = target;
    
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.message_textview, "field 'messageTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedbackChatActivity.FeedbackAdapter.MyViewHolder target = this.target;
    // Calling unbind twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTextView = null;
  }
}
