package kr.co.weltalio.amasia;

import com.hobby2.talk.R;

/**
 * Aliases for the R.styleable attribute arrays of the custom views; the views read the values by
 * index, in the order of each array.
 */
public final class AttrStyleables {
    public static final int[] CornerRadiusImageView = R.styleable.CornerRadiusImageView;

    public static final int[] DefaultButton = R.styleable.DefaultButton;

    public static final int[] LovetingWhiteHeader = R.styleable.LovetingWhiteHeader;

    public static final int[] PhotoApprovalPendingView = R.styleable.PhotoApprovalPendingView;

    public static final int[] PurchasePinSubscribeItemView = R.styleable.PurchasePinSubscribeItemView;

    public static final int[] SelectableButton = R.styleable.SelectableButton;
}
