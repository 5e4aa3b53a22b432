package ir.zennetro.mybook.fragments.comments.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The owner producer of a fragment's `by viewModels()` delegate and the arguments producer of its
 * `by navArgs()` delegate. Built on a fragment: kind 0 yields the fragment's arguments (throwing
 * when it has none, as navArgs does), any other kind the fragment itself, which then owns the view
 * model. Built on another producer: that producer's value.
 */
public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;
    public final Function0 producer;
    public final int kind;

    public FragmentProvider(Fragment fragment) {
        this(fragment, 1);
    }

    public FragmentProvider(Fragment fragment, int kind) {
        super(0);
        this.$this_viewModels = fragment;
        this.producer = null;
        this.kind = kind;
    }

    public FragmentProvider(Function0 producer, int kind) {
        super(0);
        this.$this_viewModels = null;
        this.producer = producer;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (producer != null) {
            return producer.invoke();
        }
        if (kind == 0) {
            Bundle arguments = $this_viewModels.getArguments();
            if (arguments == null) {
                throw new IllegalStateException("Fragment " + $this_viewModels + " has null arguments");
            }
            return arguments;
        }
        return $this_viewModels;
    }
}
