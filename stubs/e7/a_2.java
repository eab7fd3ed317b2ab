// Stand-in for the Mobile Ads SDK (not served here): an app-open ad. A load answers on the main
// thread's next turn; a show reports shown, then dismissed.
package e7;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c7.e_2;
import c7.k_2;
import c7.l_2;
import c7.n_2;

public class a_2 {
    private k_2 callback;

    public static void b(Context context, String adUnitId, e_2 request, a_3 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.c(new a_2()));
    }

    public void c(k_2 callback) {
        this.callback = callback;
    }

    public void d(n_2 listener) {
    }

    public void e(Activity activity) {
        callback.f();
        callback.c();
    }

    public abstract static class a_3 {
        public void b(l_2 error) {
        }

        public void c(Object ad) {
        }
    }
}
