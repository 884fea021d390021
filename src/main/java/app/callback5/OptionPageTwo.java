/*
 * Bill page with bill type 2 that stores the index given to loadPage and returns it from
 * getPageNum.
 */
package app.callback5;

public class OptionPageTwo extends BaseMobileBillFragment {
    public int selectedIndex = 0;

    @Override
    public final int getPageNum() {
        return selectedIndex;
    }

    @Override
    public final int getBillType() {
        return 2;
    }

    @Override
    public final void loadPage(int index) {
        this.selectedIndex = index;
    }
}
