/*
 * Drives sign-up end to end under Robolectric against a fresh server that AppDriver starts before
 * each test and stops after it, then reads back what that server stored for the new member. The
 * public static helpers each tap through one screen and return the Intent or Activity that comes
 * next. They chain in the app's order: agreement, gender/age/region, account form, SMS request,
 * code check, preferences, photos, voice, review and selfie. After any tap that posts work, the
 * helpers idle the main looper so that dialogs, list rows and field listeners are ready before the
 * next lookup. The second test checks the agreement screen's rule that rows 0 to 4 are needed for
 * Next and rows 5 and 6 are not.
 */
package com.weltalio.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hobby2.talk.R;
import com.hobby2.talk.standin.AppDriver;
import com.hobby2.talk.standin.Microphone;
import com.hobby2.talk.standin.StandInServer;
import com.ixsalio.libs.ViewIds;
import com.weltalio.ui.common.DefaultButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

import kr.co.weltalio.amasia.main.MainActivity;

/** A2: sign-up from the intro's button to the main screen, and the agreement it starts with. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the picked photos are decoded into their slots
@Config(shadows = Microphone.class)
public class SignupAgreementActivityTest {
    /**
     * Public so other tests can reuse it. It is the key for the server's lastCodeSentTo lookup,
     * and it must come back unchanged in the stored member's phone field.
     */
    public static final String PHONE = "010-2345-6789";
    /**
     * Agreement rows in screen order, so box(agreement, 0) to box(agreement, 6) map to agreeArea01
     * to agreeArea07.
     */
    private static final int[] ROWS = {R.id.agreeArea01, R.id.agreeArea02, R.id.agreeArea03, R.id.agreeArea04,
            R.id.agreeArea05, R.id.agreeArea06, R.id.agreeArea07};
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = AppDriver.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void signsUpByPhoneFromTheIntroToTheMainScreen() throws Exception {
        // Granted up front so the record and camera steps run without a runtime permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA); // the user allows the microphone and the camera
        // Two 64x64 all-black PNGs in the public Pictures directory give the album images to pick
        // from. Only the first slot is filled, which the bgImages size of 1 at the end confirms.
        File gallery = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        gallery.mkdirs();
        for (String name : new String[]{"beach.png", "park.png"})
            ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", new File(gallery, name));

        // Chains the first three screens: all agreements, male aged 35 in a province (overseas
        // false), then the account form, which opens the SMS screen.
        Activity sms = profile(info(agree(), R.id.btn_male, "35", false), "tester1", "Tester", "tester@mail.example");
        // The code typed next is read from what the server recorded as sent to PHONE, so it
        // matches whatever code the server generated.
        Activity check = AppDriver.open(requestSms(sms, PHONE));
        type(check.findViewById(R.id.certcode_edittext), server.lastCodeSentTo(PHONE));
        check.findViewById(R.id.sms_check_checkout_btn).performClick();
        // The screen after the code check is the preferences list. Positions 2 and 11 are tapped
        // there, and their stored result is checked in the final assertion.
        Activity photos = AppDriver.open(choosePreferences(AppDriver.open(AppDriver.nextStarted(5000)), 2, 11));

        // Idling after the tap lets the album's pick be decoded into the slot before the photo
        // screen's Next is tapped.
        photos.findViewById(R.id.photo01).findViewById(R.id.imageView).performClick(); // the album (FishBun)
        shadowOf(Looper.getMainLooper()).idle();
        photos.findViewById(R.id.button).performClick();
        Activity voice = AppDriver.open(AppDriver.nextStarted(5000));
        voice.findViewById(R.id.playBtn).performClick(); // record
        // Advances the main looper three seconds between start and stop, so anything the recorder
        // posted with a delay runs as in a three-second recording.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        voice.findViewById(R.id.playBtn).performClick(); // stop
        voice.findViewById(R.id.submitBtn).performClick();

        Activity review = AppDriver.open(AppDriver.nextStarted(5000)); // signed up, the profile under review
        Intent next = takeSelfie(review);
        // The extra defaults to false, so an Intent without fromRegister fails here just like one
        // carrying false.
        assertTrue(next.getBooleanExtra("fromRegister", false));
        MainActivity main = (MainActivity) AppDriver.follow(next, 3000);
        // Tab index 3 is the one whose screen shows the account id. The nextStarted(500) call
        // gives it up to half a second to load before the id is read.
        main.getTabLayout().getTabAt(3).select();
        AppDriver.nextStarted(500);
        assertEquals("tester1", ((TextView) main.findViewById(R.id.id_textview)).getText().toString());
        AppDriver.newProcess(); // the app started again logs in with the account it saved
        assertEquals(MainActivity.class, AppDriver.follow(AppDriver.launcher(), 3000).getClass());
        // Holds the store's lock so the server's threads cannot change the member while its fields
        // are read.
        synchronized (server.store) {
            JsonObject member = server.store.user("tester1");
            // Joins nine stored fields with spaces and compares them as one string, so a failure
            // shows every field at once. PHONE is expected with "+82 " from countryCode in front
            // of it.
            assertEquals("M 35 Tester +82 " + PHONE + " tester@mail.example KR [\"A00\",\"B00\"] PASS",
                    String.join(" ", member.get("gender").getAsString(), member.get("age").getAsString(),
                            member.get("nickname").getAsString(), member.get("countryCode").getAsString(),
                            member.get("phone").getAsString(), member.get("email").getAsString(),
                            member.get("country").getAsString(), member.get("preferences").getAsString(),
                            member.get("screenStatus").getAsString()));
            assertEquals("image/*", server.store.file(member.get("imageUrl").getAsString()).contentType);
            String voiceUrl = member.getAsJsonObject("voiceGreetingMessage").get("url").getAsString();
            // new String(data, 4, 8) reads bytes 4 to 11 of the uploaded voice file. The 3GP brand
            // marker ftyp3gp4 there shows the recording was sent as a 3GP file.
            assertEquals("ftyp3gp4", new String(server.store.file(voiceUrl).data, 4, 8));
            // bgImages is stored as a JSON array inside a string, so it is parsed before counting.
            assertEquals(1, JsonParser.parseString(member.get("bgImages").getAsString()).getAsJsonArray().size());
        }
    }

    @Test
    public void nextNeedsTheFiveRequiredAgreements() throws Exception {
        AppDriver.follow(AppDriver.launcher(), 3000).findViewById(R.id.signupButton).performClick();
        Activity agreement = AppDriver.open(AppDriver.nextStarted(0));
        DefaultButton next = agreement.findViewById(R.id.submitBtn);
        // Ticks rows 0 to 3 plus optional rows 5 and 6 but leaves row 4 empty. Next must stay
        // disabled, and its tap must start nothing within 500 ms.
        for (int row = 0; row < 4; row++)
            box(agreement, row).performClick();
        box(agreement, 5).performClick();
        box(agreement, 6).performClick(); // the optional ones do not count
        next.performClick();
        assertEquals(DefaultButton.DefaultButtonState.Disable, next.getState());
        assertNull(AppDriver.nextStarted(500));

        // With row 4 all seven rows are ticked, so Next turns Normal and the all-agree box reads
        // checked.
        box(agreement, 4).performClick();
        assertEquals(DefaultButton.DefaultButtonState.Normal, next.getState());
        assertTrue(((CompoundButton) agreement.findViewById(R.id.allAgreeButton)).isChecked());
        box(agreement, 2).performClick(); // taking one back unticks them all
        assertEquals(DefaultButton.DefaultButtonState.Disable, next.getState());
        // Row 0 and row 4 both read unchecked, so unticking row 2 cleared other rows too, not only
        // itself.
        assertEquals(false, box(agreement, 0).isChecked() || box(agreement, 4).isChecked());

        // The all-agree area ticks every row again, and Next then starts SignupInfoActivity.
        agreement.findViewById(R.id.allAgreeButtonArea).performClick();
        next.performClick();
        assertEquals(kr.co.weltalio.amasia.account.SignupInfoActivity.class.getName(),
                AppDriver.nextStarted(5000).getComponent().getClassName());
    }

    /**
     * Each row layout holds its own view with id checkbox, so the search starts from the row to
     * get that row's box.
     */
    private static CompoundButton box(Activity agreement, int row) {
        return agreement.findViewById(ROWS[row]).findViewById(R.id.checkbox);
    }

    /** The intro's sign-up button, every agreement, Next: the gender, age and region screen. */
    public static Activity agree() throws Exception {
        AppDriver.follow(AppDriver.launcher(), 3000).findViewById(R.id.signupButton).performClick();
        Activity agreement = AppDriver.open(AppDriver.nextStarted(0));
        // The all-agree area ticks every row, which the second test shows is enough to enable
        // Next.
        agreement.findViewById(R.id.allAgreeButtonArea).performClick();
        agreement.findViewById(R.id.submitBtn).performClick();
        return AppDriver.open(AppDriver.nextStarted(5000));
    }

    /** Picks the gender, the age in the picker and overseas or the first province; Next: the account form. */
    public static Activity info(Activity info, int gender, String age, boolean overseas) throws Exception {
        info.findViewById(gender).performClick();
        info.findViewById(R.id.age_textview).performClick();
        // Idles so the age picker dialog is showing before getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        // The picker row index is the age minus 19, so "35" taps row 16.
        row(ShadowDialog.getLatestDialog().findViewById(R.id.pickerRecyclerView), Integer.parseInt(age) - 19).performClick();
        ((CompoundButton) info.findViewById(R.id.access_oversee)).setChecked(overseas);
        info.findViewById(R.id.info_next_btn).performClick();
        return AppDriver.open(AppDriver.nextStarted(0));
    }

    /** Fills the account form (password "abc12345!") and taps Next: the screen the app opens, or null. */
    public static Activity profile(Activity form, String userId, String nickname, String email) throws Exception {
        type(form.findViewById(R.id.signup_id), userId);
        // Both password fields get the same value so the confirmation matches.
        type(form.findViewById(R.id.signup_pwd), "abc12345!");
        type(form.findViewById(R.id.signup_pwd_confirm), "abc12345!");
        type(form.findViewById(R.id.signup_nickname), nickname);
        type(form.findViewById(R.id.signup_email), email);
        form.findViewById(R.id.profile_btn_next).performClick();
        Intent next = AppDriver.nextStarted(5000);
        // If nothing starts within 5 seconds, null is returned as is rather than opened.
        return next == null ? null : AppDriver.open(next);
    }

    /** Enters the phone number and confirms it in the dialog: the screen the app opens, or null. */
    public static Intent requestSms(Activity sms, String phone) throws Exception {
        type(sms.findViewById(R.id.sms_phone_editText), phone);
        sms.findViewById(R.id.send_code_btn).performClick();
        // Idles so the confirmation dialog exists. Its right button confirms sending the code.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.basic_dialog_right_btn).performClick();
        return AppDriver.nextStarted(5000);
    }

    /** Takes the selfie on the review screen (the camera screen; this device has none) and sends it: what opens next. */
    public static Intent takeSelfie(Activity review) throws Exception {
        review.findViewById(R.id.button).performClick();
        // The camera Intent is kept because the result must be delivered back against it.
        Intent cameraIntent = AppDriver.nextStarted(0);
        Activity camera = AppDriver.open(cameraIntent);
        camera.findViewById(ViewIds.button2).performClick();
        // Robolectric does not pass a finished activity's result back by itself. The camera's
        // result code and data are therefore handed to the review screen directly, as
        // startActivityForResult would.
        shadowOf(review).receiveResult(cameraIntent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // The selfie dialog is looked up by the fragment tag "Test" it was shown under. Its submit
        // button sends the photo.
        DialogFragment selfie = (DialogFragment) ((FragmentActivity) review).getSupportFragmentManager().findFragmentByTag("Test");
        selfie.requireView().findViewById(R.id.submitBtn).performClick();
        return AppDriver.nextStarted(5000);
    }

    /** Taps the preferences at these list positions, then the footer's Next. */
    public static Intent choosePreferences(Activity prefs, int... positions) throws Exception {
        RecyclerView list = prefs.findViewById(R.id.recycler_view);
        // The last adapter position is the footer that holds Next, so a list of 20 items has its
        // footer at 19. The footer is tapped after the chosen rows.
        int footer = list.getAdapter().getItemCount() - 1;
        for (int position : positions)
            row(list, position).performClick();
        row(list, footer).performClick();
        return AppDriver.nextStarted(0);
    }

    /**
     * Scrolls first and idles so the RecyclerView lays out and binds a holder at that position.
     * findViewHolderForAdapterPosition returns null for positions with no bound holder.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Idles after setText so work posted by the field's listeners runs before the next step reads
     * or taps anything.
     */
    public static void type(EditText field, String text) {
        field.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
