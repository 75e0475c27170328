/*
 * Lets a signup candidate verify identity either through a phone certification screen or an SMS
 * signup screen, and gates the phone path by age. The certification result returns to
 * onActivityResult under request code 100, where calculateAge turns the birthday into an age.
 * Under 19 shows a refusal dialog. Otherwise the phone number and fixed country code and country
 * values go into UserSession's signupUser, and the preference screen opens.
 */
package kr.co.weltalio.amasia.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.hobby2.talk.R;
import com.weltalio.deeplink.ScreenName;
import com.weltalio.ui.activity.PassCertActivity;
import com.weltalio.util.Analytics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import kr.co.weltalio.amasia.binding.SignupCertInfoBinding;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.ui.PreferenceActivity;
import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.util.Gender;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;

public class SignupCertInfoActivity extends AMActivity {

    private SignupCertInfoBinding binding;

    /**
     * Counts full years since birthDate by subtracting years, then taking one off when this year's
     * month and day have not yet been reached; for example, born month 5 day 10 and checked 30
     * years later on month 5 day 9, the result is 30 - 1 = 29.
     */
    public static int calculateAge(Date birthDate) {

        // A null date returns 0. When the birth year is not before the current year, age starts at
        // 0 and drops to -1 if the birth month and day are still ahead.
        int age = 0;
        if(birthDate != null) {
            Calendar currentTime = Calendar.getInstance();

            // 현재 날짜 정보를 가져옴
            int current_year = currentTime.get(Calendar.YEAR);
            // The +1 shifts Calendar's zero-based month, and it cancels out in the differences.
            int current_month = currentTime.get(Calendar.MONTH) + 1;
            int current_date = currentTime.get(Calendar.DAY_OF_MONTH);

            // 파라메터로 넘기는 Date 정보를 Calendar 형태로 변환 (Date --> Calendar)
            currentTime.setTime(birthDate);

            // 날짜 정보 가져오기
            int birth_year = currentTime.get(Calendar.YEAR);
            int birth_month = currentTime.get(Calendar.MONTH) + 1;
            int birth_date = currentTime.get(Calendar.DAY_OF_MONTH);

            int yearDiff = current_year - birth_year;
            int monthDiff = current_month - birth_month;
            int dateDiff = current_date - birth_date;
            if (yearDiff > 0) {
                age = yearDiff;
            }
            if (monthDiff < 0 || monthDiff == 0 && dateDiff < 0) {
                // 올해 생일이 아직 지나지 않았음
                age--;
            }
        }
        return age;
    }

    private void openPhoneCert(View v) {
        Intent intent = new Intent(this, PassCertActivity.class);
        // Request code 100 is the code that onActivityResult handles.
        startActivityForResult(intent, 100);
    }

    private void openSmsSignup(View v){
        Intent intent = new Intent(getBaseContext(), SignupSmsActivity.class);
        startActivity(intent);
    }

    @Override
    public void configOnClickListener() {
        super.configOnClickListener();

        binding.domesticButton.setOnClickListener(v -> openPhoneCert(v));
        binding.foreignButton.setOnClickListener(v -> openSmsSignup(v));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed certification returns nothing and leaves this screen open.
        if(resultCode != RESULT_OK)
        {
            return;
        }
        else
        {
            switch (requestCode) {
                case 100:
                {
                    if(data != null) {
                        Gender.fromString(data.getStringExtra("gender"));
                        String phoneNumber = data.getStringExtra("phone");
                        String birthday = data.getStringExtra("birthday");
                        int age;
                        try {
                            // A null birthday, or one not in yyyy-MM-dd form, throws during
                            // parsing and is treated as age 0, which takes the under-19 branch.
                            age = calculateAge(new SimpleDateFormat("yyyy-MM-dd").parse(birthday));
                        } catch (Exception e) {
                            age = 0;
                        }

                        if(age < 19)
                        {
                            // The screen closes when the refusal is confirmed.
                            BasicDialogBuilder.createOneBtn(this, "19세 미만의 청소년은 이용할 수 없습니다")
                                    .setOKBtnClickListener(v -> finish()).show();
                        }
                        else {
                            UserSession.getInstance().signupUser.phone = phoneNumber;
                            // The country values are fixed on this certification path, whatever
                            // the returned data holds.
                            UserSession.getInstance().signupUser.countryCode = "+82";
                            UserSession.getInstance().signupUser.country = "KR";
                            Intent intent = new Intent(getBaseContext(), PreferenceActivity.class);
                            startActivity(intent);
                            // Finishing removes this screen, so pressing back from the preference
                            // screen does not return here.
                            finish();
                        }
                    }
                    break;
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so configOnClickListener finds the binding non-null if
        // the base class calls it during creation.
        this.binding = SignupCertInfoBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        setBackButtonActionBar(R.string.sgnup_certInfo_activity);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.INSTANCE.logScreenView(ScreenName.SIGNUP_CERT_INFO_ONLY_ONESTORE);
    }
}
