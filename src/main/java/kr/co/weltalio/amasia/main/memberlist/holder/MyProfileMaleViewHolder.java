package kr.co.weltalio.amasia.main.memberlist.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.hobby2.talk.R;

/**
 * Own-profile row of a male member: shows his pin balance.
 */
public class MyProfileMaleViewHolder extends MyProfileBaseHolder {
    @BindView(R.id.pin_textview)
    TextView pinTextView;

    public MyProfileMaleViewHolder(View view) {
        super(view);
    }
}
