/*
 * Binds the own-profile male panel. The base binding sets the name, age, location and flag views,
 * then five value views are looked up and three tap targets are routed to the target's abstract
 * click methods. The inherited unbind clears only the base fields.
 */
package kr.co.weltalio.amasia.common.profile.sub.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

public class ProfileMyMale_ViewBinding extends ProfileBaseView_ViewBinding {
  private ProfileMyMale target;

  private View purchasePinView;
  private View purchaseStarView;
  private View firstMsgView;

  @UiThread
  public ProfileMyMale_ViewBinding(final ProfileMyMale target, View source) {
    super(target, source);

    // The base binding also holds target, and this private copy keeps the subclass type.
    this.target = target;

    // A missing id or a wrong view type throws IllegalStateException naming the quoted field, so
    // the layout must keep all five ids.
    target.pinValueView = Utils.findRequiredViewAsType(source, R.id.pin_textview, "field 'pinValueView'", TextView.class);
    target.starValueView = Utils.findRequiredViewAsType(source, R.id.star_textview, "field 'starValueView'", TextView.class);
    target.rankTextView = Utils.findRequiredViewAsType(source, R.id.rank_textview, "field 'rankTextView'", TextView.class);
    target.gradeTextView = Utils.findRequiredViewAsType(source, R.id.grade_textview, "field 'gradeTextView'", TextView.class);
    target.gradeImageView = Utils.findRequiredViewAsType(source, R.id.grade_imageview, "field 'gradeImageView'", ImageView.class);
    View view;
    // purchase_pin, purchase_star and first_msg each get their own debouncing listener. A quick
    // second tap is dropped, so a double tap does not open a second purchase flow or dialog.
    view = Utils.findRequiredView(source, R.id.purchase_pin, "method 'onClickPurchasePin'");
    purchasePinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPurchasePin();
      }
    });
    view = Utils.findRequiredView(source, R.id.purchase_star, "method 'onClickPurchaseStar'");
    purchaseStarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPurchaseStar();
      }
    });
    view = Utils.findRequiredView(source, R.id.first_msg, "method 'onClickFirstMsg'");
    firstMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFirstMsg();
      }
    });
  }
}
