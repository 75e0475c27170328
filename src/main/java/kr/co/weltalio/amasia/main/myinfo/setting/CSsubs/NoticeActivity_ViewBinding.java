/*
 * Assigns NoticeActivity's radio group and expandable list fields by finding each view by id and
 * type under the source view. unbind clears both fields and the target reference. Because of that,
 * unbind works only once.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.CSsubs;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

public class NoticeActivity_ViewBinding implements Unbinder {
  private NoticeActivity target;

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target, View source) {
    this.target = target;

    target.topicBtnGroup = Utils.findRequiredViewAsType(source, R.id.notice_topic_radio_group, "field 'topicBtnGroup'", RadioGroup.class);
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.notice_expandable_ListView, "field 'expandableListView'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeActivity target = this.target;
    // A null target means unbind has already run, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicBtnGroup = null;
    target.expandableListView = null;
  }
}
