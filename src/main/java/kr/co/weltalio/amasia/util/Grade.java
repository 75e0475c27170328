package kr.co.weltalio.amasia.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Member grade. The server sends the grade as a number (UserModel "grade", MyProfileResponse
 * "grade", the GRADE_CHANGED notification text), read through byNumber: 1 to 5 are GRADE1 (the
 * lowest) to GRADE5 (the highest, no next grade). GRADE_FEMALE and GRADE_PUBLISHER are display
 * grades: the profile frame shown for women to men and for publishers.
 *
 * The app carries no grade artwork, names or exchange rates, so the icon and frame are
 * drawn in code in the grade colour, the names are built in code, and the commission rates below
 * (falling from 30% at GRADE1 to 10% at GRADE5) are this class's own.
 */
public enum Grade {
    GRADE1(1, "#8D8D8D", 0.30),
    GRADE2(2, "#4CAF50", 0.25),
    GRADE3(3, "#2196F3", 0.20),
    GRADE4(4, "#9C27B0", 0.15),
    GRADE5(5, "#FF9800", 0.10),
    GRADE_FEMALE(0, "#FF6F91", 0.0),
    GRADE_PUBLISHER(6, "#E91E63", 0.0);

    private final int number;
    private final int color;
    private final double commission;

    Grade(int number, String color, double commission) {
        this.number = number;
        this.color = Color.parseColor(color);
        this.commission = commission;
    }

    /**
     * The grade for the server's number. Unknown numbers give GRADE1, the grade of a new member.
     */
    public static Grade byNumber(int number) {
        for (Grade grade : values()) {
            if (grade.number == number)
                return grade;
        }
        return GRADE1;
    }

    public int getNumber() {
        return number;
    }

    /**
     * The next grade up: GRADE1 gives GRADE2, and GRADE5 and the display grades give themselves.
     */
    public Grade next() {
        switch (this) {
            case GRADE1:
                return GRADE2;
            case GRADE2:
                return GRADE3;
            case GRADE3:
                return GRADE4;
            case GRADE4:
                return GRADE5;
            default:
                return this;
        }
    }

    /**
     * Text colour of the grade label, as an ARGB int.
     */
    public int getColor() {
        return color;
    }

    /**
     * Share of pins kept when pins are exchanged or spent on coupons, e.g. 0.2 for 20%.
     */
    public double getCommission() {
        return commission;
    }

    /**
     * Label shown next to the grade icon, e.g. "Lv.3".
     */
    public String getGradeName(Context context) {
        switch (this) {
            case GRADE_FEMALE:
                return "Lady";
            case GRADE_PUBLISHER:
                return "Publisher";
            default:
                return "Lv." + number;
        }
    }

    /**
     * A small filled circle in the grade colour.
     */
    public Drawable getIconDrawable(Context context) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        int size = dp(context, 16);
        drawable.setSize(size, size);
        return drawable;
    }

    /**
     * The ring drawn behind a profile image of this grade.
     */
    public Drawable getBackgroundDrawable(Context context) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(Color.TRANSPARENT);
        drawable.setStroke(dp(context, 3), color);
        return drawable;
    }

    private static int dp(Context context, int dp) {
        if (context == null)
            return dp;
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
