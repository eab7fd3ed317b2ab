// Stand-in for the Mobile Ads SDK (not served here): the value an ad earned.
package c7;

public class g_2 {
}
