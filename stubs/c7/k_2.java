// Stand-in for the Mobile Ads SDK (not served here): full-screen ad events: clicked, dismissed,
// failed to show, impression, shown.
package c7;

public abstract class k_2 {
    public void b() {
    }

    public void c() {
    }

    public void d(a_2 error) {
    }

    public void e() {
    }

    public void f() {
    }
}
