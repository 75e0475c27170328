/*
 * A modal loading dialog with a transparent window and a text label. Dimming behind it can
 * optionally be turned off. Neither back nor an outside touch cancels it, so only code can close
 * it. onCreate sets the layout and finds the label, and setText writes through to that label, so
 * text can be set only after the dialog has been created.
 */
package kr.co.weltalio.amasia.util.dialog;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.hobby2.talk.R;

public class ProgressDialog extends Dialog {
    /**
     * When false, the window keeps the dimming it gets by default.
     */
    private boolean isClearBackground = false;
    private TextView textView;
    private String text;
    /**
     * Kept to resolve string resource ids in setText(int).
     */
    private Context context;

    public ProgressDialog(Context context) {
        super(context);
        this.context = context;
    }

    public ProgressDialog(Context context, boolean clearBackground) {
        super(context);
        this.context = context;
        this.isClearBackground = clearBackground;
    }

    // Keeps the system bars hidden, re-hiding them whenever they come back.
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setSoftKeyHide(){
        // The system UI flags here need API 19 or newer, hence the version check alongside
        // @TargetApi.
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LOW_PROFILE);
            final View decorView = getWindow().getDecorView();
            decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    // Re-applies the hide flags whenever a visibility report arrives with the
                    // FULLSCREEN bit clear.
                    if((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0)
                        decorView.setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                        | View.SYSTEM_UI_FLAG_LOW_PROFILE);
                }
            });
        }
    }

    public String getText() {
        return text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        if(isClearBackground){
            // Clearing FLAG_DIM_BEHIND leaves the content behind the dialog undimmed.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }

        setContentView(R.layout.dialog_progress);
        // Together these stop both the back key and outside taps from closing the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside( false );

        // textView stays null until this line runs, so calling setText before the dialog is first
        // shown fails.
        textView = (TextView)findViewById(R.id.progress_txt);
    }

    public void setText( String text ){
        // The string is kept so that getText returns the last value set.
        this.text = text;
        textView.setText(text);
    }

    public void setText(int id){
        // Resolves the id, then delegates to the string overload, which stores the value again and
        // updates the label.
        this.text = context.getString(id);
        setText(this.text);
    }
}
