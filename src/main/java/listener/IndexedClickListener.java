package listener;

import android.app.Activity;
import android.view.View;

/**
 * A click action chosen by its index; 3 closes the activity.
 */
public final class IndexedClickListener implements View.OnClickListener {
    private final int index;
    private final Activity activity;

    public IndexedClickListener(int index, Activity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only index 3 does anything on a click, and it finishes the activity. Every other index
        // does nothing.
        if (index == 3) {
            activity.finish();
        }
    }
}
