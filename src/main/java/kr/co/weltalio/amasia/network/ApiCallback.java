/*
 * Base Retrofit callback that screens every reply before handing it to a subclass through the two
 * abstract one-argument methods. Retrofit calls the two-argument methods. Statuses 456 and 401 are
 * handled here with a dialog and never reach the subclass. Other replies first hide the owning
 * activity's progress dialog, if there is an activity, and then go to onResponse on success or to
 * onFailure otherwise. Failures also show a network error dialog when an activity is known.
 */
package kr.co.weltalio.amasia.network;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.hobby2.talk.R;
import com.ixsalio.libs.Logger;
import com.weltalio.GlobalApplication;
import com.weltalio.prefs.UserPrefs;

import java.io.IOException;
import java.net.HttpURLConnection;

import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.util.AMFragment;
import kr.co.weltalio.amasia.util.AmasiaPreferences;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ApiCallback<T> implements Callback<T> {
    AMActivity amActivity;

    /**
     * Without an activity, no progress dialog is hidden and no error dialog is shown, but the
     * subclass is still notified.
     */
    public ApiCallback() {
    }

    public ApiCallback(AMActivity amActivity) {
        this.amActivity = amActivity;
    }

    public ApiCallback(AMFragment amFragment) {
        // If the fragment is not attached, getActivity returns null and this callback behaves like
        // the no-argument one.
        this.amActivity = (AMActivity) amFragment.getActivity();
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {

        if (amActivity != null) {
            t.printStackTrace();
            // Activity.isDestroyed exists only from API 17, so older devices skip the check and
            // use the activity directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (!amActivity.isDestroyed()) {
                    amActivity.hideProgressDialog();
                    BasicDialogBuilder.createOneBtn(amActivity, amActivity.getResources().getString(R.string.not_connect_network))
                            .setOKBtnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            }).show();
                }
            } else {
                amActivity.hideProgressDialog();
                BasicDialogBuilder.createOneBtn(amActivity, amActivity.getResources().getString(R.string.not_connect_network))
                        .setOKBtnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).show();
            }
        }
        // Runs whether or not a dialog was shown, so the subclass always learns of the failure.
        onFailure(t);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Status 456 returns early, so the progress dialog stays up and neither subclass method
        // runs; the logout dialog then ends the app.
        if (response.code() == 456) {
            forceLogout();
            return;
        }


        if (amActivity != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (!amActivity.isDestroyed()) {
                    amActivity.hideProgressDialog();
                }
            } else {
                amActivity.hideProgressDialog();
            }
        }

        if (response.isSuccessful()) {
            onResponse(response);
        } else {
            if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                showUnAuthDialog();
            } else {
                try {
                    // Non-2xx replies other than 401 carry the error body text as the message and
                    // take the same path as a transport failure, including the error dialog.
                    onFailure(call, new Throwable(response.errorBody().string()));
                } catch (IOException e) {
                    // Reading the error body can itself fail; that exception is reported instead.
                    onFailure(call, e);
                }
            }
        }

    }

    public void forceLogout() {
        Logger.INSTANCE.logException(new Throwable("http status 456 error"));

        // Uses the application context rather than the activity, so the dialog does not depend on
        // amActivity being set.
        final Context context = GlobalApplication.Companion.getInstance();

        BasicDialogBuilder.createOneBtn(context, context.getString(R.string.dup_login))
                .setOKBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Both preference stores are wiped before System.exit ends the process, so
                        // the next launch starts signed out.
                        AmasiaPreferences.getInstance().reset();

                        UserPrefs userPrefs = new UserPrefs(context);
                        userPrefs.clearAll();

                        System.exit(0);
                    }
                }).show();
    }

    /**
     * ip blocked 강제 로그아웃 다이얼로그 표시
     */
    private void showUnAuthDialog() {
        final Context context = GlobalApplication.Companion.getInstance();
        BasicDialogBuilder.createOneBtn(context, context.getString(R.string.signup_ip_restricted))
                .setOKBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AmasiaPreferences.getInstance().reset();

                        UserPrefs userPrefs = new UserPrefs(context);
                        userPrefs.clearAll();

                        System.exit(0);
                    }
                }).show();
    }

    public abstract void onResponse(Response<T> response);

    public abstract void onFailure(Throwable t);
}
