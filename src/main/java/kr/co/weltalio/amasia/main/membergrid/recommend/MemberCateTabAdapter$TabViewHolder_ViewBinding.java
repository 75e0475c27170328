/*
 * Binds the two views of a tab row into MemberCateTabAdapter.TabViewHolder and releases them
 * again. The constructor finds text_view as a TextView and selectTabView as a plain View inside
 * the row and writes them into the holder's fields. unbind() nulls both fields.
 */
package kr.co.weltalio.amasia.main.membergrid.recommend;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

public class MemberCateTabAdapter$TabViewHolder_ViewBinding implements Unbinder {
  private MemberCateTabAdapter.TabViewHolder target;

  @UiThread
  public MemberCateTabAdapter$TabViewHolder_ViewBinding(MemberCateTabAdapter.TabViewHolder target,
      View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
    target.selectTabView = Utils.findRequiredView(source, R.id.selectTabView, "field 'selectTabView'");
  }

  @Override
  public void unbind() {
    MemberCateTabAdapter.TabViewHolder target = this.target;
    if (target == null) return;
    // Clearing target before the fields makes a second unbind() stop at the null check above.
    this.target = null;

    target.textView = null;
    target.selectTabView = null;
  }
}
