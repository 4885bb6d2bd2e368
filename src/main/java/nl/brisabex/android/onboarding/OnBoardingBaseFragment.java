package nl.brisabex.android.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * One page of an {@link OnBoardingViewerActivity}: the page inflates its layout and fills it for
 * its index, and names the toolbar title and the Next button text the activity shows for it.
 */
public abstract class OnBoardingBaseFragment extends Fragment {

    private static final String CURRENT_PAGE_INDEX = "onBoardingCurrentPageIndex";

    @Nullable
    private Unbinder unbinder;

    protected abstract String getNextButtonText();

    protected abstract String getTitle();

    protected abstract View inflateLayout(LayoutInflater inflater, @Nullable ViewGroup parent);

    /**
     * Fills the inflated views; {@link #getCurrentPageIndex()} tells which page this is.
     */
    protected abstract void setViews();

    /**
     * Kept in the arguments, so a page the pager restores keeps its index.
     */
    public void setCurrentPageIndex(int currentPageIndex) {
        Bundle arguments = getArguments();
        if (arguments == null) {
            arguments = new Bundle();
            setArguments(arguments);
        }
        arguments.putInt(CURRENT_PAGE_INDEX, currentPageIndex);
    }

    public int getCurrentPageIndex() {
        Bundle arguments = getArguments();
        return arguments == null ? 0 : arguments.getInt(CURRENT_PAGE_INDEX);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflateLayout(inflater, container);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setViews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
