// Stand-in for the Mobile Ads SDK (not served here): an interstitial ad. A load answers on the
// main thread's next turn; a show reports shown, then dismissed.
package n7;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import c7.e_2;
import c7.k_2;
import c7.n_2;

public class a_2 {
    private k_2 callback;

    public static void b(Activity activity, String adUnitId, e_2 request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.c(new a_2()));
    }

    public void c(k_2 callback) {
        this.callback = callback;
    }

    public void e(n_2 listener) {
    }

    public void f(Activity activity) {
        callback.f();
        callback.c();
    }
}
