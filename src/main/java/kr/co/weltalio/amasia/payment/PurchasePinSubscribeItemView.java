/*
 * Item view that shows point, free-point and star texts taken from XML attributes. The constructor
 * first inflates the child layout and binds its views. It then reads the styled attributes and
 * writes them into those views. It also keeps the point, free-point and star strings for the
 * getters, which click handlers read later.
 */
package kr.co.weltalio.amasia.payment;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hobby2.talk.R;


public class PurchasePinSubscribeItemView extends RelativeLayout {

    @BindView(R.id.point_textview3)
    TextView pointTextView1, pointTextView2, pointTextView3;

    @BindView(R.id.free_point_textview)
    TextView freePointTextView;

    @BindView(R.id.free_point_per_textview)
    TextView freePointPerTextView;

    @BindView(R.id.star_textview)
    TextView starTextView;

    @BindView(R.id.star_view)
    LinearLayout starView;

    private String point;
    private String freePoint;
    private String star;

    public PurchasePinSubscribeItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // initView must run before setAttrs, because setAttrs writes into TextViews that exist
        // only once binding is done.
        initView();
        setAttrs(attrs);
    }

    private void initView() {
        LayoutInflater infalInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated with attachToRoot false and then added by hand, so it becomes one
        // child of this RelativeLayout.
        View v = infalInflater.inflate(R.layout.view_purchase_pin_subscribe_item, this, false);
        addView(v);
        ButterKnife.bind(this, v);
    }

    private void setAttrs(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.PurchasePinSubscribeItemView);
        String point = typedArray.getString(R.styleable.PurchasePinSubscribeItemView_point);
        String freePoint = typedArray.getString(R.styleable.PurchasePinSubscribeItemView_freePoint);
        String freePoint2 = typedArray.getString(R.styleable.PurchasePinSubscribeItemView_freePointPer);
        String star = typedArray.getString(R.styleable.PurchasePinSubscribeItemView_star);
        boolean starHide = typedArray.getBoolean(R.styleable.PurchasePinSubscribeItemView_starHide, false);

        pointTextView1.setText(point);
        pointTextView2.setText(point);
        // The third label has the won sign U+20A9 in front, so a point attribute of 5,500 shows as
        // ₩5,500.
        pointTextView3.setText("\u20a9" + point);
        freePointTextView.setText(freePoint);
        freePointPerTextView.setText(freePoint2);
        if(starHide) {
            starTextView.setText(star);
            starView.setVisibility(VISIBLE);
        } else {
            starView.setVisibility(INVISIBLE);
        }
        // recycle hands the TypedArray back to the framework, so it comes after the last read and
        // the array must not be used afterwards.
        typedArray.recycle();

        this.point = point;
        this.freePoint = freePoint;
        this.star = starHide ? "0" : star;
    }

    /**
     * Returns the raw freePoint attribute string, which is null when the attribute was not set.
     */
    public String getFree() {
        return freePoint;
    }

    public String getPoint() {
        return point;
    }

    public String getStar() {
        return star;
    }


}
