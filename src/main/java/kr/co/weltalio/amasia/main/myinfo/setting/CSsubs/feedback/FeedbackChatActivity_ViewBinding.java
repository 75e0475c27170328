/*
 * Binds the views of a FeedbackChatActivity's layout to its fields, wires three click handlers and
 * loads two arrow drawables, and unbind undoes all of it. The constructor looks up each view by id
 * under source and casts it to the field's type. Any missing or wrongly typed view stops binding
 * with an error that names the quoted member. The three clickable views are also kept in this
 * object's own fields, so unbind can detach their listeners after clearing the activity's fields.
 * After one unbind, this object cannot be unbound again.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.CSsubs.feedback;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hobby2.talk.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

import kr.co.weltalio.amasia.ui.SelectableButton;

public class FeedbackChatActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and a second unbind uses that to detect the
   * repeat.
   */
  private FeedbackChatActivity target;

  /**
   * Views kept only so unbind can remove their click listeners. The gallery and send buttons have
   * no field in the activity at all.
   */
  private View categoryArrowButtonView;

  private View galleryButtonView;

  private View sendButtonView;

  @UiThread
  public FeedbackChatActivity_ViewBinding(FeedbackChatActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent under source or the view is not of the given
    // class. The quoted string names the member in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.msgEditText = Utils.findRequiredViewAsType(source, R.id.message_edittext, "field 'msgEditText'", EditText.class);
    target.categoryTItleTextView = Utils.findRequiredViewAsType(source, R.id.category_title_textview, "field 'categoryTItleTextView'", TextView.class
        );
    target.editTextArea = Utils.findRequiredViewAsType(source, R.id.edit_text_area, "field 'editTextArea'", LinearLayout.class);
    View view;
    // The category arrow is both a field and a click target. It is found once as a plain View,
    // cast for the field, and kept here for its listener.
    view = Utils.findRequiredView(source, R.id.category_arrow_btn, "field 'categoryImageBtn' and method 'onClickCategoryArrowBtn'");
    target.categoryImageBtn = Utils.castView(view, R.id.category_arrow_btn, "field 'categoryImageBtn'", ImageButton.class);
    categoryArrowButtonView = view;
    // DebouncingOnClickListener ignores repeat taps that arrive before the main thread re-enables
    // clicks, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickCategoryArrowBtn();
      }
    });
    target.categoryView = Utils.findRequiredViewAsType(source, R.id.category_view, "field 'categoryView'", LinearLayout.class);
    target.categoryArrowView = Utils.findRequiredViewAsType(source, R.id.category_arrow_holder, "field 'categoryArrowView'", LinearLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", LovetingWhiteHeader.class);
    // The gallery and send buttons are bound only for their click handlers, so only this object
    // keeps a reference to them.
    view = Utils.findRequiredView(source, R.id.gallery_btn, "method 'onClickGalleryBtn'");
    galleryButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickGalleryBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.send_btn, "method 'onClickSendBtn'");
    sendButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickSendBtn();
      }
    });
    // The eleven category buttons, type0 to type9 and then type99, are gathered into one array in
    // that order. arrayFilteringNull would drop nulls, but every lookup here is required and never
    // yields null, so the array always holds all eleven.
    target.selectableButtons = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.type0, "field 'selectableButtons'", SelectableButton.class), Utils.findRequiredViewAsType(source, R.id.type1, "field 'selectableButtons'", SelectableButton.class), Utils.findRequiredViewAsType(source, R.id.type2, "field 'selectableButtons'", SelectableButton.class), Utils.findRequiredViewAsType(source, R.id.type3, "field 'selectableButtons'", SelectableButton.class), Utils.findRequiredViewAsType(source, R.id.type4, "field 'selectableButtons'", SelectableButton.class), Utils.findRequiredViewAsType(source, R.id.type5, "field 'selectableButtons'", SelectableButton.class), Utils.findRequiredViewAsType(source, R.id.type6, "field 'selectableButtons'", SelectableButton.class), Utils.findRequiredViewAsType(source, R.id.type7, "field 'selectableButtons'", SelectableButton.class), Utils.findRequiredViewAsType(source, R.id.type8, "field 'selectableButtons'", SelectableButton.class), Utils.findRequiredViewAsType(source, R.id.type9, "field 'selectableButtons'", SelectableButton.class), Utils.findRequiredViewAsType(source, R.id.type99, "field 'selectableButtons'", SelectableButton.class));

    // Both arrow drawables are resolved once, through the source view's context, and stored on the
    // activity as downArrow and upArrow.
    Context context = source.getContext();
    target.downArrow = ContextCompat.getDrawable(context, R.drawable.btn_main_arrow);
    target.upArrow = ContextCompat.getDrawable(context, R.drawable.btn_main_arrow_on);
  }

  @Override
  public void unbind() {
    FeedbackChatActivity target = this.target;
    // A repeated unbind fails here instead of running against fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.msgEditText = null;
    target.categoryTItleTextView = null;
    target.editTextArea = null;
    target.categoryImageBtn = null;
    target.categoryView = null;
    target.categoryArrowView = null;
    target.header = null;
    target.selectableButtons = null;

    // Detaching the listeners drops the anonymous listener objects, each of which holds the
    // activity captured in the constructor.
    categoryArrowButtonView.setOnClickListener(null);
    categoryArrowButtonView = null;
    galleryButtonView.setOnClickListener(null);
    galleryButtonView = null;
    sendButtonView.setOnClickListener(null);
    sendButtonView = null;
  }
}
