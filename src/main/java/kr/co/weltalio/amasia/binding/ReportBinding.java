/*
 * Binds the activity_report layout, whose root is a ScrollView holding a header, areas for input,
 * warnings and a link to a separate report, six radio buttons with a radio group, a block
 * checkbox, a text input with a counter, and two buttons. Both inflate overloads route through
 * bind. bind resolves nineteen children in a fixed order and throws at the first one that is
 * absent. The private constructor then stores each view once, so callers read fixed, non-null
 * fields for the life of the binding. getRoot returns the ScrollView for the caller to show.
 */
package kr.co.weltalio.amasia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

public final class ReportBinding implements ViewBinding {
    /**
     * The ScrollView root; bind casts the passed view to this type last, after all children are
     * found.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Typed as plain View, so its lookup accepts any view class under bottomLine.
     */
    @NonNull
    public final View bottomLine;

    @NonNull
    public final Button goToGovReportButton;

    @NonNull
    public final LinearLayout govReportArea;

    @NonNull
    public final LovetingWhiteHeader header;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout inputReportArea;

    /**
     * The first of six radio buttons, each kept in its own field apart from reportTypeRadioGroup;
     * bind requires all six.
     */
    @NonNull
    public final RadioButton radioBtn01;

    @NonNull
    public final RadioButton radioBtn02;

    @NonNull
    public final RadioButton radioBtn03;

    @NonNull
    public final RadioButton radioBtn04;

    @NonNull
    public final RadioButton radioBtn05;

    @NonNull
    public final RadioButton radioBtn06;

    /**
     * The checkbox and the layout around it, report_block_checkbox_layout, are two separate
     * lookups, and both must exist.
     */
    @NonNull
    public final CheckBox reportBlockCheckbox;

    @NonNull
    public final LinearLayout reportBlockCheckboxLayout;

    @NonNull
    public final Button reportButton;

    /**
     * Holds the report text input; reportTextCount is a separate TextView, and nothing here links
     * the two.
     */
    @NonNull
    public final EditText reportEditText;

    @NonNull
    public final TextView reportTextCount;

    @NonNull
    public final RadioGroup reportTypeRadioGroup;

    @NonNull
    public final ConstraintLayout warningArea;

    /**
     * Takes nineteen child views plus the root, in the same order as the fields. Only bind calls
     * it, after every lookup has succeeded.
     */
    private ReportBinding(@NonNull ScrollView rootView, @NonNull View bottomLine,
            @NonNull Button goToGovReportButton, @NonNull LinearLayout govReportArea,
            @NonNull LovetingWhiteHeader header, @NonNull ImageView iconImage,
            @NonNull LinearLayout inputReportArea, @NonNull RadioButton radioBtn01,
            @NonNull RadioButton radioBtn02, @NonNull RadioButton radioBtn03,
            @NonNull RadioButton radioBtn04, @NonNull RadioButton radioBtn05,
            @NonNull RadioButton radioBtn06, @NonNull CheckBox reportBlockCheckbox,
            @NonNull LinearLayout reportBlockCheckboxLayout, @NonNull Button reportButton,
            @NonNull EditText reportEditText, @NonNull TextView reportTextCount,
            @NonNull RadioGroup reportTypeRadioGroup, @NonNull ConstraintLayout warningArea) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.goToGovReportButton = goToGovReportButton;
        this.govReportArea = govReportArea;
        this.header = header;
        this.iconImage = iconImage;
        this.inputReportArea = inputReportArea;
        this.radioBtn01 = radioBtn01;
        this.radioBtn02 = radioBtn02;
        this.radioBtn03 = radioBtn03;
        this.radioBtn04 = radioBtn04;
        this.radioBtn05 = radioBtn05;
        this.radioBtn06 = radioBtn06;
        this.reportBlockCheckbox = reportBlockCheckbox;
        this.reportBlockCheckboxLayout = reportBlockCheckboxLayout;
        this.reportButton = reportButton;
        this.reportEditText = reportEditText;
        this.reportTextCount = reportTextCount;
        this.reportTypeRadioGroup = reportTypeRadioGroup;
        this.warningArea = warningArea;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only shapes layout params here. Attaching is done separately so that
        // bind receives the ScrollView root rather than the parent.
        View root = inflater.inflate(R.layout.activity_report, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReportBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // Each lookup first sets id, so a break carries the failing id out. For example, if
        // radioBtn04 is absent, radioBtn01 to radioBtn03 are already found, the remaining ten
        // views are skipped, and the message names radioBtn04.
        missingId: {
            id = R.id.bottomLine;
            // findViewById searches the root and its descendants and returns null when nothing has
            // the id, which is the only case that breaks out.
            View bottomLine = rootView.findViewById(id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.goToGovReportBtn;
            // The result is cast to Button through the generic return type, so a different view
            // class here throws ClassCastException instead of the missing-view error.
            Button goToGovReportButton = rootView.findViewById(id);
            if (goToGovReportButton == null) {
                break missingId;
            }

            id = R.id.govReportArea;
            LinearLayout govReportArea = rootView.findViewById(id);
            if (govReportArea == null) {
                break missingId;
            }

            id = R.id.header;
            // LovetingWhiteHeader is a custom view class, so the layout must declare that exact
            // class or a subclass under R.id.header.
            LovetingWhiteHeader header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }

            id = R.id.iconImageView;
            ImageView iconImage = rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.inputReportArea;
            LinearLayout inputReportArea = rootView.findViewById(id);
            if (inputReportArea == null) {
                break missingId;
            }

            id = R.id.radioBtn01;
            RadioButton radioBtn01 = rootView.findViewById(id);
            if (radioBtn01 == null) {
                break missingId;
            }

            id = R.id.radioBtn02;
            RadioButton radioBtn02 = rootView.findViewById(id);
            if (radioBtn02 == null) {
                break missingId;
            }

            id = R.id.radioBtn03;
            RadioButton radioBtn03 = rootView.findViewById(id);
            if (radioBtn03 == null) {
                break missingId;
            }

            id = R.id.radioBtn04;
            RadioButton radioBtn04 = rootView.findViewById(id);
            if (radioBtn04 == null) {
                break missingId;
            }

            id = R.id.radioBtn05;
            RadioButton radioBtn05 = rootView.findViewById(id);
            if (radioBtn05 == null) {
                break missingId;
            }

            id = R.id.radioBtn06;
            RadioButton radioBtn06 = rootView.findViewById(id);
            if (radioBtn06 == null) {
                break missingId;
            }

            id = R.id.report_block_checkbox;
            // The generic result is cast to CheckBox, so the view under report_block_checkbox must
            // be a CheckBox or a subclass.
            CheckBox reportBlockCheckbox = rootView.findViewById(id);
            if (reportBlockCheckbox == null) {
                break missingId;
            }

            id = R.id.report_block_checkbox_layout;
            LinearLayout reportBlockCheckboxLayout = rootView.findViewById(id);
            if (reportBlockCheckboxLayout == null) {
                break missingId;
            }

            id = R.id.reportBtn;
            Button reportButton = rootView.findViewById(id);
            if (reportButton == null) {
                break missingId;
            }

            id = R.id.report_edit_text;
            EditText reportEditText = rootView.findViewById(id);
            if (reportEditText == null) {
                break missingId;
            }

            id = R.id.report_text_count;
            TextView reportTextCount = rootView.findViewById(id);
            if (reportTextCount == null) {
                break missingId;
            }

            id = R.id.reportTypeRadioGroup;
            // The group is resolved after the six buttons; its lookup is independent of theirs.
            RadioGroup reportTypeRadioGroup = rootView.findViewById(id);
            if (reportTypeRadioGroup == null) {
                break missingId;
            }

            id = R.id.warningArea;
            // warningArea is the last check, so it is reported only when all eighteen views before
            // it were found.
            ConstraintLayout warningArea = rootView.findViewById(id);
            if (warningArea == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups succeeded; the ScrollView cast of the root
            // happens here.
            return new ReportBinding((ScrollView) rootView, bottomLine, goToGovReportButton,
                    govReportArea, header, iconImage, inputReportArea, radioBtn01, radioBtn02,
                    radioBtn03, radioBtn04, radioBtn05, radioBtn06, reportBlockCheckbox,
                    reportBlockCheckboxLayout, reportButton, reportEditText, reportTextCount,
                    reportTypeRadioGroup, warningArea);
        }
        // Reached only through a break. getResourceName turns the kept id into a readable name for
        // the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
