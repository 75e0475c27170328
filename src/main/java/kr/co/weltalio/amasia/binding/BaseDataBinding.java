/*
 * Holds four non-null view references for a data-binding layout: three images and one TextView.
 * The constructor sets them once as final fields, and subclasses and callers read them directly.
 */
package kr.co.weltalio.amasia.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/** XML data binding 해주는 클래스 */
public abstract class BaseDataBinding extends ViewDataBinding {
    @NonNull
    public final ImageView firstImageView;
    @NonNull
    public final ImageView secondImageView;
    @NonNull
    public final AppCompatImageView thirdImageView;
    @NonNull
    public final TextView textView;

    protected BaseDataBinding(Object o, View view, int i, ImageView firstImageView, ImageView secondImageView,
                              AppCompatImageView thirdImageView, TextView textView) {
        // o, view and i go unchanged to the ViewDataBinding constructor, and the fields are
        // assigned only after it returns.
        super(o, view, i);
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
        this.textView = textView;
    }
}
