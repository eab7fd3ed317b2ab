// Stand-in for the Mobile Ads SDK (not served here): a load error and its cause.
package c7;

public class l_2 extends a_2 {
    public a_2 d;
}
