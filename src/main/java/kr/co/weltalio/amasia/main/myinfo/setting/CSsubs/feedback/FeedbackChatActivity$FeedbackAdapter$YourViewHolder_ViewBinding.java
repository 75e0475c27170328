/*
 * Attaches the five views of a YourViewHolder row to the holder's fields when constructed: the
 * message text, the start and end date containers, and their labels. unbind nulls them all. Each
 * lookup is required, so the row layout must define message_textview, start_view, end_view,
 * start_date_textview and end_date_textview.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.CSsubs.feedback;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

public class FeedbackChatActivity$FeedbackAdapter$YourViewHolder_ViewBinding implements Unbinder {
  private FeedbackChatActivity.FeedbackAdapter.YourViewHolder target;
  
  @UiThread
  public FeedbackChatActivity$FeedbackAdapter$YourViewHolder_ViewBinding(
      FeedbackChatActivity.FeedbackAdapter.YourViewHolder target,
      View source) {
    this.target = target;
    
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.message_textview, "field 'messageTextView'", TextView.class);
    target.startDateView = Utils.findRequiredViewAsType(source, R.id.start_view, "field 'startDateView'", LinearLayout.class);
    target.endDateView = Utils.findRequiredViewAsType(source, R.id.end_view, "field 'endDateView'", LinearLayout.class);
    target.startDateTextView = Utils.findRequiredViewAsType(source, R.id.start_date_textview, "field 'startDateTextView'", TextView.class);
    target.endDateTextView = Utils.findRequiredViewAsType(source, R.id.end_date_textview, "field 'endDateTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedbackChatActivity.FeedbackAdapter.YourViewHolder target = this.target;
    // A second unbind throws here; target is cleared before the fields, so any repeat call is
    // caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTextView = null;
    target.startDateView = null;
    target.endDateView = null;
    target.startDateTextView = null;
    target.endDateTextView = null;
  }
}
