/*
 * Connects PublishActivity's bound fields to views found under a given root and clears them again
 * on unbind. The constructor looks up each id with findRequiredViewAsType, which fails if the view
 * is missing or of another type; the quoted field name is used in that error. unbind works once:
 * it nulls target first, and a second call throws IllegalStateException.
 */
package kr.co.weltalio.amasia.common.publish;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

import kr.co.weltalio.amasia.ui.GradeImageView;

public class PublishActivity_ViewBinding implements Unbinder {
  private PublishActivity target;

  @UiThread
  public PublishActivity_ViewBinding(PublishActivity target, View source) {
    this.target = target;

    target.days30TextView = Utils.findRequiredViewAsType(source, R.id.days30textview, "field 'days30TextView'", TextView.class);
    target.days90TextView = Utils.findRequiredViewAsType(source, R.id.days90textview, "field 'days90TextView'", TextView.class);
    target.gradeImageView = Utils.findRequiredViewAsType(source, R.id.grade_imageview, "field 'gradeImageView'", GradeImageView.class);
    target.nicknameTextview = Utils.findRequiredViewAsType(source, R.id.nickname_textview, "field 'nicknameTextview'", TextView.class);
    target.ageTextView = Utils.findRequiredViewAsType(source, R.id.age_textview, "field 'ageTextView'", TextView.class);
    target.locationTextView = Utils.findRequiredViewAsType(source, R.id.location_textview, "field 'locationTextView'", TextView.class);
    target.fancountTextView = Utils.findRequiredViewAsType(source, R.id.fancount_textview, "field 'fancountTextView'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views after unbinding.
    target.days30TextView = null;
    target.days90TextView = null;
    target.gradeImageView = null;
    target.nicknameTextview = null;
    target.ageTextView = null;
    target.locationTextView = null;
    target.fancountTextView = null;
    target.webView = null;
  }
}
