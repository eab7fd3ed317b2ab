package base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/**
 * Activity that shows the root of the binding its subclass inflates, then runs its hooks.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {
    public VB binding;

    public abstract VB inflateBinding();

    public abstract void initViews();

    public abstract void initData();

    public abstract void setupClickListeners();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setContentView and the hooks, since all of them read it.
        binding = inflateBinding();
        setContentView(binding.getRoot());
        initViews();
        initData();
        setupClickListeners();
    }
}
