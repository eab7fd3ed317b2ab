/*
 * Inflates the song layout, then looks up the song RecyclerView and the banner ad container by id
 * in the private constructor. getRoot returns the inflated root, which a fragment returns from
 * onCreateView, as BaseFragment does.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import translate.cat.meaning.R;

public final class FragmentSongBinding implements ViewBinding {
    public final View rootView;
    public final RecyclerView rcvSong;
    public final FrameLayout bannerAds;

    private FragmentSongBinding(View rootView) {
        this.rootView = rootView;
        rcvSong = rootView.findViewById(R.id.rcv_song);
        bannerAds = rootView.findViewById(R.id.banner_ads);
    }

    public static FragmentSongBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentSongBinding(inflater.inflate(R.layout.fragment_song, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
