package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.ui.fragments.mainfragments.search.SearchViewModel;

/**
 * Search screen binding base. The 1 passed to super reserves one observed-field slot for the
 * subclass.
 */
public abstract class SearchBinding2 extends ViewDataBinding {
    public final RecyclerView resultsList;
    public SearchViewModel viewModel;

    public abstract void setViewModel(SearchViewModel searchViewModel);

    public SearchBinding2(Object obj, View view, RecyclerView recyclerView) {
        super(obj, view, 1);
        this.resultsList = recyclerView;
    }
}
