package email;

import android.app.Application;

import viewmodel.ProviderViewModel;

/**
 * The state of a sign-in by an e-mail link (the link was sent, the link signed in, or failed).
 */
public class EmailLinkModel extends ProviderViewModel {

    public EmailLinkModel(Application application) {
        super(application);
    }
}
