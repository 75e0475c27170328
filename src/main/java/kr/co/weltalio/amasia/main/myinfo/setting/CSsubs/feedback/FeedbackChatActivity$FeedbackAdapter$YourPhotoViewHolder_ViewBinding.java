/*
 * Attaches the three views of a YourPhotoViewHolder row by id lookup in the constructor: the photo
 * image, the end-date container and its text. unbind detaches them again. The row view must come
 * from a layout that contains all three ids, or the required lookup fails.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.CSsubs.feedback;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

public class FeedbackChatActivity$FeedbackAdapter$YourPhotoViewHolder_ViewBinding implements Unbinder {
  private FeedbackChatActivity.FeedbackAdapter.YourPhotoViewHolder target;
  
  @UiThread
  public FeedbackChatActivity$FeedbackAdapter$YourPhotoViewHolder_ViewBinding(
      FeedbackChatActivity.FeedbackAdapter.YourPhotoViewHolder target,
      View source) {
    this.target = target;
    
    target.imageView = Utils.findRequiredViewAsType(source, R.id.photo_imageview, "field 'imageView'", ImageView.class);
    target.endDateView = Utils.findRequiredViewAsType(source, R.id.end_view, "field 'endDateView'", LinearLayout.class);
    target.endDateTextView = Utils.findRequiredViewAsType(source, R.id.end_date_textview, "field 'endDateTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedbackChatActivity.FeedbackAdapter.YourPhotoViewHolder target = this.target;
    // Guards against a repeated unbind; target is nulled right after, so only the first call
    // clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.endDateView = null;
    target.endDateTextView = null;
  }
}
