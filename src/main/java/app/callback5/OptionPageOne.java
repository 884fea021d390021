/*
 * Bill page with bill type 1 that stores the index given to loadPage and returns it from
 * getPageNum.
 */
package app.callback5;

public class OptionPageOne extends BaseMobileBillFragment {
    public int selectedIndex = 0;

    @Override
    public final int getPageNum() {
        return selectedIndex;
    }

    @Override
    public final int getBillType() {
        return 1;
    }

    @Override
    public final void loadPage(int index) {
        this.selectedIndex = index;
    }
}
