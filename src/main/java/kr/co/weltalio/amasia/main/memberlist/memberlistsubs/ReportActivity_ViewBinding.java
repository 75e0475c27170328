package kr.co.weltalio.amasia.main.memberlist.memberlistsubs;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.d_2;

import com.hobby2.talk.R;

public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target, View source) {
    this.target = target;

    // Assigns each @BindView field from source by layout id. ReportActivity reads its views
    // through ReportBinding rather than these fields.
    target.reportEdit = d_2.e(source, R.id.report_edit_text, "field 'reportEdit'", EditText.class);
    target.textCount = d_2.e(source, R.id.report_text_count, "field 'textCount'", TextView.class);
    target.blockCheckBox = d_2.e(source, R.id.report_block_checkbox, "field 'blockCheckBox'", CheckBox.class);
  }
}
