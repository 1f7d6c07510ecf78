/*
 * Shows a list of FAQ entries. initView wires the back button and a single-column RecyclerView
 * first, and this order matters because loadFaqItems uses the views and adapter that
 * setupRecyclerView assigns. Items come from FaqLoader through TaskRunner and are applied on the
 * UI thread, swapping the loading view for the list. After layout, the first row is expanded with
 * the adapter's expander and its default expanded value.
 */
package com.calvidor.proxy.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.calvidor.proxy.R;
import com.calvidor.proxy.base.BaseActivity;
import com.calvidor.proxy.databinding.ActivityFaqBinding;
import com.calvidor.proxy.view.faq.FAQListAdapter;

import faq.FaqItem;
import faq.FaqLoader;

import java.util.ArrayList;
import java.util.List;

import util.TaskRunner;

public class FAQActivity extends BaseActivity<ActivityFaqBinding> {
    /**
     * Replaced by the list that FaqLoader returns.
     */
    public List<FaqItem> faqItems = new ArrayList<>();
    public View loadingView = null;
    public RecyclerView faqList = null;
    public FAQListAdapter faqAdapter = null;

    @Override
    public void initView() {
        setupRecyclerView();
        loadFaqItems();
    }

    public final void setupRecyclerView() {
        binding.ibBack.setOnClickListener(this::onBackClicked);
        this.loadingView = this.findViewById(R.id.wl_loading);
        this.faqList = this.findViewById(R.id.recyler_fqa_list);
        // A staggered grid with one span lays rows out like a plain vertical list.
        StaggeredGridLayoutManager lineLayout = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        this.faqAdapter = new FAQListAdapter(this);
        this.faqList.setLayoutManager(lineLayout);
        this.faqList.setAdapter(this.faqAdapter);
        this.faqList.setHasFixedSize(true);
    }

    private void onBackClicked(View v) {
        this.finish();
    }

    @Override
    public ActivityFaqBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityFaqBinding.inflate(inflater);
    }

    public final void loadFaqItems() {
        TaskRunner.getInstance().when(new Runnable() {
            @Override
            public void run() {
                // View changes are moved to the UI thread below, whatever thread TaskRunner uses
                // for this load.
                faqItems = FaqLoader.load(FAQActivity.this);
                FAQActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // All view updates are skipped if the screen is already closing when the
                        // load returns.
                        if (FAQActivity.this.isFinishing()) {
                            return;
                        }
                        // The loading view is swapped for the list only while it is still visible.
                        if (loadingView.getVisibility() == View.VISIBLE) {
                            loadingView.setVisibility(View.GONE);
                            faqList.setVisibility(View.VISIBLE);
                        }
                        faqAdapter.setItems(faqItems);
                        faqAdapter.notifyDataSetChanged();
                        // Posted so it runs after the list has laid out its rows. Before that,
                        // getChildCount can be 0 and there is no first holder to expand.
                        faqList.post(new Runnable() {
                            @Override
                            public void run() {
                                // 展开默认要展开的项
                                if (faqList.getChildCount() > 0) {
                                    faqAdapter.expander.expand(
                                            (FAQListAdapter.FAQViewHolder) faqList.getChildViewHolder(faqList.getChildAt(0)),
                                            faqAdapter.defaultExpanded
                                    );
                                }
                            }
                        });
                    }
                });
            }
        });
    }
}
