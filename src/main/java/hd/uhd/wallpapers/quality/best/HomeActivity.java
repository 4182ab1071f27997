/*
 * Runs the app's main screen: a toolbar with a navigation drawer, a three-tab ViewPager whose
 * pages come from ViewPagerAdapter, and a reusable exit dialog. onCreate initializes Firebase,
 * asks for write-storage permission on API 23 and later, wires the drawer toggle by hand, sets the
 * tab icons and opens on the second tab. Drawer items finish the activity, share a recommendation
 * text, or open Favourites or WebPolicy. Back press shows the exit dialog instead of closing, and
 * the answer to the permission request is reported in a styled Snackbar.
 */
package hd.uhd.wallpapers.quality.best;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import adapter.ViewPagerAdapter;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.Objects;

import util.SnackbarUtils;

public class HomeActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener
{
    /**
     * Always 0 and used as the base tab index, so DEFAULT_VALUE+1 is the second tab and
     * DEFAULT_VALUE+2 the third.
     */
    public static final int DEFAULT_VALUE;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    /**
     * Created once in onCreate and reused by onBackPressed and onPause, which both rely on
     * onCreate having set it.
     */
    public Dialog exitDialog;

    static {
        DEFAULT_VALUE=0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        FirebaseApp.initializeApp(this);
        setContentView(R.layout.activity_home);
        Toolbar toolbar=findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // The permission is requested only when it is missing; request code 1000 is matched
            // again in onRequestPermissionsResult.
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1000);

            }
        }

        //Adapter for adding the fragments to the ViewPager

        viewPager=findViewById(R.id.viewPager);
        tabLayout=findViewById(R.id.tabLayout);
        ViewPagerAdapter adapter =new ViewPagerAdapter(getSupportFragmentManager(),this);


            viewPager.setAdapter(adapter);
            tabLayout.setupWithViewPager(viewPager);
            exitDialog=new Dialog(this);
        // Opens on index 1, the tab that gets the fire icon below, not on the first tab.
        viewPager.setCurrentItem(DEFAULT_VALUE+1);

        //drawer layout

        DrawerLayout drawerLayout=findViewById(R.id.drawer_layout);
        // Both the open and the close content descriptions are the app name string.
        ActionBarDrawerToggle toggle=new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.app_name, R.string.app_name);

        // Register the toggle as a drawer listener
        if (drawerLayout.mListeners == null) {
            // The list is created when null so the toggle can be added to it; being in this list
            // is what makes the toggle receive the drawer's slide and open/close events.
            drawerLayout.mListeners = new ArrayList<>();
        }
        drawerLayout.mListeners.add(toggle);

        // Sync the toggle indicator with the state of the start drawer
        DrawerLayout toggleLayout = toggle.mDrawerLayout;
        View startDrawer = toggleLayout.findDrawerWithGravity(Gravity.START);
        // 1.0 draws the indicator in its open-drawer state and 0.0 in its closed state, so a start
        // drawer that is already open shows the matching icon.
        toggle.setPosition(startDrawer != null && toggleLayout.isDrawerOpen(startDrawer) ? 1.0F : 0.0F);
        DrawerArrowDrawable arrowDrawable = toggle.getDrawerArrowDrawable();
        DrawerLayout currentLayout = toggle.mDrawerLayout;
        View currentStartDrawer = currentLayout.findDrawerWithGravity(Gravity.START);
        // The close description is picked when the start drawer is open, the open description
        // otherwise; both resolve to app_name here.
        int contentDescription = currentStartDrawer != null && currentLayout.isDrawerOpen(currentStartDrawer) ? toggle.mCloseDrawerContentDescRes : toggle.mOpenDrawerContentDescRes;
        // The flag is set after logging, so this warning appears at most once per toggle.
        if (!toggle.mWarnedForDisplayHomeAsUp && !toggle.mActivityImpl.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            toggle.mWarnedForDisplayHomeAsUp = true;
        }
        // The setHomeAsUpIndicator call further down replaces this drawable with ic_menunew.
        toggle.mActivityImpl.setActionBarUpIndicator(arrowDrawable, contentDescription);

        //actionBar initialization
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_menunew);
        getSupportActionBar().setTitle(R.string.app_name);


        //Tabs icon Initialization

        tabLayout.getTabAt(DEFAULT_VALUE).setIcon(R.drawable.ic_categories);
        // The adapter must supply at least three pages: getTabAt returns null past the last tab,
        // and setIcon would then throw.
        tabLayout.getTabAt(DEFAULT_VALUE+1).setIcon(R.drawable.ic_fire);
        tabLayout.getTabAt(DEFAULT_VALUE+2).setIcon(R.drawable.ic_recent_new);

        //navigation view initialization

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // A null tint list keeps each menu icon's own colours instead of tinting them.
        navigationView.setItemIconTintList(null);


    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();

        if (id == R.id.nav_send) {
           // The drawer's nav_send item closes this activity.
           finish();
        }
        else
        if(id==R.id.nav_send2)
        {
           Intent mShareIntent=new Intent(Intent.ACTION_SEND);
           mShareIntent.setType("text/plain");
           mShareIntent.putExtra(Objects.requireNonNull(Intent.EXTRA_TEXT), "Let me recommend you this application\n\n https://play.google.com/store/apps/details?id=hd.uhd.wallpapers.best.quality");
           // The chooser lets the user pick a sharing app each time, titled "Share using".
           startActivity(Intent.createChooser(mShareIntent, "Share using"));
        }
        else if (id == R.id.nav_favourite) startActivity(new Intent(this, Favourites.class));
        else if (id == R.id.nav_policy) startActivity(new Intent(this, WebPolicy.class));

        // Returning true marks every item as handled, including ids that match none of the
        // branches.
        return true;
    }



    @Override
    public void onBackPressed() {

       // The same Dialog is refilled on every back press, and its three click listeners are set
       // again each time.
       exitDialog.setContentView(R.layout.on_back_pressed);
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        Button dismiss=exitDialog.findViewById(R.id.back_quit);
        // The variable names do not follow the ids: back_continue (fav) only closes the dialog,
        // rate_app (apply) opens the store page, back_quit (dismiss) finishes the activity.
        Button fav=exitDialog.findViewById(R.id.back_continue);
        Button apply=exitDialog.findViewById(R.id.rate_app);

        fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                exitDialog.dismiss();

            }
        });

        apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                exitDialog.dismiss();

                Intent intent =new Intent(Intent.ACTION_VIEW);
                // The store page is built from this app's package name at run time.
                intent.setData(Uri.parse("http://play.google.com/store/apps/details?id=" +HomeActivity.this.getPackageName()));
                startActivity(intent);

            }
        });
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The dialog is not dismissed here; onPause, which runs as the activity finishes,
                // closes it.
                finish();

            }
        });
        // super.onBackPressed is never called, so this activity closes only through the quit
        // button or the nav_send drawer item.
        exitDialog.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.home, menu);
        // Returning true lets the menu inflated from R.menu.home be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissing a dialog that is not showing does nothing, so this can run on every pause.
        exitDialog.dismiss();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the request made in onCreate is handled. An empty grantResults array, as returned
        // when a request is interrupted, takes the denied branch.
        if (requestCode == 1000) {
            Snackbar snackbar;
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                snackbar = Snackbar.make(findViewById(android.R.id.content), R.string.grant_permission, Snackbar.LENGTH_SHORT);

            } else {
                snackbar = Snackbar.make(findViewById(android.R.id.content), R.string.accept_permission,Snackbar.LENGTH_SHORT);
            }
            // The style is applied before show so the Snackbar appears already styled.
            SnackbarUtils.style(this,snackbar);
            snackbar.show();
        }
    }



}
