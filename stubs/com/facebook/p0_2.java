// Stand-in for the Facebook SDK's HttpMethod under its R8 name (no registry serves the SDK).
package com.facebook;

public enum p0_2 {
    GET,
    POST,
    DELETE
}
