/*
 * Connects the views of a ProfileBackgroundImageChangeActivity layout to its fields and click
 * methods, then undoes that in unbind. The constructor looks each view up under the given source
 * view and wires the delete, add and play buttons to deleteVideo, addVideo and playVideo. unbind
 * may run only once, and it clears both the activity's fields and the listeners.
 */
package kr.co.weltalio.amasia.common.profile;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hobby2.talk.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

public class ProfileBackgroundImageChangeActivity_ViewBinding implements Unbinder {
  private ProfileBackgroundImageChangeActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view; videoAddBtnView and
   * playBtnView serve the same purpose for their buttons.
   */
  private View videoDelBtnView;

  private View videoAddBtnView;

  private View playBtnView;

  @UiThread
  public ProfileBackgroundImageChangeActivity_ViewBinding(
      final ProfileBackgroundImageChangeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // class; the quoted text is what appears in that error.
    target.recyclerView = Utils
        .findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.video_del_btn, "field 'videoDelBtn' and method 'deleteVideo'");
    target.videoDelBtn = Utils
        .castView(view, R.id.video_del_btn, "field 'videoDelBtn'", ImageButton.class);
    videoDelBtnView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before they reach the activity, and
    // the same applies to the add and play buttons below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deleteVideo();
      }
    });
    view = Utils.findRequiredView(source, R.id.plus_video_btn, "field 'videoAddBtn' and method 'addVideo'");
    target.videoAddBtn = Utils
        .castView(view, R.id.plus_video_btn, "field 'videoAddBtn'", ImageButton.class);
    videoAddBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addVideo();
      }
    });
    target.videoThumbImageview = Utils
        .findRequiredViewAsType(source, R.id.video_thumb_imageview, "field 'videoThumbImageview'", ImageView.class);
    target.videoLayout = Utils.findRequiredView(source, R.id.video_layout, "field 'videoLayout'");
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", LovetingWhiteHeader.class);
    // The play button has no field on the activity; it is looked up only to attach the playVideo
    // click handler.
    view = Utils.findRequiredView(source, R.id.play_btn, "method 'playVideo'");
    playBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.playVideo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileBackgroundImageChangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing anything makes a second unbind call fail with the
    // IllegalStateException above instead of clearing twice.
    this.target = null;

    target.recyclerView = null;
    target.videoDelBtn = null;
    target.videoAddBtn = null;
    target.videoThumbImageview = null;
    target.videoLayout = null;
    target.header = null;

    videoDelBtnView.setOnClickListener(null);
    videoDelBtnView = null;
    videoAddBtnView.setOnClickListener(null);
    videoAddBtnView = null;
    playBtnView.setOnClickListener(null);
    playBtnView = null;
  }
}
