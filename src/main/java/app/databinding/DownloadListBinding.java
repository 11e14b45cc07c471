/*
 * Abstract binding for a RecyclerView tied to a YourAuctionViewModel; DownloadsScrollBinding fills
 * the list from the model's downloads LiveData.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrirel.guida.ui.features.yourauction.viewmodel.YourAuctionViewModel;

public abstract class DownloadListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public YourAuctionViewModel mViewModel;

    public DownloadListBinding(View _root, RecyclerView recyclerView, Object _bindingComponent) {
        // One observable slot, which the subclass uses for the downloads LiveData.
        super(_bindingComponent, _root, 1);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(YourAuctionViewModel ViewModel);

    public YourAuctionViewModel getViewModel() {
        return mViewModel;
    }
}
