package kr.co.weltalio.amasia.account;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hobby2.talk.R;
import com.hobby2.talk.standin.AppDriver;
import com.hobby2.talk.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = com.hobby2.talk.standin.Microphone.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class ExploreSignup {
    static void dump(View v, String ind) {
        String id = v.getId() > 0 ? safe(v) : "";
        System.out.println(ind + v.getClass().getSimpleName() + " " + id + (v instanceof TextView t ? " \"" + t.getText() + "\"" : "") + (v.isShown() ? "" : " (hidden)") + (v.isEnabled() ? "" : " (disabled)"));
        if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), ind + "  ");
    }
    static String safe(View v) { try { return v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) { return "#" + v.getId(); } }

    static Activity next(Activity cur) throws Exception {
        Intent i = AppDriver.nextStarted(3000);
        System.out.println("TOAST: " + ShadowToast.getTextOfLatestToast());
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) { System.out.println("DIALOG showing: " + d.getClass()); dump(d.getWindow().getDecorView(), "   d "); }
        System.out.println("ROBOLOG"); org.robolectric.shadows.ShadowLog.getLogs().stream().filter(l -> l.type >= 5).forEach(l -> System.out.println("LOG " + l.tag + " " + l.msg + " " + l.throwable)); org.robolectric.shadows.ShadowLog.clear();
        if (i == null) { System.out.println("NO NEXT from " + cur.getClass().getSimpleName()); dump(cur.getWindow().getDecorView(), " "); return null; }
        System.out.println("=== NEXT " + i);
        Activity a = AppDriver.open(i);
        dump(a.getWindow().getDecorView(), " ");
        return a;
    }
    static void type(Activity a, int id, String s) { ((EditText) a.findViewById(id)).setText(s); }

    @Test
    public void explore() throws Exception {
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> { System.out.println("UNCAUGHT in " + t.getName()); e.printStackTrace(System.out); });
        org.robolectric.shadows.ShadowLog.stream = System.out;
        StandInServer server = AppDriver.startServer();
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
            Activity front = AppDriver.follow(AppDriver.launcher(), 3000);
            front.findViewById(R.id.signupButton).performClick();
            Activity a = AppDriver.open(AppDriver.nextStarted(0));
            a.findViewById(R.id.allAgreeButtonArea).performClick();
            a.findViewById(R.id.submitBtn).performClick();
            a = next(a);
            System.out.println("FILES " + server.store.files.keySet());
            // info
            a.findViewById(R.id.btn_male).performClick();
            a.findViewById(R.id.age_textview).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Dialog d = ShadowDialog.getLatestDialog();
            RecyclerView rv = d.findViewById(R.id.pickerRecyclerView);
            System.out.println("age rows " + rv.getChildCount());
            rv.getChildAt(2).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            a.findViewById(R.id.info_next_btn).performClick();
            a = next(a);
            type(a, R.id.signup_id, "tester1");
            type(a, R.id.signup_pwd, "abc12345!");
            type(a, R.id.signup_pwd_confirm, "abc12345!");
            type(a, R.id.signup_nickname, "Tester");
            type(a, R.id.signup_email, "t@example.com");
            a.findViewById(R.id.profile_btn_next).performClick();
            a = next(a);
            type(a, R.id.sms_phone_editText, "01012345678");
            a.findViewById(R.id.send_code_btn).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ShadowDialog.getLatestDialog().findViewById(R.id.basic_dialog_right_btn).performClick();
            a = next(a);
            String code = server.lastCodeSentTo("01012345678");
            System.out.println("CODE " + code);
            type(a, R.id.certcode_edittext, code);
            a.findViewById(R.id.sms_check_checkout_btn).performClick();
            a = next(a);
            RecyclerView prefs = a.findViewById(R.id.recycler_view);
            RecyclerView.Adapter<?> ad = prefs.getAdapter();
            System.out.println("pref items " + ad.getItemCount());
            int clicked = 0;
            for (int p = 1; p < ad.getItemCount(); p++) {
                prefs.scrollToPosition(p);
                shadowOf(Looper.getMainLooper()).idle();
                prefs.measure(0, 0); prefs.layout(0, 0, 1000, 3000);
                RecyclerView.ViewHolder vh = prefs.findViewHolderForAdapterPosition(p);
                if (false) System.out.println("pos " + p + " type " + ad.getItemViewType(p) + " vh " + (vh == null ? null : vh.getClass().getSimpleName()));
                if (vh != null && ad.getItemViewType(p) == 2 && (p == 2 || p == 11)) { vh.itemView.performClick(); clicked++; }
                if (vh != null && ad.getItemViewType(p) == 3) vh.itemView.performClick();
            }
            a = next(a);
            // gallery
            File pics = a.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES);
            pics.mkdirs();
            for (int k = 0; k < 3; k++) javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", new File(pics, "p" + k + ".png"));
            a.findViewById(R.id.photo01).findViewById(R.id.imageView).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            a.findViewById(R.id.button).performClick();
            a = next(a);
            a.findViewById(R.id.playBtn).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
            a.findViewById(R.id.playBtn).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            a.findViewById(R.id.submitBtn).performClick();
            a = next(a);
            System.out.println("FILES " + server.store.files.keySet());
            System.out.println("USER " + server.store.users);
            a.findViewById(R.id.button).performClick();
            Intent cam = AppDriver.nextStarted(1000);
            System.out.println("CAM " + cam);
            Activity c = AppDriver.open(cam);
            dump(c.getWindow().getDecorView(), " c ");
            c.findViewById(com.ixsalio.libs.ViewIds.button2).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("cam result " + shadowOf(c).getResultCode() + " " + shadowOf(c).getResultIntent());
            shadowOf(a).receiveResult(cam, shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
            shadowOf(Looper.getMainLooper()).idle();
            androidx.fragment.app.Fragment f = ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().findFragmentByTag("Test");
            System.out.println("DIALOGFRAG " + f);
            dump(f.getView(), " f ");
            f.getView().findViewById(R.id.submitBtn).performClick();
            a = next(a);
            System.out.println("USER " + server.store.users);
        } finally {
            server.stop();
        }
    }

    @Test
    public void exploreEmail() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        StandInServer server = AppDriver.startServer();
        try {
            Activity front = AppDriver.follow(AppDriver.launcher(), 3000);
            front.findViewById(R.id.signupButton).performClick();
            Activity a = AppDriver.open(AppDriver.nextStarted(0));
            a.findViewById(R.id.allAgreeButtonArea).performClick();
            a.findViewById(R.id.submitBtn).performClick();
            a = next(a);
            a.findViewById(R.id.btn_female).performClick();
            a.findViewById(R.id.age_textview).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView rv = ShadowDialog.getLatestDialog().findViewById(R.id.pickerRecyclerView);
            rv.getChildAt(2).performClick();
            ((android.widget.CheckBox) a.findViewById(R.id.access_oversee)).setChecked(true);
            a.findViewById(R.id.info_next_btn).performClick();
            a = next(a);
            type(a, R.id.signup_id, "tester2");
            type(a, R.id.signup_pwd, "abc12345!");
            type(a, R.id.signup_pwd_confirm, "abc12345!");
            type(a, R.id.signup_nickname, "Tester2");
            a.findViewById(R.id.profile_btn_next).performClick();
            a = next(a);
            shadowOf(Looper.getMainLooper()).idle();
            kr.co.weltalio.amasia.binding.EmailVerifyBinding form = kr.co.weltalio.amasia.binding.EmailVerifyBinding.bind(((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView());
            form.inputEmailArea.inputEditText.setText("t2@example.com");
            shadowOf(Looper.getMainLooper()).idle();
            form.button.performClick();
            AppDriver.until(() -> server.lastCodeSentTo("t2@example.com") != null, 3000);
            System.out.println("ECODE " + server.lastCodeSentTo("t2@example.com"));
            dump(a.getWindow().getDecorView(), " e ");
            form.inputCertCodeArea.inputEditText.setText(server.lastCodeSentTo("t2@example.com"));
            shadowOf(Looper.getMainLooper()).idle();
            form.button.performClick();
            a = next(a);
        } finally {
            server.stop();
        }
    }
}
