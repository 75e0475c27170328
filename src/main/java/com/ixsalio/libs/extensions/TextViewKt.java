package com.ixsalio.libs.extensions;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextViewKt {

    /**
     * Adds a new watcher on every call, and earlier ones stay registered, so calling twice
     * delivers each change twice.
     */
    public static final void setTextChangedListener(EditText editText, final Function1<? super String, Unit> textChanged) {
        editText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable text) {
            }

            public void beforeTextChanged(CharSequence text, int start, int length, int count) {
            }

            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Passes the whole current text, not only the changed span.
                textChanged.invoke(String.valueOf(text));
            }
        });
    }
}
