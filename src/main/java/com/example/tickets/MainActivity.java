/*
 * Hosts the app's five main screens in a ViewPager and keeps a bottom navigation bar in step with
 * it. initView fills a pager adapter with the five fragments in a fixed order and then wires two
 * listeners. Tapping a navigation item moves the pager to that item's page, and changing page
 * checks the navigation item at the same index. Both directions assume that page index i matches
 * the i-th menu item, so the fragment order, the switch cases and the menu order must change
 * together.
 */
package com.example.tickets;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tickets.Adapter.HomeViewPagerAdapter;
import com.example.tickets.Ui.Fragerment_Information;
import com.example.tickets.Ui.Fragerment_Install;
import com.example.tickets.Ui.Fragerment_Select;
import com.example.tickets.Ui.Fragerment_Station;
import com.example.tickets.Ui.Fragerment_Train;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivity extends AppCompatActivity {

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.navigation)
    BottomNavigationView navigation;
    /**
     * Holds the navigation item last checked by a page change, and stays null until the first page
     * change.
     */
    MenuItem menuItem;
    private static String selectcity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must happen before initView, since it fills viewpager and navigation, which
        // initView uses straight away.
        ButterKnife.bind(this);

        initView();

    }

    private void initView() {
        final HomeViewPagerAdapter adapter = new HomeViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new Fragerment_Select());
        adapter.addFragment(new Fragerment_Train());
        adapter.addFragment(new Fragerment_Station());
        adapter.addFragment(new Fragerment_Information());
        adapter.addFragment(new Fragerment_Install());
        viewpager.setAdapter(adapter);
        // The first screen shown is page 0, the first fragment added.
        viewpager.setCurrentItem(0);
        navigation.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                        // Each id maps to the index of its fragment in the addFragment order, and
                        // returning true lets the bar show the tapped item as selected.
                        switch (item.getItemId()) {
                            case R.id.select:
                                viewpager.setCurrentItem(0);
                                return true;
                            case R.id.train:
                                viewpager.setCurrentItem(1);
                                return true;
                            case R.id.station:
                                viewpager.setCurrentItem(2);
                                return true;
                            case R.id.information:
                                viewpager.setCurrentItem(3);
                                return true;
                            case R.id.install:
                                viewpager.setCurrentItem(4);
                                return true;
                        }
                        // Returning false for any other id means the bar does not select it and
                        // the page stays the same.
                        return false;
                    }
                });

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // On the first page change menuItem is null, so item 0 is unchecked first. For
                // example, swiping from page 0 to page 2 unchecks item 0 and then checks item 2.
                if (menuItem != null) {
                    menuItem.setChecked(true);
                } else {
                    menuItem = navigation.getMenu().getItem(0).setChecked(false);
                }

                // The page position indexes the menu directly, so the menu needs at least as many
                // items as there are pages.
                menuItem = navigation.getMenu().getItem(position);
                menuItem.setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

}
