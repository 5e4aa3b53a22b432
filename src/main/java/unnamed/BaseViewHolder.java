package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * A view holder of the older list screens: it makes or finds its root view and hands it out under
 * the names its subclasses use (getView, getItemView, getRootView; createView makes it). A
 * subclass overrides the one it knows; the others reach it.
 */
public abstract class BaseViewHolder {
    /** The context the holder was made for (may be null for holders made from a view). */
    protected Context holderContext;
    /** The root view, once made or given. */
    protected View holderView;
    /** What the owner passed besides the context (an adapter, a binding, a listener). */
    protected Object owner;
    protected Object extra;
    /** The inflater of the holder's context (null when there is none); older holders inflate their layout with it. */
    protected LayoutInflater inflater;

    public BaseViewHolder() {
    }

    public BaseViewHolder(Context context) {
        this.holderContext = context;
        this.inflater = context != null ? LayoutInflater.from(context) : null;
    }

    public BaseViewHolder(View view) {
        this.holderView = view;
        this.holderContext = view != null ? view.getContext() : null;
        this.inflater = holderContext != null ? LayoutInflater.from(holderContext) : null;
    }

    public BaseViewHolder(Object owner, Object extra) {
        this.owner = owner;
        this.extra = extra;
        if (owner instanceof Context) {
            this.holderContext = (Context) owner;
            this.inflater = LayoutInflater.from(holderContext);
        }
    }

    public BaseViewHolder(Context context, Object owner, Object extra) {
        this(context);
        this.owner = owner;
        this.extra = extra;
    }

    /** Makes the root view; holders that inflate their layout override this. */
    public View createView() {
        return holderView;
    }

    public View getRootView() {
        if (holderView == null) {
            holderView = createView();
        }
        return holderView;
    }

    public View getItemView() {
        return getRootView();
    }

    public View getView() {
        return getItemView();
    }

    public Context getContext() {
        return holderContext;
    }
}
