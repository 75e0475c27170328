/*
 * Wraps one gift entry built from item_purchase_gift, whose root is a ConstraintLayout holding a
 * selection background, an image, a name, a price and a Lottie animation view. inflate creates the
 * tree, optionally adds it to a parent, and passes the root to bind. bind checks the five children
 * in order and builds the object only when all are found; otherwise it throws with the name of the
 * first absent id.
 */
package kr.co.weltalio.amasia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.hobby2.talk.R;

public final class GiftItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so any view class placed under didSelectBgView passes the lookup
     * without a cast failure.
     */
    @NonNull
    public final View selectBgView;

    @NonNull
    public final AppCompatImageView giftImage;

    @NonNull
    public final AppCompatTextView giftName;

    @NonNull
    public final AppCompatTextView giftPrice;

    @NonNull
    public final LottieAnimationView lottieView;

    private GiftItemBinding(@NonNull ConstraintLayout rootView, @NonNull View selectBgView,
            @NonNull AppCompatImageView giftImage, @NonNull AppCompatTextView giftName,
            @NonNull AppCompatTextView giftPrice, @NonNull LottieAnimationView lottieView) {
        this.rootView = rootView;
        this.selectBgView = selectBgView;
        this.giftImage = giftImage;
        this.giftName = giftName;
        this.giftPrice = giftPrice;
        this.lottieView = lottieView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GiftItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used here only for layout params. Attaching is left to the next step, so
        // the view handed to bind is the item root and not the parent.
        View root = inflater.inflate(R.layout.item_purchase_gift, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent; with false, the caller adds the root
            // itself, as list adapters usually do.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // The checks run in field order. The first null breaks out with id set to the view that
        // failed, and the views after it are not searched.
        missingId: {
            id = R.id.didSelectBgView;
            View selectBgView = rootView.findViewById(id);
            if (selectBgView == null) {
                break missingId;
            }

            id = R.id.giftImageView;
            AppCompatImageView giftImage = rootView.findViewById(id);
            if (giftImage == null) {
                break missingId;
            }

            id = R.id.giftNameTextView;
            AppCompatTextView giftName = rootView.findViewById(id);
            if (giftName == null) {
                break missingId;
            }

            id = R.id.giftPriceTextView;
            AppCompatTextView giftPrice = rootView.findViewById(id);
            if (giftPrice == null) {
                break missingId;
            }

            id = R.id.lottieAnimationView;
            // This view's class comes from the Lottie library, so the layout must place that class
            // under this id, or the assignment throws ClassCastException.
            LottieAnimationView lottieView = rootView.findViewById(id);
            if (lottieView == null) {
                break missingId;
            }

            // The root cast to ConstraintLayout comes only after all five children are found.
            return new GiftItemBinding((ConstraintLayout) rootView, selectBgView, giftImage,
                    giftName, giftPrice, lottieView);
        }
        // getResourceName turns the integer id kept from the failed lookup into a readable name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
