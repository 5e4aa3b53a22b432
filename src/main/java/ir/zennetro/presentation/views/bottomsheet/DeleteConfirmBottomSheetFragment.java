/*
 * A bottom sheet that asks the user to confirm a delete. Its title travels in the fragment
 * arguments. The confirm action is supplied through a listener or a Kotlin callback, depending on
 * which factory built the sheet. onCreateView inflates the binding, wires cancel and confirm to
 * close the sheet, and colours it from the current theme.
 */
package ir.zennetro.presentation.views.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ir.zennetro.presentation.databinding.BottomSheetConfirmDeleteBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.DeleteConfirmListenerInterface;
import unnamed.ThemeManager;
import unnamed.ThemeProvider;

/**
 * Asks "delete?" with a title: confirming runs the listener (or the callback) and closes, cancel
 * just closes.
 */
public class DeleteConfirmBottomSheetFragment extends BottomSheetDialogFragment {
    /**
     * The arguments key for the title text.
     */
    private static final String ARG_TITLE = "TITLE";

    /**
     * Set by the listener factory. Called with this sheet and the clicked view.
     */
    public DeleteConfirmListenerInterface listener;
    /**
     * Set by the callback factory. Takes no arguments.
     */
    public Function0<Unit> onConfirm;
    public BottomSheetConfirmDeleteBinding binding;

    /**
     * Each public factory fills in only one of the two confirm hooks; the other stays null.
     */
    public static DeleteConfirmBottomSheetFragment newInstance(String title, DeleteConfirmListenerInterface listener) {
        DeleteConfirmBottomSheetFragment fragment = newInstance(title);
        fragment.listener = listener;
        return fragment;
    }

    public static DeleteConfirmBottomSheetFragment newInstance(String title, Function0<Unit> onConfirm) {
        DeleteConfirmBottomSheetFragment fragment = newInstance(title);
        fragment.onConfirm = onConfirm;
        return fragment;
    }

    /**
     * The title goes in the arguments bundle, which the fragment system keeps when it recreates
     * the fragment.
     */
    private static DeleteConfirmBottomSheetFragment newInstance(String title) {
        DeleteConfirmBottomSheetFragment fragment = new DeleteConfirmBottomSheetFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog attaches the returned view itself.
        binding = BottomSheetConfirmDeleteBinding.inflate(inflater, container, false);
        Bundle args = getArguments();
        // With no arguments the title is set to null and shows as empty.
        binding.txtConfirmDeleteTitle.setText(args != null ? args.getString(ARG_TITLE) : null);
        // dismissAllowingStateLoss closes the sheet even after the host has saved its state, which
        // plain dismiss does not allow.
        binding.txtCancelDelete.setOnClickListener(v -> dismissAllowingStateLoss());
        // The listener runs first, then the callback, and the sheet closes only after both; if
        // both were set, both run.
        binding.txtConfirmDelete.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm(this, v);
            }
            if (onConfirm != null) {
                onConfirm.invoke();
            }
            dismissAllowingStateLoss();
        });
        // Colours are read from the current theme each time the view is created. The confirm
        // text's colour is not set here.
        ThemeProvider theme = ThemeManager.getCurrentTheme();
        binding.getRoot().setBackgroundColor(theme.getBackgroundColor(requireContext()));
        binding.txtConfirmDeleteTitle.setTextColor(theme.getPrimaryTextColor(requireContext()));
        binding.txtCancelDelete.setTextColor(theme.getSecondaryTextColor(requireContext()));
        return binding.getRoot();
    }
}
