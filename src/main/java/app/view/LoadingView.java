package app.view;

/**
 * A title bar built by TitleBarBuilder into a screen's header. The screen keeps it to know the
 * bar is built; the bar's clicks (ActionClickListener kinds 1 and 2) reach the screen's listener
 * through its holder.
 */
public class LoadingView {
    public TitleBarHolder holder;
}
