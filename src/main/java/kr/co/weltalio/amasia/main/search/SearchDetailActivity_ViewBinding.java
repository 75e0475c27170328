package kr.co.weltalio.amasia.main.search;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hobby2.talk.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

public class SearchDetailActivity_ViewBinding implements Unbinder {
  private SearchDetailActivity target;

  @UiThread
  public SearchDetailActivity_ViewBinding(SearchDetailActivity target, View source) {
    this.target = target;

    target.styleText = Utils.e(source, R.id.search_detail_style_text, "field 'styleText'", TextView.class);
    target.provinceSpinner = Utils.e(source, R.id.search_detail_spinner_province, "field 'provinceSpinner'", Spinner.class);
    target.citySpinner = Utils.e(source, R.id.search_detail_spinner_city, "field 'citySpinner'", Spinner.class);
    target.ageBtnGroup = Utils.e(source, R.id.age_radio_group, "field 'ageBtnGroup'", RadioGroup.class);
    target.header = Utils.e(source, R.id.header, "field 'header'", LovetingWhiteHeader.class);
  }
}
