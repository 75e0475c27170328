/*
 * Handles the server's reply to an exchange request sent by ExchangeConfirmListener. On success it
 * logs the cash-out, shows a toast, deducts amount plus charge from the session user's balance and
 * closes the exchange screen. When the server rejects the request, it shows the server's error and
 * closes the screen once that dialog is dismissed with OK.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.managePinSub;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.hobby2.talk.R;
import com.weltalio.AnalyticsTracker;

import okhttp3.ResponseBody;

import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.network.ApiCallback;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;

import retrofit2.Response;

class ExchangeResponseCallback extends ApiCallback<AMResponse<ResponseBody>> {

    final ExchangeConfirmListener listener;

    ExchangeResponseCallback(final ExchangeConfirmListener listener, final AMActivity activity) {
        super(activity);
        this.listener = listener;
    }

    @Override
    public void onResponse(Response<AMResponse<ResponseBody>> response) {
        // The local balance drops by the same pin + charge sum the activity checked, e.g. 10000 +
        // 1500 removes 11500.
        if (response.body().success) {
            // Analytics receives only the negated amount, without the charge.
            AnalyticsTracker.INSTANCE.logCashOut(-listener.pin);
            Toast.makeText(listener.activity, listener.activity.getString(R.string.exchange_application_confirm_toast), Toast.LENGTH_SHORT).show();
            UserModel user = UserSession.getInstance().user;
            user.addPin(-(listener.pin + listener.charge));
            listener.activity.finish();
        } else {
            Dialog dialog1 = BasicDialogBuilder.createOneBtn(listener.activity, response.body().error)
                .setOKBtnClickListener(view1 -> finishActivity(view1));
            dialog1.show();
        }
    }

    @Override
    public void onFailure(Throwable t) {

    }

    private void finishActivity(final View view) {
        listener.activity.finish();
    }
}
