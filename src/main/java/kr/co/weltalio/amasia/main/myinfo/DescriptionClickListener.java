/*
 * Handles clicks for DescriptionActivity by view id. Either OK id runs the trimmed text through
 * the restricted-word check, the clear button empties the field, and any other view closes the
 * screen. A false check result saves the status through the activity; a true one shows a warning
 * and keeps the screen open.
 */
package kr.co.weltalio.amasia.main.myinfo;

import android.view.View;
import android.widget.Toast;

import com.hobby2.talk.R;
import com.weltalio.usecase.RestrictedWordCheckUseCase;
import com.weltalio.usecase.Result;

import kotlin.Unit;

class DescriptionClickListener implements View.OnClickListener {
    final DescriptionActivity activity;

    DescriptionClickListener(DescriptionActivity activity) {
        this.activity = activity;
    }

    /**
     * Ids are compared in order; the final else makes every unlisted view, such as a back button,
     * call finish.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.ok || v.getId() == R.id.description_ok_btn) {
            String desc = this.activity.descriptionEdit.getText().toString().trim();
            this.activity.descriptionUseCase.invoke(new RestrictedWordCheckUseCase.Request(desc), new DescriptionRequestCallback(this, desc));
        } else if (v.getId() == R.id.description_x_button) {
            this.activity.descriptionEdit.setText("");
        } else {
            this.activity.finish();
        }
    }

    public Unit onObserveRestrict(String desc, Result result) {
        result.fold(NestedExceptionLogger.INSTANCE, new DescriptionBooleanCallback(this, desc));
        return null;
    }

    /**
     * Returning null drops a failed check silently; nothing is saved.
     */
    static Object ignoreError(Exception e) {
        return null;
    }

    /**
     * The cast unboxes result1, so a null result would throw NullPointerException.
     */
    public Object onRestrictCheck(String desc, Boolean result1) {
        if ((boolean)result1) {
            Toast.makeText(activity, activity.getString(R.string.restrict_word_warning), Toast.LENGTH_LONG).show();
        } else {
            activity.saveStatus(desc);
        }
        return null;
    }
}
