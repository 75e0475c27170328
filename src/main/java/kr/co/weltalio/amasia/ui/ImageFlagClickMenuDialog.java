/*
 * A Dialog subclass declaring only a protected no-argument constructor.
 */
package kr.co.weltalio.amasia.ui;

import android.app.Dialog;

public class ImageFlagClickMenuDialog extends Dialog {


  protected ImageFlagClickMenuDialog() {
    super(null);
  }


}
