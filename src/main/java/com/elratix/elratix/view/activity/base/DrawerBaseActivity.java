/*
 * Wraps each screen's layout in a navigation drawer that sits inside the toolbar base layout, then
 * binds the views and wires up the drawer. setContentView leads to inflateDrawerContent, which
 * builds the nested layouts and fills the drawer's content area. It then binds views through
 * initToolbar and only after that sets up the drawer listeners, since those need the bound
 * DrawerLayout and NavigationView. While the drawer slides, the main content shifts and shrinks,
 * and Back closes an open start drawer before doing anything else.
 */
package com.elratix.elratix.view.activity.base;

import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;

import com.google.android.material.navigation.NavigationView;
import com.elratix.elratix.R;
import com.elratix.elratix.utils.ToastUtils;

public abstract class DrawerBaseActivity extends ToolbarBaseActivity {
    @BindView(R.id.base_drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.nv_menu)
    NavigationView mNavigationView;
    /**
     * Content area inside the drawer layout, looked up again and refilled on every
     * inflateDrawerContent call.
     */
    LinearLayout drawerContentLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Always enables the drawer toggle; calling inflateDrawerContent with false keeps the
        // toolbar's own Back-style navigation click instead.
        inflateDrawerContent(layoutResID, true);
    }

    public void inflateDrawerContent(int layoutResID,boolean isDrawer) {
        // Uses the no-toolbar variant so binding happens once, below, after the screen's content
        // exists; its super.setContentView resolves to AppCompat's method, so this override is not
        // re-entered.
        super.setContentViewNoToolbar(R.layout.activity_base_drawer);
        drawerContentLayout = (LinearLayout) findViewById(R.id.base_drawer_content_layout);
        // Inflated without a parent, so the root's XML layout params are dropped; the next line
        // gives it match-parent size instead.
        View view = getLayoutInflater().inflate(layoutResID, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Clearing first makes a repeated call replace the content rather than stack it.
        drawerContentLayout.removeAllViews();
        drawerContentLayout.addView(view);
        // ButterKnife.bind finds this class's binding, which binds the drawer views and the
        // toolbar fields; setupDrawer dereferences mDrawerLayout, so this call must come before
        // it.
        super.initToolbar();
        setupDrawer(isDrawer);
    }

    private void setupDrawer(boolean isDrawer) {
        if (isDrawer) {
            // Passing the toolbar makes the toggle install its own navigation click that opens and
            // closes the drawer, replacing the Back-style listener set in initToolbar.
            androidx.appcompat.app.ActionBarDrawerToggle toggle= new androidx.appcompat.app.ActionBarDrawerToggle(this, mDrawerLayout, getToolbar(), R.string.open, R.string.close) {
                @Override
                public void onDrawerOpened(View drawerView) {
                    super.onDrawerOpened(drawerView);
                }

                @Override
                public void onDrawerClosed(View drawerView) {
                    super.onDrawerClosed(drawerView);
                }
            };
            // syncState makes the indicator match the drawer's current open or closed state.
            toggle.syncState();
            mDrawerLayout.addDrawerListener(toggle);
        }
        mDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // Worked example: with a drawer 300 px wide at slideOffset 0.5, moveFactor is 150,
                // the translation 131.25 and the scale 0.9; fully open (offset 1) moves the
                // content by 0.875 of the drawer width at scale 0.8.
                float moveFactor = drawerView.getMeasuredWidth() * slideOffset;
                // The drawer layout's first child is treated as the main content, and it is the
                // view that gets moved and scaled.
                View mContent = mDrawerLayout.getChildAt(0);
                final float scale = 1 - 0.2f * slideOffset;
                mContent.setTranslationX(moveFactor * 0.875f);
                mContent.setScaleX(scale);
                mContent.setScaleY(scale);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        mNavigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                // Either branch shows the item's title as a short toast, then the drawer closes;
                // returning false leaves the item unmarked as selected.
                int itemId = menuItem.getItemId();
                if (itemId == R.id.nav_item_1) {
                    ToastUtils.showShort(menuItem.getTitle());
                } else {
                    ToastUtils.showShort(menuItem.getTitle());
                }
                closeDrawer();
                return false;
            }
        });
    }

    public NavigationView getNavigationView() {
        return mNavigationView;
    }

    public void closeDrawer() {
        mDrawerLayout.closeDrawers();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // An open start drawer absorbs Back; only when it is closed does Back reach the
                // listener or finish.
                if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
                    mDrawerLayout.closeDrawer(Gravity.START);
                } else {
                    if (backPressListener != null) {
                        backPressListener.onBackPress();
                    } else {
                        finish();
                    }
                }
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }
}
