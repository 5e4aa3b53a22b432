package ir.zennetro.mybook.comments.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

import dagger.hilt.android.AndroidEntryPoint;
import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.generics.base.daggerfragment.BaseDaggerFragment;
import ir.zennetro.mybook.comments.CommentListController;
import unnamed.PlayerState;

/** A tab of "my comments": the owned books still to rate (CommentListController). */
@AndroidEntryPoint
public final class UnsubmittedCommentListFragment extends Hilt_UnsubmittedCommentListFragment {
    public static final String FRAGMENT_TYPE = "UnsubmittedCommentFragmentTag";

    private CommentListController controller;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        controller = new CommentListController(this, false);
        return controller.create(inflater, container);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded each time, so a rating written meanwhile shows.
        controller.load();
    }

    @Override
    public void onDestroyView() {
        controller.dispose();
        super.onDestroyView();
    }

    @Override
    public BaseDaggerFragment getCurrentInstance() {
        return this;
    }

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TYPE;
    }

    @Override
    public void onPanelSlide(View view, float slideOffset) {
    }

    @Override
    public void onPanelStateChanged(View view, PanelState oldState, PanelState newState) {
    }

    @Override
    public void onStateChange(BookWrapper book, BookFile file, PlayerState state) {
    }
}
