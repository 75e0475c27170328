package kr.co.weltalio.amasia.util;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.weltalio.GlobalApplication;
import com.weltalio.di.AppInjector;

import butterknife.ButterKnife;
import kr.co.weltalio.amasia.util.dialog.ProgressDialog;

/**
 * Base of the main screen's tab fragments. MainActivity calls onPageSelected when the tab is chosen
 * and onRefresh when it is chosen again. The progress dialog is the activity's when that is an
 * AMActivity.
 */
public class AMFragment extends Fragment {
    private ProgressDialog progressDialog;

    /**
     * Binds the fragment's @BindView fields and @OnClick methods (its _ViewBinding) to the view
     * onCreateView returned, before onActivityCreated uses them.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    /**
     * The tab became the visible one.
     */
    public void onPageSelected() {
    }

    /**
     * The visible tab was chosen again.
     */
    public void onRefresh() {
    }

    public AppInjector getAppComponent() {
        return GlobalApplication.getInstance().getAppComponent();
    }

    public void showProgressDialog() {
        showProgressDialog(false);
    }

    /**
     * The same dialog without dimming the screen behind it.
     */
    public void showClearProgressDialog() {
        showProgressDialog(true);
    }

    private void showProgressDialog(boolean clearBackground) {
        FragmentActivity activity = getActivity();
        if (activity instanceof AMActivity) {
            if (clearBackground) {
                ((AMActivity) activity).showClearProgressDialog();
            } else {
                ((AMActivity) activity).showProgressDialog();
            }
        } else if (activity != null && !activity.isFinishing()
                && (progressDialog == null || !progressDialog.isShowing())) {
            progressDialog = new ProgressDialog(activity, clearBackground);
            progressDialog.show();
        }
    }

    public void hideProgressDialog() {
        FragmentActivity activity = getActivity();
        if (activity instanceof AMActivity) {
            ((AMActivity) activity).hideProgressDialog();
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    public void debugLog(String message) {
        Log.d(getClass().getSimpleName(), String.valueOf(message));
    }
}
