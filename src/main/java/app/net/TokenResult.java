package app.net;

/**
 * A token handed back by a token task: the token text and, when the issuer says so, when it was
 * issued and when it expires (epoch milliseconds; null when not known).
 */
public final class TokenResult {
    private final String token;
    private final Long expireTimeMillis;
    private final Long issuedAtMillis;

    public TokenResult(String token, Long expireTimeMillis, Long issuedAtMillis) {
        this.token = token;
        this.expireTimeMillis = expireTimeMillis;
        this.issuedAtMillis = issuedAtMillis;
    }

    public String getToken() {
        return token;
    }

    public Long getExpireTimeMillis() {
        return expireTimeMillis;
    }

    public Long getIssuedAtMillis() {
        return issuedAtMillis;
    }
}
