/*
 * Connects ManagePinAUTActivity's fields to its layout, routes the change button to
 * clickedChangeBtn and loads the accept drawable. The constructor fails if any required view is
 * missing or of the wrong type. unbind clears the view fields and the button listener once, and
 * throws if called again.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.managePinSub;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

public class ManagePinAUTActivity_ViewBinding implements Unbinder {
  private ManagePinAUTActivity target;

  /**
   * Kept only so that unbind can remove its click listener.
   */
  private View changeButton;

  @UiThread
  public ManagePinAUTActivity_ViewBinding(final ManagePinAUTActivity target, View source) {
    this.target = target;

    View view;
    // The quoted string names the field in the error thrown when the id is missing or the type
    // differs.
    target.info1 = Utils.findRequiredViewAsType(source, R.id.manage_pin_aut_info1, "field 'info1'", TextView.class);
    target.bankInfoView = Utils.findRequiredViewAsType(source, R.id.bank_info_view, "field 'bankInfoView'", RelativeLayout.class);
    target.bankName = Utils.findRequiredViewAsType(source, R.id.manage_pin_aut_bank_name, "field 'bankName'", TextView.class);
    target.accountName = Utils.findRequiredViewAsType(source, R.id.manage_pin_aut_accuont_name, "field 'accountName'", TextView.class);
    target.accountNumber = Utils.findRequiredViewAsType(source, R.id.manage_pin_aut_account_number, "field 'accountNumber'", TextView.class);
    target.infoImageView = Utils.findRequiredViewAsType(source, R.id.noti_icon, "field 'infoImageView'", ImageView.class);
    target.info1TextView = Utils.findRequiredViewAsType(source, R.id.info1_textview, "field 'info1TextView'", TextView.class);
    target.info2TextView = Utils.findRequiredViewAsType(source, R.id.info2_textview, "field 'info2TextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.manage_pin_aut_change_btn, "method 'clickedChangeBtn'");
    changeButton = view;
    // Debouncing collapses rapid repeated taps into one call, so a quick double tap does not start
    // the identity screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickedChangeBtn();
      }
    });
    // The drawable is resolved through the layout's own context, so it follows the theme of the
    // inflated views.
    Context context = source.getContext();
    target.acceptDrawable = ContextCompat.getDrawable(context, R.drawable.icon_mypage_setnoti_info);
  }

  @Override
  public void unbind() {
    ManagePinAUTActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target marks the bindings as cleared for the check above.
    this.target = null;

    target.info1 = null;
    target.bankInfoView = null;
    target.bankName = null;
    target.accountName = null;
    target.accountNumber = null;
    target.infoImageView = null;
    target.info1TextView = null;
    target.info2TextView = null;

    changeButton.setOnClickListener(null);
    changeButton = null;
  }
}
