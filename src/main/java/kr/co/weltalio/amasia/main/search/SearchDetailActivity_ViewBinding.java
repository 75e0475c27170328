/*
 * Connects SearchDetailActivity's five annotated view fields to views looked up by id in a source
 * view, and sets them to null again on unbind. Each lookup requires a view with that id and of the
 * stated type, so the layout must already be inflated.
 */
package kr.co.weltalio.amasia.main.search;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hobby2.talk.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

public class SearchDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind; null afterwards marks the binding as cleared.
   */
  private SearchDetailActivity target;

  @UiThread
  public SearchDetailActivity_ViewBinding(SearchDetailActivity target, View source) {
    this.target = target;

    target.styleText = Utils.findRequiredViewAsType(source, R.id.search_detail_style_text, "field 'styleText'", TextView.class);
    target.provinceSpinner = Utils.findRequiredViewAsType(source, R.id.search_detail_spinner_province, "field 'provinceSpinner'", Spinner.class);
    target.citySpinner = Utils.findRequiredViewAsType(source, R.id.search_detail_spinner_city, "field 'citySpinner'", Spinner.class);
    target.ageBtnGroup = Utils.findRequiredViewAsType(source, R.id.age_radio_group, "field 'ageBtnGroup'", RadioGroup.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", LovetingWhiteHeader.class);
  }

  @Override
  public void unbind() {
    SearchDetailActivity target = this.target;
    // A second unbind finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.styleText = null;
    target.provinceSpinner = null;
    target.citySpinner = null;
    target.ageBtnGroup = null;
    target.header = null;
  }
}
