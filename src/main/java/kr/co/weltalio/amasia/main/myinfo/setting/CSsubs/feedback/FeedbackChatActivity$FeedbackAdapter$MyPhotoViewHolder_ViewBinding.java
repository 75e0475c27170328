/*
 * Binds the photo ImageView of a MyPhotoViewHolder row and releases it again. The constructor
 * finds photo_imageview in the row view and stores it in the holder. unbind clears that field and
 * the stored target.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.CSsubs.feedback;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

public class FeedbackChatActivity$FeedbackAdapter$MyPhotoViewHolder_ViewBinding implements Unbinder {
  private FeedbackChatActivity.FeedbackAdapter.MyPhotoViewHolder target;
  
  @UiThread
  public FeedbackChatActivity$FeedbackAdapter$MyPhotoViewHolder_ViewBinding(
      FeedbackChatActivity.FeedbackAdapter.MyPhotoViewHolder target,
      View source) {
    this.target = target;
    
    target.imageView = Utils.findRequiredViewAsType(source, R.id.photo_imageview, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    FeedbackChatActivity.FeedbackAdapter.MyPhotoViewHolder target = this.target;
    // A second unbind call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
