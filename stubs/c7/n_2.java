// Stand-in for the Mobile Ads SDK (not served here): listener of paid events.
package c7;

public interface n_2 {
    void a(g_2 adValue);
}
