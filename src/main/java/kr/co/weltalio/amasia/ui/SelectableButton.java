/*
 * A compound view that wraps one inflated Button, which switches between a selected and an
 * unselected background and text color. Each click flips the public selected flag, restyles the
 * button and reports the new state to an optional listener. The constructor must bind the views
 * first, because setAttrs applies the XML text and initial state through the bound button and
 * colors.
 */
package kr.co.weltalio.amasia.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.hobby2.talk.R;


public class SelectableButton extends LinearLayout implements View.OnClickListener
{
    @BindView(R.id.button)
    public Button button;

    @BindColor(R.color.white)
    int colorWhite;

    @BindColor(R.color.greyish_brown)
    int colorGray;

    private int selectedBackgroundRes = R.drawable.selector_common_btn;
    private int unselectedBackgroundRes = R.drawable.selector_common_btn_w;

    /**
     * Optional; onClick checks it for null before calling.
     */
    private OnSelectListener listener;

    public boolean selected = false;

    public SelectableButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        setAttrs(attrs);
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with attachToRoot false and then added explicitly, so the inflated view becomes
        // this layout's only child and the binding source.
        View view = inflater.inflate(R.layout.view_selectable_button, this, false);
        addView(view);
        ButterKnife.bind(this, view);
        // Listens on the inner button, so clicks on the rest of the layout do not toggle.
        button.setOnClickListener(this);
    }

    private void setAttrs(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SelectableButton);
        String text = typedArray.getString(R.styleable.SelectableButton_buttonText);
        button.setText(text);
        // Defaults to unselected when the attribute is absent, and the style is applied at once.
        selected = typedArray.getBoolean(R.styleable.SelectableButton_buttonSelected, false);
        updateState(selected);
        // Recycled only after both attributes are read.
        typedArray.recycle();
    }

    public void updateState(boolean selected) {
        if(selected) {
            button.setBackgroundResource(selectedBackgroundRes);
            button.setTextColor(colorWhite);
        }
        else {
            button.setBackgroundResource(unselectedBackgroundRes);
            button.setTextColor(colorGray);
        }
    }

    public String getText() {
        return button.getText().toString();
    }

    @Override
    public void onClick(View view) {
        // The listener receives the state after the flip, not before it.
        this.selected = !this.selected;
        updateState(this.selected);
        if(listener != null) {
            listener.onSelectionChanged(this, this.selected);
        }
    }

    /**
     * Updates only this class's flag and style. It neither calls the View superclass nor notifies
     * the listener, so changes made in code are silent.
     */
    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        updateState(this.selected);
    }

    public void setSelectableListener(OnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Takes a string resource id, not literal text.
     */
    public void setbuttonText(int str) {
        button.setText(getContext().getString(str));
    }

    /**
     * The color lasts only until the next updateState, which resets it to white or gray.
     */
    public void setTextColor(int color) {
        button.setTextColor(color);
    }

    public interface OnSelectListener {
        void onSelectionChanged(View view, boolean selected);
    }
}
