package app.savedstate;

import app.callback.BaseModel;
import app.callback.MessageCallback;

/**
 * Base of every presenter of the app: the content screens (mode 2), the host-shell screens
 * (mode 3) and the dialogs (modes 0 and 1). A presenter holds its view (the activity, fragment or
 * dialog that shows the results) and its model (what the requests go through). The request
 * callbacks reach the view through the presenter and drop a result once the view is gone, so a
 * late answer never touches a closed screen.
 *
 * @param <M> the model type; the host-shell models implement IModel, the content models BaseModel
 */
public class BasePresenter<M> {
    /** Which side built the presenter: 0 and 1 dialogs, 2 content screens, 3 host-shell screens. */
    public final int mode;
    /** The attached view, or null once detached. */
    public Object view;
    /**
     * The same view under the names the list and play callbacks read it by (target, callback);
     * attachView and detachView keep them equal to view.
     */
    public Object target;
    public Object callback;
    /** The model the requests go through; set by the subclass constructor. */
    public M model;
    /** A second, marker model some screens attach (the lucky-draw fragment). */
    public BaseModel emptyMarker;
    /** The view again when it takes messages (activities); cleared with the view. */
    public MessageCallback messageCallback;
    /** Set by onDestroy; a destroyed presenter drops every result. */
    public boolean destroyed;

    public BasePresenter(int mode) {
        this.mode = mode;
    }

    /**
     * Attaches the screen that shows this presenter's results. A view that takes messages is kept
     * as the message callback too.
     */
    public void attachView(Object view) {
        this.view = view;
        this.target = view;
        this.callback = view;
        this.messageCallback = view instanceof MessageCallback ? (MessageCallback) view : null;
    }

    public void detachView() {
        this.view = null;
        this.target = null;
        this.callback = null;
        this.messageCallback = null;
    }

    /** Same as detachView; the dialogs call it when they are dismissed. */
    public void detach() {
        detachView();
    }

    public boolean isViewDetached() {
        return view == null;
    }

    /** True once the presenter was destroyed or its view went away. */
    public boolean isDestroyed() {
        return destroyed || view == null;
    }

    /** Same as isDestroyed; the host-shell callbacks ask it under this name. */
    public boolean isViewDestroyed() {
        return isDestroyed();
    }

    /** Called by the screen's onDestroy: detaches the view and marks the presenter destroyed. */
    public void onDestroy() {
        destroyed = true;
        detachView();
    }
}
