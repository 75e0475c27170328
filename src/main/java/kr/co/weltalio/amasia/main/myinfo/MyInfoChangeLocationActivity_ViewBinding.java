/*
 * Connects the location screen's layout to its activity with ButterKnife. The two spinners and the
 * checkbox are looked up by id and type, failing with an exception naming the field if one is
 * missing. Taps on the OK button reach clickedOkBtn through a listener that filters rapid repeat
 * clicks.
 */
package kr.co.weltalio.amasia.main.myinfo;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

public class MyInfoChangeLocationActivity_ViewBinding implements Unbinder {
  private MyInfoChangeLocationActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View okButton;

  @UiThread
  public MyInfoChangeLocationActivity_ViewBinding(MyInfoChangeLocationActivity target,
      View source) {
    this.target = target;

    View view;
    target.citySpinner = Utils.findRequiredViewAsType(source, R.id.spinner_city, "field 'citySpinner'", Spinner.class);
    target.provinceSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_province, "field 'provinceSpinner'", Spinner.class);
    target.overseaCheckbox = Utils.findRequiredViewAsType(source, R.id.oversea_checkbox, "field 'overseaCheckbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.myinfo_change_location_ok_btn, "method 'clickedOkBtn'");
    okButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View source) {
        target.clickedOkBtn();
      }
    });
  }

  @Override
  public void unbind() {
    // unbind works once; a second call throws. The activity's view fields stay set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    okButton.setOnClickListener(null);
    okButton = null;
  }
}
