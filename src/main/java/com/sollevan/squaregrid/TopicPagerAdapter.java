/*
 * Splits the topic list into pages of 12 for a view pager. Each page is a TopicGridFragment given
 * its first image index, its image count and the full list.
 */
package com.sollevan.squaregrid;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class TopicPagerAdapter extends FragmentPagerAdapter {
    private int pageSize = 0;
    private int pageCount = 0;
    final EditorActivity activity;

    private ArrayList topics;

    public TopicPagerAdapter(EditorActivity activity, FragmentManager fm, ArrayList topics, Resources resources) {
        super(fm);
        this.activity = activity;
        this.topics = topics;
        initPages();
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        // Page 2 starts at 12 * 2 = 24.
        args.putInt("firstImage", pageSize * position);
        int count = pageSize;
        // Only the last page can be partial: with 25 topics, page 2 gets 25 % 12 = 1 image, and a
        // list of 24 keeps 12 on every page.
        if (position == pageCount - 1 && topics != null && topics.size() % pageSize > 0)
            count = topics.size() % pageSize;

        args.putInt("imageCount", count);

        args.putSerializable("topicList", topics);
        Fragment topic = new TopicGridFragment();
        topic.setArguments(args);

        return topic;
    }

    /**
     * 25 topics give 25/12 = 2 full pages plus one for the remainder, so 3 in all; 24 topics give
     * exactly 2. A null list still yields one page of size 1.
     */
    void initPages() {
        if (topics == null) {
            pageSize = 1;
            pageCount = 1;
        } else {

            int count = topics.size();
            int pages = count / 12;
            pageCount = count % 12 == 0 ? pages : pages + 1;
            pageSize = 12;

        }
    }
}
