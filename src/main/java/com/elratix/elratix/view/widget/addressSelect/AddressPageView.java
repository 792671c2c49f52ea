/*
 * Base for one address-picker page: a ListView whose ArrayAdapter holds display names, kept
 * alongside the list of items those names came from. Subclasses supply getName for the label and
 * onSelected for the click.
 */
package com.elratix.elratix.view.widget.addressSelect;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址选择框中的一页：列出名称，点击后交给 onSelected
 */
abstract class AddressPageView<T> {
    protected final AddressDialogCallback callback;
    private final ListView listView;
    private final ArrayAdapter<String> adapter;
    /**
     * Kept in the same order as the adapter's strings, so a clicked row position indexes both.
     */
    private final List<T> items = new ArrayList<>();

    AddressPageView(Context context, AddressDialogCallback callback) {
        this.callback = callback;
        listView = new ListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> onSelected(items.get(position)));
    }

    public View getView() {
        return listView;
    }

    public void setData(List<T> data) {
        items.clear();
        items.addAll(data);
        adapter.clear();
        for (T item : data) {
            adapter.add(getName(item));
        }
        // Each new list starts at its top row; a subclass can scroll elsewhere afterwards.
        listView.setSelection(0);
    }

    /** 滚动到 position 所在的条目 */
    protected void scrollTo(int position) {
        listView.setSelection(position);
    }

    protected abstract String getName(T item);

    protected abstract void onSelected(T item);
}
