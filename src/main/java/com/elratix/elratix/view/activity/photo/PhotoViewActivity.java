/*
 * Full-screen picture viewer that waits for a sticky PhotoViewEvent of type "pictureViewer". It
 * then fills a ViewPager with the event's pictures, opens at the event's position and keeps a
 * counter text in step with the visible page. Views are looked up before registering with the
 * event bus, because the sticky event can be delivered during registration.
 */
package com.elratix.elratix.view.activity.photo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.elratix.elratix.R;
import com.elratix.elratix.utils.EventBusHelper;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhotoViewActivity extends Activity {
    public static final String TAG = PhotoViewActivity.class.getSimpleName();
    private PhotoViewPager viewPager;
    private PhotoPagerAdapter adapter;
    private List<String> pictures;
    private TextView countText;
    private int position;
    private TextView titleText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title and full-screen requests come before setContentView, because a window feature
        // must be requested before content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.zoommable_activity);
        initViews();
        EventBusHelper.register(this);

    }

    private void initViews() {
        viewPager = (PhotoViewPager) findViewById(R.id.view_pager_photo);
        countText = (TextView) findViewById(R.id.tv_image_count);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(PhotoViewEvent event) {
        // Events with any other type are ignored.
        if ("pictureViewer".equals(event.getType())) {
            pictures = event.getPictures();
            position = event.getPosition();
            setupPager();

        }
    }

    @Override
    protected void onDestroy() {
        EventBusHelper.unregister(this);
        super.onDestroy();
    }

    private void setupPager() {
        adapter = new PhotoPagerAdapter(pictures, this);
        viewPager.setAdapter(adapter);
        // Opens on the event's page without a scroll animation.
        viewPager.setCurrentItem(position, false);
        // With zero or one picture the counter is hidden. Otherwise it shows the one-based page
        // over the total, so position 2 of 5 pictures gives "3/5".
        if (pictures.size() <= 1) {
            countText.setVisibility(View.GONE);
        } else {
            countText.setText((position + 1) + "/" + pictures.size());
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Stores the selected page so that position tracks the visible picture.
                PhotoViewActivity.this.position = position;
                countText.setText((PhotoViewActivity.this.position + 1) + "/" + pictures.size());
            }


        });

        findViewById(R.id.zoomable_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
