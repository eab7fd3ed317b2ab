// Stand-in for the Mobile Ads SDK (not served here): an ad error, its code and message.
package c7;

public class a_2 {
    public int a;
    public String b;
}
