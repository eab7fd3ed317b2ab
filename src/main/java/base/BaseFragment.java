/*
 * Gives subclasses a fixed order of hooks. The binding is inflated in onCreateView. Once the view
 * exists, a ViewLifecycleObserver is attached and the five setup hooks run in turn. On teardown,
 * releaseResources runs before the binding is dropped. Every hook except inflateBinding does
 * nothing by default.
 */
package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.zalrino.cattranslate.base.ViewLifecycleObserver;

/**
 * Fragment that inflates its view through a binding and then runs the hooks its subclasses
 * override: setupViews, initViews, initData, loadAds, initAds, and releaseResources when the view
 * goes.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {
    /**
     * Null before onCreateView and after onDestroyView, so subclasses should touch it only while
     * the view exists.
     */
    public VB binding;

    public abstract VB inflateBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = inflateBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getViewLifecycleOwner().getLifecycle().addObserver(new ViewLifecycleObserver(this));
        setupViews();
        initViews();
        initData();
        loadAds();
        initAds();
    }

    @Override
    public void onDestroyView() {
        // Runs first so that subclasses can still reach binding while they clean up.
        releaseResources();
        super.onDestroyView();
        binding = null;
    }

    public void setupViews() {
    }

    public void initViews() {
    }

    public void initData() {
    }

    public void loadAds() {
    }

    public void initAds() {
    }

    public void releaseResources() {
    }

    public void showMessage(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }
}
