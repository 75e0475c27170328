package com.weltalio.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.hobby2.talk.R;
import com.weltalio.GlobalApplication;
import com.weltalio.di.AppInjector;
import com.weltalio.error.MessageError;
import com.weltalio.error.ResponseError;
import com.weltalio.prefs.UserPrefs;

import kr.co.weltalio.amasia.util.AmasiaPreferences;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;
import kr.co.weltalio.amasia.util.dialog.ProgressDialog;

/**
 * Base of the newer screens: the injector, the view model factory it sets, a progress dialog and
 * the handling of the failures every screen can get. Subclasses handle their own failures in
 * handleFailure and pass the rest to this one.
 */
public class BaseActivity extends AppCompatActivity {
    private ViewModelProvider.Factory viewModelFactory;
    private ProgressDialog progressDialog;

    public AppInjector getAppComponent() {
        return GlobalApplication.getInstance().getAppComponent();
    }

    public ViewModelProvider.Factory getViewModelFactory() {
        return viewModelFactory;
    }

    public void setViewModelFactory(ViewModelProvider.Factory viewModelFactory) {
        this.viewModelFactory = viewModelFactory;
    }

    public void showProgressDialog() {
        if (isFinishing() || isDestroyed() || (progressDialog != null && progressDialog.isShowing())) {
            return;
        }
        progressDialog = new ProgressDialog(this);
        progressDialog.show();
    }

    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing() && !isDestroyed()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    /**
     * Server messages: a reason ends the app, a link opens the page and ends the app, a notice
     * clears the saved account and ends the app, a toast message is only shown. Anything else
     * gets the general error message, whose OK closes this screen.
     */
    public void handleFailure(Exception exception) {
        hideProgressDialog();
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (exception instanceof MessageError.Reason) {
            BasicDialogBuilder.createOneBtn(this, ((MessageError.Reason) exception).getMsg())
                    .setOKBtnClickListener(view -> finishAffinity())
                    .show();
        } else if (exception instanceof MessageError.LinkMessage) {
            MessageError.LinkMessage link = (MessageError.LinkMessage) exception;
            BasicDialogBuilder.createOneBtn(this, link.getMsg())
                    .setOKBtnClickListener(view -> {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link.getUrl())));
                        finishAffinity();
                    })
                    .show();
        } else if (exception instanceof MessageError.Notice) {
            BasicDialogBuilder.createOneBtn(this, ((MessageError.Notice) exception).getMsg())
                    .setOKBtnClickListener(view -> {
                        AmasiaPreferences.getInstance().reset();
                        new UserPrefs(this).clearAll();
                        finishAffinity();
                    })
                    .show();
        } else if (exception instanceof ResponseError.Toast) {
            BasicDialogBuilder.createOneBtn(this, ((ResponseError.Toast) exception).getMsg()).show();
        } else {
            BasicDialogBuilder.createOneBtn(this, getString(R.string.msg_error))
                    .setOKBtnClickListener(view -> finish())
                    .show();
        }
    }

    /**
     * Screens that look views up through the Kotlin synthetic cache override these two.
     */
    public void _$_clearFindViewByIdCache() {
    }

    public View _$_findCachedViewById(int id) {
        return findViewById(id);
    }
}
