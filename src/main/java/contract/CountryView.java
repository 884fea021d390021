package contract;

import java.util.List;

/**
 * The country picker as its presenter's view: the list of country nodes, or the load error.
 */
public interface CountryView {

    /** The nodes (CountryBean) to pick from. */
    void onCountryListLoaded(List countries);

    void onLoadError();
}
