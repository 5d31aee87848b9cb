/*
 * Stand-in for the Toasty library (es.dmoral.toasty), which is not served here: a small
 * replacement for the library of that name, written from the app's one call, Toasty.normal(...).show().
 */
package es.dmoral.toasty;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.Toast;

public class Toasty {

    private Toasty() {
    }

    /**
     * A plain short Toast; the caller shows it.
     */
    public static Toast normal(@NonNull Context context, @NonNull CharSequence message) {
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }
}
