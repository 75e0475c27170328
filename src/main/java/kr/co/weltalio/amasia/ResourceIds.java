package kr.co.weltalio.amasia;

import com.hobby2.talk.R;

/**
 * Aliases for R.id values, read by the chat screen, the voice recording views and their bindings.
 */
public final class ResourceIds {
    public static final int back_btn = R.id.back_btn;

    public static final int btn_auto_delete = R.id.btn_auto_delete;

    public static final int btn_chatroomclose = R.id.btn_chatroomclose;

    public static final int btn_chatsearch = R.id.btn_chatsearch;

    public static final int btn_delete_all = R.id.btn_delete_all;

    public static final int btn_gallery = R.id.btn_gallery;

    public static final int btn_heart = R.id.btn_heart;

    public static final int btn_invite_side = R.id.btn_invite_side;

    public static final int chat_translate_onoff = R.id.chat_translate_onoff;

    /** The delete button of a PhotoApprovalPendingView (PhotoApprovalPendingBinding.deleteBtn). */
    public static final int deleteButton = R.id.deleteBtn;

    public static final int image_room_female_lock = R.id.image_room_female_lock;

    public static final int image_room_male_lock = R.id.image_room_male_lock;

    public static final int lay_exit_room = R.id.lay_exit_room;

    public static final int lock_pin = R.id.lock_pin;

    public static final int nav_root = R.id.nav_root;

    /** The photo of a PhotoApprovalPendingView (PhotoApprovalPendingBinding.imageView). */
    public static final int photoImage = R.id.imageView;

    public static final int playingGif = R.id.playingGif;

    public static final int recordBtn = R.id.recordBtn;

    public static final int recordIcon = R.id.recordIcon;

    public static final int recordingIndicator = R.id.recordingIndicator;

    public static final int switch_translate_onoff = R.id.switch_translate_onoff;

    public static final int translate_divider = R.id.translate_divider;

    public static final int txt_room_lock_name = R.id.txt_room_lock_name;

    public static final int txt_room_lock_name2 = R.id.txt_room_lock_name2;

    public static final int txt_translate = R.id.txt_translate;
}
