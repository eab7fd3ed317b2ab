/*
 * Sets a view's click listener through one static call.
 */
package util;

import android.view.View;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static void setClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
