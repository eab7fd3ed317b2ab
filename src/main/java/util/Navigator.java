package util;

import android.app.Activity;
import android.content.Intent;

public final class Navigator {
    private Navigator() {
    }

    /** Starts the class in a new task, with the language code as an extra. */
    public static void openActivity(Activity activity, Class<?> target, String languageCode) {
        Intent intent = new Intent(activity, target);
        intent.putExtra(LanguageUtils.KEY_LANGUAGE, languageCode);
        // Clears the current task, so back cannot return to the activities already open.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }
}
