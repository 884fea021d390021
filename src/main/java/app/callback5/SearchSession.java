package app.callback5;

/** The keyword of the search in progress, kept while the search screen hands it on to its result page. */
public final class SearchSession {
    public static String searchKeyword;

    private SearchSession() {
    }
}
