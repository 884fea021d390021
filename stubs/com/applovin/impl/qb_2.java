// Stand-in for an AppLovin SDK internal type under its R8 name (no registry here serves the SDK);
// b_2 is its callback interface, a(value) receiving the value.
package com.applovin.impl;

public interface qb_2 {
    interface b_2 {
        void a(Object value);
    }
}
