/*
 * Connects PinManagementActivity to its layout through Butter Knife. The constructor finds each
 * required view by id, stores it in the activity's fields, and gives six views a
 * DebouncingOnClickListener that forwards clicks to OnClickeBtn. unbind reverses this by nulling
 * the activity's fields and removing each listener. It may be called only once.
 */
package kr.co.weltalio.amasia.main.myinfo.setting;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

public class PinManagementActivity_ViewBinding implements Unbinder {
  /**
   * findRequiredView fails when an id is missing from source, and the description string names the
   * affected field and method in that failure.
   */
  @UiThread
  public PinManagementActivity_ViewBinding(final PinManagementActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.manage_pin_save_btn, "field 'saveBtn' and method 'OnClickeBtn'");
    target.saveBtn = Utils.castView(view, R.id.manage_pin_save_btn, "field 'saveBtn'", Button.class);
    // Kept so unbind can remove the listener later; each clickable view below is kept the same
    // way.
    viewSaveBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickeBtn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.manage_pin_use_btn, "field 'useBtn' and method 'OnClickeBtn'");
    target.useBtn = Utils.castView(view, R.id.manage_pin_use_btn, "field 'useBtn'", Button.class);
    viewUseBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickeBtn(v);
      }
    });
    // The underline views are stored as plain View, so no cast is needed.
    target.saveBtnLine = Utils.findRequiredView(source, R.id.manage_pin_btn_line1, "field 'saveBtnLine'");
    target.useBtnLine = Utils.findRequiredView(source, R.id.manage_pin_btn_line2, "field 'useBtnLine'");
    target.pinCount = Utils.findRequiredViewAsType(source, R.id.manage_pin_text, "field 'pinCount'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.manage_pin_listview, "field 'listView'", ListView.class);
    target.listTextInfo = Utils.findRequiredViewAsType(source, R.id.manage_pin_list_info, "field 'listTextInfo'", TextView.class);
    // These layouts are click targets only and have no field on the activity.
    view = Utils.findRequiredView(source, R.id.manage_pin_authentication_layout, "method 'OnClickeBtn'");
    viewAuthenticationLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickeBtn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.manage_pin_exchange_layout, "method 'OnClickeBtn'");
    viewExchangeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickeBtn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.manage_pin_giftcard_layout, "method 'OnClickeBtn'");
    viewGiftcardLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickeBtn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.manage_pin_top_btn, "method 'OnClickeBtn'");
    viewTopBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickeBtn(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PinManagementActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.saveBtn = null;
    target.useBtn = null;
    target.saveBtnLine = null;
    target.useBtnLine = null;
    target.pinCount = null;
    target.listView = null;
    target.listTextInfo = null;

    // Removing the listeners drops the references they hold to the activity.
    viewSaveBtn.setOnClickListener(null);
    viewSaveBtn = null;
    viewUseBtn.setOnClickListener(null);
    viewUseBtn = null;
    viewAuthenticationLayout.setOnClickListener(null);
    viewAuthenticationLayout = null;
    viewExchangeLayout.setOnClickListener(null);
    viewExchangeLayout = null;
    viewGiftcardLayout.setOnClickListener(null);
    viewGiftcardLayout = null;
    viewTopBtn.setOnClickListener(null);
    viewTopBtn = null;
  }

  /**
   * Non-null from construction until unbind runs.
   */
  private PinManagementActivity target;

  private View viewSaveBtn;

  private View viewUseBtn;

  private View viewAuthenticationLayout;

  private View viewExchangeLayout;

  private View viewGiftcardLayout;

  private View viewTopBtn;
}
