/*
 * Handles the server's reply to the last-login update. On a reply it reads the stored user's grade
 * and runs the activity's daily-reward use case through a GradeResultHandler; on a reply or a
 * failure it sets the activity's langUpdatePending flag back to true. When a reward arrives,
 * showDailyRewardDialog credits the day's pins to the session user and to the stored user, then
 * shows a one-button notice. onDailyReward and onSubscribeReward are public and forward to the
 * private steps.
 */
package kr.co.weltalio.amasia.main;

import android.app.Dialog;

import com.hobby2.talk.R;
import com.weltalio.model.DailyReward;
import com.weltalio.usecase.BaseUseCase;
import com.weltalio.usecase.Result;

import kotlin.Unit;

import okhttp3.ResponseBody;

import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.ApiCallback;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.util.Grade;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;

import retrofit2.Response;

class DailyRewardCallback extends ApiCallback<AMResponse<ResponseBody>> {

    /**
     * Owning activity; its userPrefs, taskExecutor and langUpdatePending are read and written from
     * here.
     */
    final MainActivity activity;

    DailyRewardCallback(MainActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Adds getDayPin() to the pin count of both the session user and the UserModel returned by
     * userPrefs.getUser(), and copies the server time into both as the last-login time. Only then
     * does it pick the message.
     */
    private Object showDailyRewardDialog(Grade grade, DailyReward dailyReward) {
        activity.userPrefs.setChatroomGovToast(true);
        UserSession.getInstance().user.setPin(UserSession.getInstance().user.getPin() + dailyReward.getDayPin());
        UserSession.getInstance().user.setLastLoggedInTime(dailyReward.getServerTime());
        UserModel user = activity.userPrefs.getUser();
        user.setPin(user.getPin() + dailyReward.getDayPin());
        user.setLastLoggedInTime(dailyReward.getServerTime());

        Dialog dialog;

        // Female users get only the day's pin count, whatever their grade.
        if (activity.userPrefs.isGenderFemale()) {
            String msg = String.format(activity.getString(R.string.day_reward_notice_f), dailyReward.getDayPin());
            dialog = BasicDialogBuilder.createOneBtn(activity, msg);
        } else {
            String msg;
            // At GRADE5 the message has no next-grade part. Below it, the message takes the
            // current grade name, the day's pins, the name from grade.next() and
            // getNextGradePin(), in that order.
            if (grade == Grade.GRADE5) {
                msg = String.format(activity.getString(R.string.day_reward_notice_m2), dailyReward.getDayPin());
            } else {
                msg = String.format(activity.getString(R.string.day_reward_notice_m),
                        grade.getGradeName(activity),
                        dailyReward.getDayPin(),
                        grade.next().getGradeName(activity),
                        dailyReward.getNextGradePin());
            }
            dialog = BasicDialogBuilder.createOneBtn(activity, msg);
        }
        dialog.show();
        return null;
    }

    static Object ignoreError(Exception exception) {
        return null;
    }

    /**
     * Folds the result into either ExceptionReporter.INSTANCE or a DailyRewardHandler that holds
     * this callback and the grade.
     */
    private Unit subscribeReward(Grade grade, Result result) {
        result.fold(ExceptionReporter.INSTANCE, new DailyRewardHandler(this, grade));
        return null;
    }

    public Object onDailyReward(Grade grade, DailyReward dailyReward) {
        showDailyRewardDialog(grade, dailyReward);
        return null;
    }

    public Unit onSubscribeReward(Grade grade, Result result) {
        subscribeReward(grade, result);
        return null;
    }

    @Override
    public void onFailure(Throwable t) {
        // Also set on failure, so the activity's next onResume calls updateLanguage again.
        activity.langUpdatePending = true;
    }

    @Override
    public void onResponse(Response<AMResponse<ResponseBody>> response) {
        // The grade is taken from the stored user when the reply arrives and handed to the
        // handler, which later passes it back into onSubscribeReward or onDailyReward.
        Grade grade = this.activity.userPrefs.getUser().getGrade();

        this.activity.taskExecutor.invoke(new BaseUseCase.None(), new GradeResultHandler(this, grade));

        this.activity.langUpdatePending = true;
    }

}
