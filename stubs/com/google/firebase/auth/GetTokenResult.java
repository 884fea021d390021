// Stand-in for firebase-auth GetTokenResult, which no registry here serves.
package com.google.firebase.auth;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class GetTokenResult {
    private final String token;
    private final Map<String, Object> claims;

    public GetTokenResult(String token, Map<String, Object> claims) {
        this.token = token;
        this.claims = Collections.unmodifiableMap(new HashMap<>(claims == null ? Collections.emptyMap() : claims));
    }

    public String getToken() {
        return token;
    }

    public Map<String, Object> getClaims() {
        return claims;
    }
}
