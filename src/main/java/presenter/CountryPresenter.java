package presenter;

import com.galvolia.onetap.gp.model.InitModel;

import app.savedstate.BasePresenter;

/**
 * Presenter of the country picker: {@link #countryModel} asks the server for the list of country
 * nodes; the answer (MultiCallbackHandler 17) goes to the screen as a CountryView.
 */
public class CountryPresenter extends BasePresenter<InitModel> {
    public final InitModel countryModel;

    public CountryPresenter(int mode) {
        super(mode);
        this.countryModel = new InitModel();
        this.model = countryModel;
    }
}
