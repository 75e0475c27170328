/*
 * ButterKnife binding for SendStarDialog. The constructor finds the balance TextView and ten
 * required click targets: close, purchase and eight star amounts. It wires each target to the
 * dialog's handler through a debouncing listener. Each star button passes the clicked view to
 * starBtnsClick, which reads its id to pick the amount. Every found view is kept in a field so
 * unbind can detach its listener. unbind clears the target first, so a second call throws.
 */
package kr.co.weltalio.amasia.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

public class SendStarDialog_ViewBinding implements Unbinder {
    private SendStarDialog target;

    private View closeButton;
    private View purchaseButton;

    private View star1Button;
    private View star5Button;
    private View star10Button;
    private View star20Button;
    private View star30Button;
    private View star40Button;
    private View star50Button;
    private View star100Button;

    @UiThread
    public SendStarDialog_ViewBinding(final SendStarDialog target, View source) {
        this.target = target;

        // A missing id makes the required lookup throw, with the quoted field or method name in
        // its message.
        target.starTextView = Utils.findRequiredViewAsType(source, R.id.star_textview, "field 'starTextView'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.close_btn, "method 'onClickCloseBtn'");
        closeButton = view;
        // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so a
        // fast double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickCloseBtn();
            }
        });
        // The purchase click calls onClickPurchaseStarBtn, which notifies the listener and then
        // dismisses the dialog.
        View purchaseView = Utils.findRequiredView(source, R.id.purchase_star, "method 'onClickPurchaseStarBtn'");
        purchaseButton = purchaseView;
        purchaseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickPurchaseStarBtn();
            }
        });
        // The same local is reused for all eight star buttons. Each is also saved in its own
        // field, which unbind relies on.
        View starView = Utils.findRequiredView(source, R.id.star1, "method 'starBtnsClick'");
        star1Button = starView;
        starView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // v is the clicked view, so starBtnsClick can switch on its id.
                target.starBtnsClick(v);
            }
        });
        starView = Utils.findRequiredView(source, R.id.star5, "method 'starBtnsClick'");
        star5Button = starView;
        starView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.starBtnsClick(v);
            }
        });
        starView = Utils.findRequiredView(source, R.id.star10, "method 'starBtnsClick'");
        star10Button = starView;
        starView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.starBtnsClick(v);
            }
        });
        starView = Utils.findRequiredView(source, R.id.star20, "method 'starBtnsClick'");
        star20Button = starView;
        starView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.starBtnsClick(v);
            }
        });
        starView = Utils.findRequiredView(source, R.id.star30, "method 'starBtnsClick'");
        star30Button = starView;
        starView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.starBtnsClick(v);
            }
        });
        starView = Utils.findRequiredView(source, R.id.star40, "method 'starBtnsClick'");
        star40Button = starView;
        starView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.starBtnsClick(v);
            }
        });
        starView = Utils.findRequiredView(source, R.id.star50, "method 'starBtnsClick'");
        star50Button = starView;
        starView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.starBtnsClick(v);
            }
        });
        // star100 has no case of its own in starBtnsClick; it lands in the default branch, which
        // also yields 100.
        starView = Utils.findRequiredView(source, R.id.star100, "method 'starBtnsClick'");
        star100Button = starView;
        starView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.starBtnsClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        SendStarDialog target = this.target;
        // Guards against a double unbind: target is nulled below, so a second call throws here
        // before touching the already-nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.starTextView = null;

        // Removing each listener drops the anonymous classes' reference to the dialog. Listeners
        // are removed before the fields are nulled, since the reverse order would throw
        // NullPointerException.
        closeButton.setOnClickListener(null);
        closeButton = null;
        purchaseButton.setOnClickListener(null);
        purchaseButton = null;
        star1Button.setOnClickListener(null);
        star1Button = null;
        star5Button.setOnClickListener(null);
        star5Button = null;
        star10Button.setOnClickListener(null);
        star10Button = null;
        star20Button.setOnClickListener(null);
        star20Button = null;
        star30Button.setOnClickListener(null);
        star30Button = null;
        star40Button.setOnClickListener(null);
        star40Button = null;
        star50Button.setOnClickListener(null);
        star50Button = null;
        star100Button.setOnClickListener(null);
        star100Button = null;
    }
}
