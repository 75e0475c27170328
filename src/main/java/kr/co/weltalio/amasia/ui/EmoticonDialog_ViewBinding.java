/*
 * Attaches EmoticonDialog's views and drawables from a root view. The pager, the two tab buttons
 * and the seven dots are found by id and written into the dialog's fields. The close button is
 * wired to onClickCloseBtn, and the selected and unselected dot drawables are loaded from the
 * view's context. unbind detaches the close listener and drops the references this object holds.
 */
package kr.co.weltalio.amasia.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

public class EmoticonDialog_ViewBinding implements Unbinder {
  private EmoticonDialog target;

  private View closeButton;

  @UiThread
  public EmoticonDialog_ViewBinding(EmoticonDialog target, View view) {
    this.target = target;

    // Required lookups throw an exception naming the field when an id is absent, so the layout
    // must contain every id used here.
    target.viewPager = Utils.findRequiredViewAsType(view, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    closeButton = Utils.findRequiredView(view, R.id.close_btn, "method 'onClickCloseBtn'");
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the previous one
    // has been handled, so a quick double tap calls onClickCloseBtn once.
    closeButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCloseBtn();
      }
    });
    // The array order matches the @BindViews order in the dialog, and this order is what gives the
    // tabs their indices.
    target.emoticonTabs = Utils.arrayFilteringNull(new ImageButton[]{
            Utils.findRequiredViewAsType(view, R.id.emoticon1_btn, "field 'emoticonTabs'", ImageButton.class),
        
            Utils.findRequiredViewAsType(view, R.id.emoticon2_btn, "field 'emoticonTabs'", ImageButton.class)
    });
    target.dots = Utils.arrayFilteringNull(new ImageView[]{
            Utils.findRequiredViewAsType(view, R.id.dot0, "field 'dots'", ImageView.class),
        
            Utils.findRequiredViewAsType(view, R.id.dot1, "field 'dots'", ImageView.class),
        
            Utils.findRequiredViewAsType(view, R.id.dot2, "field 'dots'", ImageView.class),
        
            Utils.findRequiredViewAsType(view, R.id.dot3, "field 'dots'", ImageView.class),
        
            Utils.findRequiredViewAsType(view, R.id.dot4, "field 'dots'", ImageView.class),
        
            Utils.findRequiredViewAsType(view, R.id.dot5, "field 'dots'", ImageView.class),
        
            Utils.findRequiredViewAsType(view, R.id.dot6, "field 'dots'", ImageView.class)
    });

    Context context = view.getContext();

    target.dotOff = ContextCompat.getDrawable(context, R.drawable.icon_dot_copy_unselected);
    target.dotOn = ContextCompat.getDrawable(context, R.drawable.icon_dot_copy_selected);
  }

  @Override
  public void unbind() {
    // Only the close button got a listener from this class, so only that listener is cleared; the
    // dialog's fields stay set.
    closeButton.setOnClickListener(null);
    closeButton = null;
    target = null;
  }
}
