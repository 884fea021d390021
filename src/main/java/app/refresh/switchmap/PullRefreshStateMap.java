/*
 * Builds a table from RefreshState ordinal to case number: None 1, ReleaseToRefresh 2, Refreshing
 * 3, PullDownToRefresh 4. Every other state reads 0 and so matches none of these cases.
 */
package app.refresh.switchmap;

import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * 下拉刷新布局状态映射
 */
public abstract class PullRefreshStateMap
{
    /**
     * The array is sized from values(), so every ordinal of the enum is a valid index.
     */
    public static final int[] $SwitchMap$constant$RefreshState = new int[RefreshState.values().length];

    static {
        try {
            $SwitchMap$constant$RefreshState[RefreshState.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$constant$RefreshState[RefreshState.ReleaseToRefresh.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$constant$RefreshState[RefreshState.Refreshing.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$constant$RefreshState[RefreshState.PullDownToRefresh.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
