/*
 * Connects ExchangeApplicationActivity's annotated fields to views in its layout and routes three
 * buttons to its clickedBtn handler. The constructor looks up every view by id and fails if one is
 * absent or of the wrong type. It keeps the button views so that unbind can detach their
 * listeners. unbind clears everything once and rejects a second call.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.managePinSub;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

public class ExchangeApplicationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is what marks the bindings as cleared.
   */
  private ExchangeApplicationActivity target;

  /**
   * The button views are kept only so that unbind can remove the listeners installed on them.
   */
  private View clearButton;

  private View okButton;

  private View commissionInfoButton;

  @UiThread
  public ExchangeApplicationActivity_ViewBinding(final ExchangeApplicationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or is not the stated class;
    // the quoted string names the field in that error.
    target.exchangePinEdit = Utils.findRequiredViewAsType(source, R.id.exchange_pin_edit, "field 'exchangePinEdit'", EditText.class);
    target.allPin = Utils.findRequiredViewAsType(source, R.id.exchange_all_pin, "field 'allPin'", TextView.class);
    target.exchangePin = Utils.findRequiredViewAsType(source, R.id.exchange_pin, "field 'exchangePin'", TextView.class);
    target.quickExchangeCheck = Utils.findRequiredViewAsType(source, R.id.exchange_check_box_quick, "field 'quickExchangeCheck'", CheckBox.class);
    target.exchangInfo = Utils.findRequiredViewAsType(source, R.id.exchange_application_info, "field 'exchangInfo'", TextView.class);
    target.exchangegGlobalInfo = Utils.findRequiredViewAsType(source, R.id.exchange_application_global_info, "field 'exchangegGlobalInfo'", TextView.class);
    target.bankNameTextView = Utils.findRequiredViewAsType(source, R.id.exchange_bank_name, "field 'bankNameTextView'", TextView.class);
    target.accountNameTextView = Utils.findRequiredViewAsType(source, R.id.exchange_accuont_name, "field 'accountNameTextView'", TextView.class);
    target.accountNumberTextView = Utils.findRequiredViewAsType(source, R.id.exchange_account_number, "field 'accountNumberTextView'", TextView.class);
    // These two are plain View containers, so no cast is needed.
    target.globalView = Utils.findRequiredView(source, R.id.global_info, "field 'globalView'");
    target.koreanView = Utils.findRequiredView(source, R.id.korean_info, "field 'koreanView'");
    target.minimumPinHintTextView = Utils.findRequiredViewAsType(source, R.id.minimum_pin_hint, "field 'minimumPinHintTextView'", TextView.class);
    // The clear, OK and commission-info buttons all call the same clickedBtn, which tells them
    // apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.exchange_pin_edit_x_Btn, "method 'clickedBtn'");
    clearButton = view;
    // DebouncingOnClickListener ignores extra clicks that arrive before the first one has been
    // handled, so rapid repeated taps collapse into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickedBtn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.exchange_ok_btn, "method 'clickedBtn'");
    okButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickedBtn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.commission_info_btn, "method 'clickedBtn'");
    commissionInfoButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickedBtn(v);
      }
    });
  }

  @Override
  public void unbind() {
    ExchangeApplicationActivity target = this.target;
    // A second unbind fails loudly here instead of silently nulling nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exchangePinEdit = null;
    target.allPin = null;
    target.exchangePin = null;
    target.quickExchangeCheck = null;
    target.exchangInfo = null;
    target.exchangegGlobalInfo = null;
    target.bankNameTextView = null;
    target.accountNameTextView = null;
    target.accountNumberTextView = null;
    target.globalView = null;
    target.koreanView = null;
    target.minimumPinHintTextView = null;

    // Detaching the listeners releases the references to the activity they captured through
    // target.
    clearButton.setOnClickListener(null);
    clearButton = null;
    okButton.setOnClickListener(null);
    okButton = null;
    commissionInfoButton.setOnClickListener(null);
    commissionInfoButton = null;
  }
}
