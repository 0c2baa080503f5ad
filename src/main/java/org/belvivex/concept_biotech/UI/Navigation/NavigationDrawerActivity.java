/*
 * Sets up a drawer toggle on the action bar and injects its dependencies. On first creation it
 * puts the menu fragment in the drawer and the product list in the content area. showSection swaps
 * the content fragment and closes the drawer; NavigationFragment calls it for the sections it
 * shows here.
 */
package org.belvivex.concept_biotech.UI.Navigation;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import org.belvivex.concept_biotech.MyApplication;
import org.belvivex.concept_biotech.R;
import org.belvivex.concept_biotech.UI.Product.ProductList;

/**
 * Home after login: the drawer holds NavigationFragment's menu, the content shows a section,
 * the product list first.
 */
public class NavigationDrawerActivity extends AppCompatActivity {

    @Inject
    SharedPreferences preferences;

    DrawerLayout drawerLayout;
    ActionBarDrawerToggle drawerToggle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation_drawer);
        ((MyApplication) getApplication()).getAppComponent().doInjection(this);
        drawerLayout = findViewById(R.id.drawer_layout);
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        // Needs a theme that provides an action bar, because getSupportActionBar returns null
        // without one.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Sets the toggle's icon to match the drawer's current open or closed state.
        drawerToggle.syncState();
        // Only on a fresh start. After a recreation the fragment manager restores the menu and the
        // shown section, and adding them again would replace the restored section with the product
        // list.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.nav_fragment, new NavigationFragment())
                    .commit();
            showSection(new ProductList());
        }
    }

    public void showSection(Fragment section) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, section)
                .commit();
        // Closes the drawer after every swap, so picking a menu item also hides the menu.
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle takes the home button tap to open or close the drawer; other items fall
        // through to the default handling.
        return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }
}
