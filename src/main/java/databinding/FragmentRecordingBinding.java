/*
 * inflate builds the recording layout, passing the attachToParent flag through, and hands the root
 * to the private constructor. The constructor finds the mic image, menu icon and ad container by
 * id. Any id absent from the layout leaves its field null rather than failing here.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import translate.cat.meaning.R;

public final class FragmentRecordingBinding implements ViewBinding {
    public final View rootView;
    public final View imMic;
    public final View imvMenu;
    public final FrameLayout layoutAds;

    private FragmentRecordingBinding(View rootView) {
        this.rootView = rootView;
        imMic = rootView.findViewById(R.id.im_mic);
        imvMenu = rootView.findViewById(R.id.imv_menu);
        layoutAds = rootView.findViewById(R.id.layout_ads);
    }

    public static FragmentRecordingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentRecordingBinding(inflater.inflate(R.layout.fragment_recording, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
