/*
 * Connects the dialog's layout to its click handler: it looks up the camera, gallery and default
 * views and routes a click on any of them to ProfileImageChangeDialog.onClick. Views are stored in
 * fields, and the dialog itself is held as the target until unbind.
 */
package kr.co.weltalio.amasia.common.profile.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

public class ProfileImageChangeDialog_ViewBinding implements Unbinder {
  private ProfileImageChangeDialog target;
  private View cameraView;
  private View galleryView;
  private View setDefaultView;

  @UiThread
  public ProfileImageChangeDialog_ViewBinding(final ProfileImageChangeDialog target, View source) {
    this.target = target;

    // findRequiredView fails if the id is missing from the layout, and the text names the handler
    // in that error message.
    cameraView = Utils.findRequiredView(source, R.id.camera, "method 'onClick'");
    // ButterKnife's debouncing listener drops a second click that arrives in quick succession, so
    // one tap cannot trigger two selections.
    cameraView.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    galleryView = Utils.findRequiredView(source, R.id.gallery, "method 'onClick'");
    galleryView.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    setDefaultView = Utils.findRequiredView(source, R.id.set_default, "method 'onClick'");
    setDefaultView.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Only the target reference is cleared here, and the click listeners remain attached to the
   * three views.
   */
  public void unbind() {
    this.target = null;
  }
}
