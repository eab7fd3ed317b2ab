// Stand-in for the Mobile Ads SDK (not served here): the interstitial load callback.
package n7;

import c7.l_2;

public abstract class b_2 {
    public void b(l_2 error) {
    }

    public void c(Object ad) {
    }
}
