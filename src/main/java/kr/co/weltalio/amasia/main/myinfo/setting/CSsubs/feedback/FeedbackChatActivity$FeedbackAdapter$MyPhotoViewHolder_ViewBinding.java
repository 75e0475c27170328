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
    
    target.imageView = Utils.e(source, R.id.photo_imageview, "field 'imageView'", ImageView.class);
  }
}
