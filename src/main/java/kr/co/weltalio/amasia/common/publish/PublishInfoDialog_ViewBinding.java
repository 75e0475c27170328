/*
 * Binds PublishInfoDialog's three views and sends OK clicks to onClickOk through
 * DebouncingOnClickListener, which ignores rapid repeat taps. okButtonView is kept so unbind can
 * detach that listener. unbind works once: a second call throws IllegalStateException.
 */
package kr.co.weltalio.amasia.common.publish;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

import kr.co.weltalio.amasia.ui.GradeImageView;

public class PublishInfoDialog_ViewBinding implements Unbinder {
  private PublishInfoDialog target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View okButtonView;

  @UiThread
  public PublishInfoDialog_ViewBinding(final PublishInfoDialog target, View source) {
    this.target = target;

    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.info_textview, "field 'infoTextView'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextView'", TextView.class);
    target.gradeImageView = Utils.findRequiredViewAsType(source, R.id.grade_imageview, "field 'gradeImageView'", GradeImageView.class);
    View view;
    // The lookup fails if the layout has no ok_btn; the quoted text names the method in that
    // error.
    view = Utils.findRequiredView(source, R.id.ok_btn, "method 'onClickOk'");
    okButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickOk();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishInfoDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoTextView = null;
    target.titleTextView = null;
    target.gradeImageView = null;

    // Removing the listener stops a late click from calling onClickOk on a dialog whose bindings
    // are cleared.
    okButtonView.setOnClickListener(null);
    okButtonView = null;
  }
}
