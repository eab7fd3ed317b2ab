// Stand-in for the ad service's native ad layouts, which are not rebuilt here.
package nativead;

public enum NativeAdTemplate {
    SMALL
}
