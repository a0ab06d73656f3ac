package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/** AlertDialog.Builder: m sets the content view, p creates and shows the dialog. */
public final class fk0 extends AlertDialog.Builder {
    public fk0(Context context) {
        super(context);
    }

    public fk0 m(View view) {
        setView(view);
        return this;
    }

    public AlertDialog p() {
        return show();
    }
}
