/*
 * Applies the language before the activity is created, then wires the bottom bar and the
 * navigation controller both ways. Picking a tab navigates, and any destination change, back
 * presses included, re-checks the matching tab. The bar can be hidden or shown again through
 * setNavigationVisible.
 */
package com.zalrino.cattranslate.ui.main;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import translate.cat.meaning.R;
import util.LanguageUtils;

/**
 * The launcher: the tabs Home, Translate, Songs, Games and Setting under a bottom bar.
 */
public final class MainActivity extends AppCompatActivity {
    private BottomNavigationView navView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called ahead of super.onCreate and setContentView, so whatever it changes is in place
        // before any view is inflated.
        LanguageUtils.applyLanguage(this, getIntent().getStringExtra(LanguageUtils.KEY_LANGUAGE));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        navView = findViewById(R.id.nav_view);
        NavController navController = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
        // Each tab replaces the one before above Home, so back from any tab returns to Home.
        NavOptions options = new NavOptions.Builder().setLaunchSingleTop(true).setPopUpTo(R.id.navigation_home, false).build();
        navView.setOnItemSelectedListener(item -> {
            // Menu item ids double as destination ids.
            navController.navigate(item.getItemId(), null, options);
            return true;
        });
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
            MenuItem item = navView.getMenu().findItem(destination.getId());
            // A destination whose id is not a menu item leaves the checked tab unchanged.
            if (item != null) {
                item.setChecked(true);
            }
        });
    }

    public void setNavigationVisible(boolean visible) {
        navView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
