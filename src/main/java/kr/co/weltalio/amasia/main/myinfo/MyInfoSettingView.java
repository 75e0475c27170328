/*
 * Builds a settings panel from a layout chosen by the session user's gender and turns taps on its
 * tiles into SettingItem values for one registered listener. After inflation the view registers
 * itself as the click listener on tiles found two levels down. onClick maps the tapped view's
 * String tag through fromTag. A tap is dropped when its view has no String tag, when the tag is
 * unknown, or when no listener has been set yet.
 */
package kr.co.weltalio.amasia.main.myinfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.hobby2.talk.R;

import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.util.AMSquareRelativeLayout;
import kr.co.weltalio.amasia.util.Gender;

public class MyInfoSettingView extends LinearLayout implements View.OnClickListener {
    public MyInfoSettingView(Context context) {
        super(context);

        inflateView();
    }

    private void inflateView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without attaching and then added, so the layout root becomes this view's only
        // child.
        View container = inflater.inflate((UserSession.getInstance().user.getGender()== Gender.MALE) ? R.layout.view_myinfo_bottom_setting_male:R.layout.view_myinfo_bottom_setting_female, this, false);
        addView(container);
        ButterKnife.bind(this, container);
        setListener(container);
    }

    /**
     * Scans only the container's children and their children. A tile nested deeper, or placed
     * directly under the container, gets no listener. The container must be a ViewGroup for the
     * casts to work.
     */
    private void setListener(View container) {
        for (int i = 0; i < ((ViewGroup) container).getChildCount(); i++) {
            View control = ((ViewGroup) container).getChildAt(i);
            if (control instanceof ViewGroup) {
                for (int j = 0; j < ((ViewGroup) control).getChildCount(); j++) {
                    View innerControl = ((ViewGroup) control).getChildAt(j);
                    if (innerControl instanceof AMSquareRelativeLayout) {
                        ((ViewGroup) control).getChildAt(j).setOnClickListener(this);
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        Object tag = view.getTag();

        if (!(tag instanceof String))
            return;

        SettingItem item = SettingItem.fromTag((String) tag);

        if (item == null)
            return;

        if (listener != null) {
            listener.onItemClick(item);
        }
    }

    public enum SettingItem {
        BLOCK, CS, FAQ, NOTI, FREE, ETC, PIN_MANAGEMENT, PUSH, RECOMMEND, REPORT, INVITE;

        @Nullable
        public static SettingItem fromTag(String tag) {
            if (tag.equals("setting_block")) {
                return BLOCK;
            } else if (tag.equals("setting_cs")) {
                return CS;
            } else if (tag.equals("setting_faq")) {
                return FAQ;
            } else if (tag.equals("setting_noti")) {
                return NOTI;
            } else if (tag.equals("setting_free")) {
                return FREE;
            } else if (tag.equals("setting_etc")) {
                return ETC;
            } else if (tag.equals("setting_pin_info")) {
                return PIN_MANAGEMENT;
            } else if (tag.equals("setting_push")) {
                return PUSH;
            } else if (tag.equals("setting_report")) {
                return REPORT;
            } else if (tag.equals("setting_invite")) {
                return INVITE;
            }

            return null;
        }
    }

    public interface OnSettingItemListener {
        void onItemClick(SettingItem item);
    }

    /**
     * Only one listener is kept; setting another replaces it, and null turns tap delivery off.
     */
    private OnSettingItemListener listener;

    public void setListener(OnSettingItemListener listener) {
        this.listener = listener;
    }
}
