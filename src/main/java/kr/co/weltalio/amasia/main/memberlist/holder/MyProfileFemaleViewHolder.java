package kr.co.weltalio.amasia.main.memberlist.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.hobby2.talk.R;

/**
 * Own-profile row of a female member: shows her chat price.
 */
public class MyProfileFemaleViewHolder extends MyProfileBaseHolder {
    @BindView(R.id.chat_textview)
    TextView chatTextView;

    public MyProfileFemaleViewHolder(View view) {
        super(view);
    }
}
