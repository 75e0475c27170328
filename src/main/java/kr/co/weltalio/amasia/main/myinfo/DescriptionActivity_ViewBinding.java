/*
 * ButterKnife binding that finds five views under a given root and assigns them to
 * DescriptionActivity's bound fields, then on unbind nulls each one.
 */
package kr.co.weltalio.amasia.main.myinfo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hobby2.talk.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

public class DescriptionActivity_ViewBinding implements Unbinder {
  private DescriptionActivity target;

  /**
   * Each lookup throws with the field name in its message if the id is missing or the view is not
   * the expected type; the header must be a LovetingWhiteHeader.
   */
  @UiThread
  public DescriptionActivity_ViewBinding(DescriptionActivity target, View source) {
    this.target = target;

    target.descriptionEdit = Utils.findRequiredViewAsType(source, R.id.description_edit_text, "field 'descriptionEdit'", EditText.class);
    target.textCount = Utils.findRequiredViewAsType(source, R.id.description_text_count, "field 'textCount'", TextView.class);
    target.okBtn = Utils.findRequiredViewAsType(source, R.id.description_ok_btn, "field 'okBtn'", Button.class);
    target.xBtn = Utils.findRequiredViewAsType(source, R.id.description_x_button, "field 'xBtn'", Button.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", LovetingWhiteHeader.class);
  }

  /**
   * Single use: target is cleared before the fields, so a repeated call throws
   * IllegalStateException instead of nulling twice.
   */
  @Override
  public void unbind() {
    DescriptionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descriptionEdit = null;
    target.textCount = null;
    target.okBtn = null;
    target.xBtn = null;
    target.header = null;
  }
}
