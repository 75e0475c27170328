/*
 * ButterKnife binding that looks up three views under a given root, stores them in
 * ReportActivity's bound fields, and clears them again on unbind.
 */
package kr.co.weltalio.amasia.main.memberlist.memberlistsubs;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  /**
   * findRequiredViewAsType throws, naming the field, if a view is missing or of another type.
   */
  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target, View source) {
    this.target = target;

    target.reportEdit = Utils.findRequiredViewAsType(source, R.id.report_edit_text, "field 'reportEdit'", EditText.class);
    target.textCount = Utils.findRequiredViewAsType(source, R.id.report_text_count, "field 'textCount'", TextView.class);
    target.blockCheckBox = Utils.findRequiredViewAsType(source, R.id.report_block_checkbox, "field 'blockCheckBox'", CheckBox.class);
  }

  /**
   * Usable once: target is nulled first, so a second call throws before touching any field.
   */
  @Override
  public void unbind() {
    ReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reportEdit = null;
    target.textCount = null;
    target.blockCheckBox = null;
  }
}
