/*
 * Abstract binding for a section made of a title text view and a RecyclerView. It carries a title,
 * a list of ListItem entries and a selected flag, and concrete subclasses implement setTitle and
 * setItems.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.list2.ListItem;
import java.util.List;

public abstract class ListSectionBinding extends androidx.databinding.ViewDataBinding
{
    public final AppCompatTextView titleView;

    public final RecyclerView listView;
    public Boolean selected;
    public String title;
    public List<ListItem> items;

    public ListSectionBinding(final View view, final AppCompatTextView titleView, final RecyclerView listView, final Object o) {
        super(o, view, 0);
        this.titleView = titleView;
        this.listView = listView;
    }

    public abstract void setTitle(final String p0);

    public abstract void setItems(final List<ListItem> p0);
}
